package com.ixrotra.tool131.ui.mime.launcher;

/**
 * Hands the launch page on to the main screen once the user has agreed.
 */
public class LauncherPresenter implements LauncherContract {
    private final LauncherView view;

    public LauncherPresenter(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
