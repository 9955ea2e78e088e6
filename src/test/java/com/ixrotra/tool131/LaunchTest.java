package com.ixrotra.tool131;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrotra.tool131.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool131.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TestSupport app = new TestSupport();

    /** Every text shown under the view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The view of that type under root showing that text (any text when null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestSupport.idle();
        return launcher;
    }

    @Test
    public void consentLinksOpenTheirPagesAndAgreeGoesOnToMainAndIsRemembered() {
        LauncherActivity launcher = launch();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View dialog = consent.getWindow().getDecorView();

        find(dialog, TextView.class, "《隐私政策》").performClick();
        String privacy = texts(TestSupport.next(launcher));
        assertTrue(privacy, privacy.contains("隐私政策") && privacy.contains("Example Company")
                && privacy.contains("Obsidian学习笔记"));
        find(dialog, TextView.class, "《用户协议》").performClick();
        String agreement = texts(TestSupport.next(launcher));
        assertTrue(agreement, agreement.contains("用户协议") && agreement.contains("Example Company"));

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        assertTrue(TestSupport.next(launcher) instanceof MainActivity);

        int shown = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseClosesEveryScreen() {
        LauncherActivity launcher = launch();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        find(consent.getWindow().getDecorView(), TextView.class, "《隐私政策》").performClick();
        Activity privacy = TestSupport.next(launcher);

        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launch().isFinishing());
    }
}
