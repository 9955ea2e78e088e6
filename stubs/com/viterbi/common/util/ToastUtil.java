// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.util;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
