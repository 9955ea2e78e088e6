// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Runtime permissions: granted ones answer at once; otherwise the reason is shown, Android is
 * asked, and its answer is handed on (true only when every permission is granted).
 */
public class PermissionUtil {
    private static int requests;

    public interface PermissionCallback {
        void onPermissionResult(boolean isSuccess);
    }

    public interface OnPermissionResultListener {
        void onResult(boolean granted);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The two flags, the last flag and the settings prompt are accepted as callers pass them; the
     * stand-in does not send the user to the settings page.
     */
    public static void requestPermissions(ComponentActivity activity, boolean showTips, boolean request, String title,
                                          String message, boolean toSettings, String settingsPrompt,
                                          PermissionCallback callback, String... permissions) {
        if (hasPermissions(activity, permissions)) {
            callback.onPermissionResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.onPermissionResult(false))
                .setPositiveButton("确定", (dialog, which) -> ask(activity, callback, permissions))
                .show();
    }

    public static void requestPermissions(ComponentActivity activity, boolean showTips, boolean request, String title,
                                          String message, boolean toSettings, String settingsPrompt,
                                          OnPermissionResultListener listener, String... permissions) {
        PermissionCallback callback = listener::onResult;
        requestPermissions(activity, showTips, request, title, message, toSettings, settingsPrompt, callback, permissions);
    }

    private static void ask(ComponentActivity activity, PermissionCallback callback, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionUtil#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    callback.onPermissionResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
