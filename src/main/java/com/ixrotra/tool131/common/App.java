package com.ixrotra.tool131.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. channel and appPrivacy go to the ad service and the privacy page as extras.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String appPrivacy = "";
}
