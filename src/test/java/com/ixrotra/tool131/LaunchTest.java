/*
 * Drives LauncherActivity's consent dialog under Robolectric. Agreeing finishes the launcher and
 * starts MainActivity, and a later launch skips the dialog and goes straight to MainActivity.
 * Refusing finishes the launcher and any page opened from the dialog. Each link in the dialog
 * opens a text page whose content is checked by substring.
 */
package com.ixrotra.tool131;

import static com.ixrotra.tool131.TestSupport.find;
import static com.ixrotra.tool131.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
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

    private static LauncherActivity launch() {
        // setup runs create, start and resume; idling afterwards lets work posted during start-up
        // run before dialogs are looked up.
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
        // The page's whole text is also the assertion message, so a failure prints what the page
        // said.
        String privacy = texts(TestSupport.next(launcher));
        assertTrue(privacy, privacy.contains("隐私政策") && privacy.contains("Example Company")
                && privacy.contains("Obsidian学习笔记"));
        find(dialog, TextView.class, "《用户协议》").performClick();
        String agreement = texts(TestSupport.next(launcher));
        assertTrue(agreement, agreement.contains("用户协议") && agreement.contains("Example Company"));

        // The positive button agrees: the launcher finishes and its next started activity is
        // MainActivity.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        assertTrue(TestSupport.next(launcher) instanceof MainActivity);

        // Counts the dialogs shown so far. An unchanged count after the second launch shows no
        // consent dialog appeared, and the started MainActivity shows the launch went straight on.
        int shown = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseClosesEveryScreen() {
        LauncherActivity launcher = launch();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opens the privacy page first so that refusing can be checked to finish that page too,
        // not only the launcher.
        find(consent.getWindow().getDecorView(), TextView.class, "《隐私政策》").performClick();
        Activity privacy = TestSupport.next(launcher);

        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(launcher.isFinishing());
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // A fresh launch after refusing does not finish at once, so refusing is not remembered as
        // consent.
        assertFalse(launch().isFinishing());
    }
}
