// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.util;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
