// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.core;

/**
 * A popup built by XPopup.Builder or handed to it with asCustom; show() puts it on screen.
 */
public abstract class BasePopupView {
    public abstract BasePopupView show();
}
