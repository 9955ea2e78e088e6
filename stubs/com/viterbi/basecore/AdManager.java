// Stand-in for the maker's ad service (com.viterbi.basecore), which no registry serves: it shows no ads and lets every flow go on.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Setup and the splash finish at once; banners show nothing. The personalised-ads choice is kept
 * across launches and is on until the user turns it off.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "vtb_ads";

    public interface InitCallback {
        void onInitFinish();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitFinish();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void loadMain(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType type) {
    }

    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalized(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("personalized", on).apply();
    }
}
