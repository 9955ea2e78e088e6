/*
 * Opens each screen under Robolectric, pulls its private binding through reflection and checks
 * that every public field of the binding is set. It then clicks views by id and checks what
 * follows: an activity start, a new dialog that is showing, a toast or a changed text. click idles
 * the main looper before anything is read. assertStarted takes the next started intent off the
 * application's queue, so every start must be asserted in the same order the clicks made it, or a
 * later check reads an earlier intent.
 */
package com.ixrotra.tool131.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixrotra.tool131.TestSupport;
import com.ixrotra.tool131.ui.mime.book.AddBookActivity;
import com.ixrotra.tool131.ui.mime.book.BookShelfActivity;
import com.ixrotra.tool131.ui.mime.book.WordListActivity;
import com.ixrotra.tool131.ui.mime.diary.DiaryAddActivity;
import com.ixrotra.tool131.ui.mime.diary.DiaryContentActivity;
import com.ixrotra.tool131.ui.mime.diary.SearchDiaryActivity;
import com.ixrotra.tool131.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool131.ui.mime.main.MainActivity;
import com.ixrotra.tool131.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmbg.obs.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Each screen opens with its binding mapped, and a click on each view of its layout that its
 * onClickCallback handles reaches that handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Rule
    public TestSupport app = new TestSupport();

    @Test
    public void mainScreenAndItsTabs() throws Exception {
        // On the launcher only the binding is checked; main is then built directly, without going
        // through the consent flow.
        mapped(open(LauncherActivity.class));
        MainActivity main = TestSupport.startMain();
        mapped(main);

        FraMain01Binding one = mapped(TestSupport.page(main, OneMainFragment.class));
        click(one, R.id.iv_add);
        assertStarted(DiaryAddActivity.class);
        // The year field opens a date picker; clickForDialog has already checked that the dialog
        // is new and showing.
        assertTrue(clickForDialog(one, R.id.tv_year) instanceof CardDatePickerDialog);

        FraMain02Binding two = mapped(TestSupport.page(main, TwoMainFragment.class));
        click(two, R.id.tv_add_book);
        assertStarted(BookShelfActivity.class);
        // Here only a new, showing dialog is checked, not its type.
        clickForDialog(two, R.id.tv_mb);

        FraMain03Binding three = mapped(TestSupport.page(main, ThreeMainFragment.class));
        click(three, R.id.iv_add);
        assertStarted(DiaryAddActivity.class);
        click(three, R.id.cl_search);
        assertStarted(SearchDiaryActivity.class);

        FraMainMyBinding my = mapped(TestSupport.page(main, MyMainFragment.class));
        click(my, R.id.ll_mine_message);
        assertStarted(FeedbackActivity.class);
        click(my, R.id.ll_mine_about_us);
        assertStarted(AboutActivity.class);
        click(my, R.id.ll_mine_tiaokuan);
        // Both terms rows start the same screen, and the "type" extra tells them apart: agreement
        // for the first, privacy for the second.
        assertEquals("agreement", assertStarted(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click(my, R.id.ll_mine_yinsi);
        assertEquals("privacy", assertStarted(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        clickForDialog(my, R.id.ll_yinsi_setting);
    }

    @Test
    public void bookScreens() throws Exception {
        ActivityAddBookBinding add = mapped(open(AddBookActivity.class));
        click(add, R.id.go_Save);
        // With no picture picked, save stops at this toast.
        assertEquals("请先设置图片", TestSupport.toast());
        click(add, R.id.con_title_search);
        assertStarted(EasyPhotosActivity.class);
        click(add, R.id.jia);
        assertStarted(EasyPhotosActivity.class);
        click(add, R.id.dakazhaungtai);
        assertStarted(WordListActivity.class);

        mapped(open(BookShelfActivity.class));
        mapped(open(WordListActivity.class));
    }

    @Test
    public void diaryScreens() throws Exception {
        ActivityDiaryAddBinding add = mapped(open(DiaryAddActivity.class));
        assertTrue(clickForDialog(add, R.id.tv_time_day) instanceof CardDatePickerDialog);
        click(add, R.id.tv_next);
        // tv_next starts no screen; the click changes the button's own text in place.
        assertEquals("记录心情", add.tvNext.getText().toString());

        ActivitySearchDiaryBinding search = mapped(open(SearchDiaryActivity.class));
        search.etSearch.setText("雨");
        click(search, R.id.iv_search_clear);
        // The clear icon empties the search field that was just filled.
        assertEquals("", search.etSearch.getText().toString());

        // Built with an empty intent, so this checks only that the content screen binds when
        // started without extras.
        mapped(open(DiaryContentActivity.class));
    }

    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** The screen's binding, with every view field set. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T mapped(Object screen) throws Exception {
        // Activities and fragments keep the binding in a field declared on their base class, so
        // the field is looked up there; getDeclaredField on the screen's own class would not find
        // it.
        Field field = (screen instanceof Fragment ? BaseFragment.class : BaseActivity.class)
                .getDeclaredField("binding");
        field.setAccessible(true);
        T binding = (T) field.get(screen);
        assertNotNull(screen.getClass().getSimpleName(), binding);
        // Each public field of the generated binding must be set; the field's name in the failure
        // message tells which one was null.
        for (Field view : binding.getClass().getFields()) {
            assertNotNull(view.getName(), view.get(binding));
        }
        return binding;
    }

    private static void click(ViewDataBinding binding, int id) {
        // performClick returns true only when a click listener is set, so a view with no handler
        // fails here.
        assertTrue(binding.getRoot().findViewById(id).performClick());
        TestSupport.idle();
    }

    private static Dialog clickForDialog(ViewDataBinding binding, int id) {
        // Dialogs are compared by identity: a click that shows nothing leaves the same latest
        // dialog, and assertNotSame rejects it, including when both are null.
        Dialog before = ShadowDialog.getLatestDialog();
        click(binding, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static Intent assertStarted(Class<? extends Activity> screen) {
        // The intent is removed from the queue as it is read, so each start can be asserted once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
