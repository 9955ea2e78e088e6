package com.ixrotra.tool131.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers for prompts, file names and sizes.
 */
public class VTBStringUtils {
    /**
     * The hint shown when a permission was refused, naming this app.
     */
    public static String getPersmissionsPrompt(Context context) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return "权限被拒绝，请前往 设置-应用-" + appName + "-权限 中手动开启";
    }

    /**
     * Passes the text through UTF-8, so a file name comes back as UTF-8 text.
     */
    public static String toUtf8(String text) {
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * A size in bytes with two decimals and its unit, e.g. 1536 gives 1.50KB.
     */
    public static String generatorFileSizeStrValue(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
