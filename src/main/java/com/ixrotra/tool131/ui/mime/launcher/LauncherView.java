/*
 * View side of the launch screen; toMain starts the splash and hand-off.
 */
package com.ixrotra.tool131.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView  extends BaseView {
    void toMain();
}
