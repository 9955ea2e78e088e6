/*
 * Presenter side of the launch screen, told once the terms are accepted.
 */
package com.ixrotra.tool131.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherContract extends BasePresenter {
    /**
     * 权限申请成功
     */
    void onPermissionsGranted();
}
