/*
 * Checks that MainActivity's bottom radio buttons and its ViewPager2 stay in step in both
 * directions.
 */
package com.ixrotra.tool131;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.tool131.ui.mime.main.MainActivity;
import com.lgzkmbg.obs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TestSupport app = new TestSupport();

    @Test
    public void bottomButtonsSwitchTheTabsAndThePageChecksItsButton() {
        MainActivity main = TestSupport.startMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The buttons are listed from last page to first, so click i must land on page 3 - i:
        // rb_my on page 3 down to rb_one on page 0.
        int[] buttons = {R.id.rb_my, R.id.rb_three, R.id.rb_two, R.id.rb_one};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) main.findViewById(buttons[i])).performClick();
            assertEquals(3 - i, pager.getCurrentItem());
        }
        // Moving the pager directly must check the matching button; idling lets the page-change
        // callback run first.
        pager.setCurrentItem(2);
        TestSupport.idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }
}
