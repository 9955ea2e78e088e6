// Stand-in for the XPopupExt library (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int selectedPosition, String selectedString);

    void onCancel();
}
