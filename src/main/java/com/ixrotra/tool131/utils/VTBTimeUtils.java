package com.ixrotra.tool131.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text for the screens.
 */
public class VTBTimeUtils {
    /**
     * Today as yyyy年MM月dd日, the form diary entries store their day in.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());
    }

    /**
     * A time in milliseconds as yyyy-MM-dd HH:mm.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
