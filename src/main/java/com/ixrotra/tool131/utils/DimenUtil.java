package com.ixrotra.tool131.utils;

import android.content.Context;

/**
 * Converts dp sizes to pixels for the current screen.
 */
public class DimenUtil {
    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
