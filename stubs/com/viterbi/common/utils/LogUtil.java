// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void logMsg(String msg) {
        Log.d("LogUtil", msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }
}
