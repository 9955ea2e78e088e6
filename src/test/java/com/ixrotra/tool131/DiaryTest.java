/*
 * Drives the diary screens end to end under a zh-rCN locale: tab one's calendar list, the add
 * screen's weather, mood and day steps, the content screen's save checks, tab three's
 * swipe-to-delete list, and search. Each test builds a MainActivity with start and writes entries
 * through the UI. compose walks the add screen on to the content screen, and write then attaches
 * an album picture, types and saves. back pauses and resumes the main activity before the lists
 * are read. Other helpers find rows, dialogs and views by text, while unpictured edits stored
 * entries through DiaryDao.
 */
package com.ixrotra.tool131;

import static com.ixrotra.tool131.TestSupport.find;
import static com.ixrotra.tool131.TestSupport.idle;
import static com.ixrotra.tool131.TestSupport.next;
import static com.ixrotra.tool131.TestSupport.text;
import static com.ixrotra.tool131.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.dao.DiaryDao;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.ui.mime.diary.DiaryAddActivity;
import com.ixrotra.tool131.ui.mime.diary.DiaryContentActivity;
import com.ixrotra.tool131.ui.mime.diary.SearchDiaryActivity;
import com.ixrotra.tool131.ui.mime.main.MainActivity;
import com.ixrotra.tool131.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.ThreeMainFragment;
import com.lgzkmbg.obs.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The diary screens, driven from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DiaryTest {
    @Rule
    public TestSupport support = new TestSupport();

    /**
     * Set by start and used by every helper that reaches the main screen, so each test has to call
     * start first.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void tabOneListsTheDayTappedOrPicked() throws Exception {
        View one = start(OneMainFragment.class);
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_warn).getVisibility());
        // A year of 0 keeps today's date, so this entry is dated today.
        write("今天", "晴", 0, 0, 0);
        int dd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Dated the same day of the month in March 2020: pick subtracts one from the month, so 3
        // means March. dd is reused later to find that day's calendar cell.
        write("旧日", "雨", 2020, 3, dd);
        // Empties its stored picture list so the row that later shows it has no image to draw.
        unpictured("旧日");
        back();
        // The list opens on today, so its first row is the entry written with today's date.
        assertEquals("今天", row(one, 0, R.id.tv_title));

        one.findViewById(R.id.tv_year).performClick();
        // Picking 2020-03-dd in the year dialog moves the calendar to that month, shown as
        // 2020年03月, and lists the old entry.
        pick(2020, 3, dd);
        assertEquals("2020年03月", text(one, R.id.tv_year));
        assertEquals("旧日", row(one, 0, R.id.tv_title));
        // The row that showed 今天's picture now holds 旧日, which has none.
        assertNull(picture(one, 0));
        CalendarView calendar = one.findViewById(R.id.calendarView);
        // Day cells are found by their day number as tag: day 1, or day 2 when dd is 1. Either way
        // the day has no entry, so the warning shows.
        calendar.findViewWithTag(dd == 1 ? 2 : 1).performClick();
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_warn).getVisibility());
        // Tapping dd again lists its single entry.
        calendar.findViewWithTag(dd).performClick();
        assertEquals(1, list(one).getAdapter().getItemCount());

        // The row starts DiaryContentActivity from the main activity, filled with that entry.
        list(one).getChildAt(0).performClick();
        DiaryContentActivity opened = next(activity());
        assertEquals("旧日", text(opened, R.id.et_add_title));
    }

    @Test
    public void newDiaryTakesWeatherMoodAndDay() throws Exception {
        start(OneMainFragment.class).findViewById(R.id.iv_add).performClick();
        DiaryAddActivity add = next(activity());
        RecyclerView icons = add.findViewById(R.id.recycler);
        // Nine weather icons, with the first preselected and labelled 天晴.
        assertEquals(9, icons.getAdapter().getItemCount());
        assertEquals("天晴", text(add, R.id.tv_weather));
        // Selects the third icon; idling lets the adapter rebind before the label and the selected
        // states are read.
        icons.getChildAt(2).performClick();
        idle();
        assertEquals("阴天", text(add, R.id.tv_weather));
        assertTrue(icons.getChildAt(2).isSelected() && !icons.getChildAt(0).isSelected());

        // The first next switches the same recycler to moods, changes the prompt and resets the
        // label to the first mood, 平静.
        add.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("今天心情怎么样？", text(add, R.id.hanSansFontView));
        assertEquals("平静", text(add, R.id.tv_weather));
        icons.getChildAt(1).performClick();
        assertEquals("笑哭", text(add, R.id.tv_weather));

        add.findViewById(R.id.tv_time_day).performClick();
        pick(2021, 5, 4);
        assertEquals("2021年05月04日", text(add, R.id.tv_time_day));
        // 4 May 2021 was a Tuesday, so the weekday label reads 星期二 under the zh-rCN locale.
        assertEquals("星期二", text(add, R.id.tv_time_week));
        add.findViewById(R.id.tv_next).performClick();
        DiaryContentActivity content = next(add);
        DiaryBean bean = content.getDiaryEntity();
        // Weather, mood, day and weekday are joined into one string so a single assert covers all
        // four fields of the bean passed on.
        assertEquals("阴天 笑哭 2021年05月04日 星期二",
                bean.getImageName1() + " " + bean.getImageName2() + " " + bean.getTime() + " " + bean.getWeek());
        assertEquals("2021年05月04日", text(content, R.id.tv_add_time));
    }

    @Test
    public void writeSaveAndEditADiary() throws Exception {
        View one = start(OneMainFragment.class);
        DiaryContentActivity content = compose(0, 0, 0);
        // Saving checks in a fixed order, picture first, then title, then content, and each failed
        // check is named by its toast.
        save(content);
        assertEquals("请选择照片", toast());
        album(content, "a.jpg");
        // One picture plus the trailing add tile makes two items.
        assertEquals(2, ((RecyclerView) content.findViewById(R.id.recycler_image)).getAdapter().getItemCount());
        save(content);
        assertEquals("请输入标题", toast());
        type(content, R.id.et_add_title, "标题");
        save(content);
        assertEquals("请输入内容", toast());
        type(content, R.id.et_add_content, "一二 三");
        // Every character counts, the space included: 一, 二, the space and 三 make 4字.
        assertEquals("4字", text(content, R.id.tv_add_count));
        save(content);
        assertEquals("保存成功", toast());
        // A successful save finishes the content screen.
        assertTrue(content.isFinishing());

        back();
        assertEquals("标题", row(one, 0, R.id.tv_title));
        // Tab three lists the same stored entries, and its row opens the saved entry with content,
        // today's date and its picture.
        View three = tab(R.id.rb_three, ThreeMainFragment.class);
        list(three).getChildAt(0).performClick();
        DiaryContentActivity opened = next(activity());
        assertEquals("一二 三", text(opened, R.id.et_add_content));
        assertEquals(today(), text(opened, R.id.tv_add_time));
        assertEquals(2, ((RecyclerView) opened.findViewById(R.id.recycler_image)).getAdapter().getItemCount());
        // Re-saving an opened entry updates it in place: afterwards the list still has one row,
        // now with the new title.
        type(opened, R.id.et_add_title, "新标题");
        save(opened);
        back();
        assertEquals(1, list(three).getAdapter().getItemCount());
        assertEquals("新标题", row(three, 0, R.id.tv_title));
    }

    @Test
    public void tabThreeListsDeletesAndOpensScreens() throws Exception {
        start(OneMainFragment.class);
        // 乙 has its pictures removed so that, once 甲 is deleted, the remaining row can be checked
        // for no image.
        write("甲", "一", 0, 0, 0);
        write("乙", "二", 0, 0, 0);
        unpictured("乙");
        back();
        View three = tab(R.id.rb_three, ThreeMainFragment.class);
        assertEquals(2, list(three).getAdapter().getItemCount());

        // The negative button cancels and keeps both rows; the positive one deletes the first row,
        // 甲, leaving 乙.
        deleteFirst(three, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, list(three).getAdapter().getItemCount());
        deleteFirst(three, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, list(three).getAdapter().getItemCount());
        assertEquals("乙", row(three, 0, R.id.tv_title));
        assertNull(picture(three, 0));

        // The add and search controls of tab three each start their own screen from the main
        // activity.
        three.findViewById(R.id.iv_add).performClick();
        assertTrue(next(activity()) instanceof DiaryAddActivity);
        three.findViewById(R.id.cl_search).performClick();
        assertTrue(next(activity()) instanceof SearchDiaryActivity);
    }

    @Test
    public void searchFindsTitlesAndContents() throws Exception {
        start(OneMainFragment.class);
        write("春游", "公园", 0, 0, 0);
        write("读书", "春天", 0, 0, 0);
        tab(R.id.rb_three, ThreeMainFragment.class).findViewById(R.id.cl_search).performClick();
        SearchDiaryActivity search = next(activity());
        // A key of one space is refused with a toast, like an empty key.
        search(search, " ");
        assertEquals("请先输入内容", toast());
        // 春 matches one title, 春游, and one content, 春天, so both entries are listed.
        search(search, "春");
        assertEquals(2, list(search.getWindow().getDecorView()).getAdapter().getItemCount());
        search(search, "公园");
        assertEquals("春游", row(search.getWindow().getDecorView(), 0, R.id.tv_title));
        // With no match the list is empty and the warning shows.
        search(search, "雪");
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_warn).getVisibility());
        search(search, "读书");
        list(search.getWindow().getDecorView()).getChildAt(0).performClick();
        assertEquals("读书", text(next(search), R.id.et_add_title));
    }

    private View start(Class<? extends Fragment> tab) {
        // setup brings the activity to resumed; idling lets the pager create its fragments before
        // the tab's view is fetched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return fragment(tab);
    }

    private MainActivity activity() {
        return main.get();
    }

    private View fragment(Class<? extends Fragment> tab) {
        return TestSupport.page(activity(), tab).getView();
    }

    private View tab(int button, Class<? extends Fragment> tab) {
        // Tapping a bottom button switches the page; idling lets the fragment attach before its
        // view is read.
        activity().findViewById(button).performClick();
        idle();
        return fragment(tab);
    }

    /** The user comes back to the main screen. */
    private void back() {
        // Pausing and resuming acts as the user coming back, so the tabs are read after their
        // resume work has run.
        main.pause().resume();
        idle();
    }

    /** New diary from tab 1, through weather and mood; a year of 0 keeps today. */
    private DiaryContentActivity compose(int y, int m, int d) {
        fragment(OneMainFragment.class).findViewById(R.id.iv_add).performClick();
        DiaryAddActivity add = next(activity());
        if (y > 0) {
            add.findViewById(R.id.tv_time_day).performClick();
            pick(y, m, d);
        }
        // Next is tapped twice, once past weather and once past mood, keeping the default choices
        // and opening the content screen.
        add.findViewById(R.id.tv_next).performClick();
        add.findViewById(R.id.tv_next).performClick();
        return next(add);
    }

    private void write(String title, String content, int y, int m, int d) throws Exception {
        DiaryContentActivity screen = compose(y, m, d);
        album(screen, title + ".jpg");
        type(screen, R.id.et_add_title, title);
        type(screen, R.id.et_add_content, content);
        save(screen);
    }

    /** Puts a picture on the device, picks it in the album and confirms. */
    private static void album(DiaryContentActivity screen, String name) throws Exception {
        // The file goes under DCIM so the album lists it by its name.
        TestSupport.externalFile("DCIM/" + name, "jpg");
        RecyclerView images = screen.findViewById(R.id.recycler_image);
        // The last child of the image list is taken as the add tile.
        View add = images.getChildAt(images.getChildCount() - 1);
        add.findViewById(R.id.add_image_button).performClick();
        View album = next(screen).getWindow().getDecorView();
        // The picture is picked by its file-name text and 完成 confirms. Idling lets the result
        // reach the content screen.
        view(album, name).performClick();
        view(album, "完成").performClick();
        idle();
    }

    private static void save(DiaryContentActivity screen) {
        screen.findViewById(R.id.iv_title_right).performClick();
        idle();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void search(SearchDiaryActivity screen, String key) {
        // The text is set and then the keyboard's search action is fired, as when the user presses
        // search.
        type(screen, R.id.et_search, key);
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static void pick(int y, int m, int d) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months are zero-based, hence m - 1, so callers pass months 1 to 12.
        find(dialog, DatePicker.class, null).updateDate(y, m - 1, d);
        view(dialog, "确定").performClick();
        idle();
    }

    /** Swipes the first row left, taps 删除, then the given button of the confirm dialog. */
    private void deleteFirst(View three, int button) {
        RecyclerView rows = list(three);
        SwipeMenuLayout row = (SwipeMenuLayout) rows.getChildAt(0);
        // The touch starts 9 px inside the row's top-right corner.
        float x = row.getRight() - 9, y = row.getTop() + 9;
        long t = SystemClock.uptimeMillis();
        // Eleven events 20 ms apart: a down at i 0, moves, and an up at i 10, dragging 300 px to
        // the left in 30 px steps.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x - i * 30, y, 0));
        }
        // Advances the clock a second so the menu finishes opening before isMenuOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(row.isMenuOpen());
        // 删除 is found in the open menu, and the confirm dialog's chosen button is tapped.
        view(row, "删除").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static RecyclerView list(View root) {
        return find(root, RecyclerView.class, null);
    }

    private static String row(View root, int i, int id) {
        // Reads a view of the i-th laid-out child, so i must be a row on screen.
        return ((TextView) list(root).getChildAt(i).findViewById(id)).getText().toString();
    }

    private static Drawable picture(View root, int i) {
        // A null drawable means the row shows no picture.
        return ((ImageView) list(root).getChildAt(i).findViewById(R.id.roundedImageView)).getDrawable();
    }

    /** Takes the pictures away from the stored entry with that title. */
    private static void unpictured(String title) {
        // Opens the same database the app uses, outside any screen.
        DiaryDao dao = DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getDiaryDao();
        for (DiaryBean bean : dao.queryAll()) {
            if (bean.getName().equals(title)) {
                bean.setImgPath(new ArrayList<>());
                // Inserting the changed bean is meant to overwrite the stored entry; the later row
                // counts of two depend on it not adding a copy.
                dao.insert(bean);
            }
        }
    }

    private static String today() {
        // Same pattern entries store their day in, so it equals the date shown for an entry saved
        // today.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
    }

    /** The shown view whose text or description is exactly s, or the clickable row holding it. */
    private static View view(View root, String s) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches part of a text, so the loop keeps only the view whose
        // whole text or description equals s.
        root.findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            if (s.equals(v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(v.getContentDescription()))) {
                // Climbs to the nearest clickable ancestor, so a label inside a clickable row
                // yields the row.
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        // No exact match fails the test with the text searched for.
        throw new AssertionError(s);
    }

}
