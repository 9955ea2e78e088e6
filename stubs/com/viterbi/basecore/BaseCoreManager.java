// Stand-in for the maker's ad service (com.viterbi.basecore), which no registry serves: it shows no ads and lets every flow go on.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Actions go straight on; containers stay empty.
 */
public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface ActionCallback {
        void onActionDone();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onActionDone();
    }

    public void attachContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }
}
