// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the list of personal information the app collects.
 */
public class InfoCollectionHelper {
    private final Activity activity;

    public InfoCollectionHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("个人信息收集清单")
                .setMessage("1. 存储权限：读取您选择的图片和文本文件，仅保存在本机。\n"
                        + "2. 日记与书籍内容：仅保存在本机数据库，不会上传。")
                .setPositiveButton("确定", null)
                .show();
    }
}
