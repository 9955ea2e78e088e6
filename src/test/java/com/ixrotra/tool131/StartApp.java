/*
 * Drives the app under Robolectric from its launcher entry through every main tab and prints the
 * visible text of each screen, so the output reads as a walk-through rather than as checks. start
 * registers the media provider, launches from the package's launch intent, agrees in the consent
 * dialog and follows the started activity to the main screen. It then clicks the four tab buttons
 * in turn and prints each tab's page. Last, it clears the dialog record and launches again,
 * printing whether a dialog appeared and which activity the launcher started next.
 */
package com.ixrotra.tool131;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.providers.media.MediaProvider;
import com.lgzkmbg.obs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches the app from the manifest's launcher activity, as Android would,
 * and prints what each screen shows. Not part of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registered by hand because this class uses no TestSupport rule, whose before() does the
        // same.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Activity launcher = launch(app);
        // Read straight after launch, so the latest dialog is the one the first launch showed; if
        // none appeared this is null and the print below throws.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("== " + launcher.getClass().getSimpleName() + ": first launch shows the consent dialog");
        print(consent.getWindow().getDecorView(), "  ");
        System.out.println("-- tapping 同意 (agree); the splash stand-in finishes at once");
        ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, so the launcher has started its next screen before
        // next() asks for it.
        TestSupport.idle();
        FragmentActivity main = TestSupport.next(launcher);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton button = main.findViewById(tabs[i]);
            button.performClick();
            TestSupport.idle();
            System.out.println("== " + main.getClass().getSimpleName() + ", tab " + (i + 1) + " (" + button.getText() + ")");
            // Tab i's page is found by the tag "f" + i, f0 to f3; a page under any other tag gives
            // null, and requireView then throws.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            print(page.requireView(), "  ");
        }
        // Without this reset the check below would still see the first launch's consent dialog.
        ShadowDialog.reset();
        Activity again = launch(app);
        System.out.println("== next launch: consent dialog shown: " + (ShadowDialog.getLatestDialog() != null)
                + "; goes on to " + shadowOf(again).getNextStartedActivity().getComponent().getShortClassName());
    }

    private static Activity launch(Context app) throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the manifest's launcher entry, not named here; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** Prints the text of every shown view, indented by depth. */
    private static void print(View view, String indent) {
        // A hidden or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
