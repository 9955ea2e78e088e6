/*
 * Tests the mine tab of MainActivity. Its rows open the feedback, about, terms and privacy pages,
 * and each page's text is checked by substring. The personalised-ads switch keeps its value into a
 * newly started MainActivity. Each check starts a fresh main screen and switches to the tab.
 */
package com.ixrotra.tool131;

import static com.ixrotra.tool131.TestSupport.find;
import static com.ixrotra.tool131.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ixrotra.tool131.ui.mime.main.MainActivity;
import com.lgzkmbg.obs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public TestSupport app = new TestSupport();

    /**
     * A new MainActivity switched to the mine tab; idling lets the tab's fragment attach before
     * its views are looked up.
     */
    private static MainActivity mineTab() {
        MainActivity main = TestSupport.startMain();
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idle();
        return main;
    }

    /**
     * Taps a row and returns all the text of the screen it started.
     */
    private static String page(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return texts(TestSupport.next(main));
    }

    @Test
    public void rowsOpenFeedbackAboutTermsAndPrivacy() {
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_mine_message).performClick();
        Activity feedback = TestSupport.next(main);
        View form = feedback.getWindow().getDecorView();
        Button send = find(form, Button.class, "提交");
        // An empty submit shows a toast and keeps the screen open.
        send.performClick();
        assertEquals("请输入反馈内容", TestSupport.toast());
        assertFalse(feedback.isFinishing());
        // With text typed, submit thanks the user and finishes the screen.
        find(form, EditText.class, null).setText("希望增加夜间模式");
        send.performClick();
        assertEquals("感谢您的反馈", TestSupport.toast());
        assertTrue(feedback.isFinishing());

        String about = page(main, R.id.ll_mine_about_us);
        assertTrue(about, about.contains("Obsidian学习笔记") && about.contains("1.0"));
        String terms = page(main, R.id.ll_mine_tiaokuan);
        assertTrue(terms, terms.contains("用户协议") && terms.contains("Example Company"));
        String privacy = page(main, R.id.ll_mine_yinsi);
        assertTrue(privacy, privacy.contains("隐私政策") && privacy.contains("Obsidian学习笔记"));
    }

    @Test
    public void personalisedAdsSwitchIsKeptAcrossLaunches() {
        CompoundButton toggle = mineTab().findViewById(R.id.stGxh);
        // The switch starts checked.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // After one tap, a second MainActivity reads the switch back as unchecked, so the value
        // outlives the first activity.
        assertFalse(((CompoundButton) mineTab().findViewById(R.id.stGxh)).isChecked());
    }
}
