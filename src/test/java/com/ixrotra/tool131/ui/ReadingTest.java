/*
 * Drives the book screens the way a user does: tab two of the main screen, the bookshelf, Add book
 * with its picture picker and file chooser, and the text reader. Books are seeded straight into
 * the database together with real files under external storage, so lists, covers, progress and the
 * reader's text all come from those rows and files. Screens that return a result are opened with
 * next(), and back() replays the closed screen's result into the screen that started it, so
 * progress saved on Back reaches the stored row and the lists. Row positions count the row views
 * laid out in a RecyclerView.
 */
package com.ixrotra.tool131.ui;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.ixrotra.tool131.TestSupport.externalFile;
import static com.ixrotra.tool131.TestSupport.idle;
import static com.ixrotra.tool131.TestSupport.next;
import static com.ixrotra.tool131.TestSupport.text;
import static com.ixrotra.tool131.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool131.TestSupport;
import com.ixrotra.tool131.dao.BookDao;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.ui.mime.book.AddBookActivity;
import com.ixrotra.tool131.ui.mime.book.BookShelfActivity;
import com.ixrotra.tool131.utils.VTBStringUtils;
import com.ixrotra.tool131.utils.VTBTimeUtils;
import com.ixrotra.tool131.widget.view.NumTipSeekBar;
import com.lgzkmbg.obs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.io.File;
import java.util.Collections;

/** The reading screens, reached from the main screen's second tab. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Rule
    public TestSupport support = new TestSupport();

    private static BookDao dao() {
        return DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getBookDao();
    }

    /** Stores a book whose text is its name on the given number of lines. */
    private static void book(String name, float progress, int lines) throws Exception {
        BookBean book = new BookBean();
        book.setName(name);
        // The cover file is empty, yet the bookshelf test expects a drawable for such a cover,
        // while a book whose image url is blank shows none.
        book.setImageUrl(externalFile(name + ".png", "").getPath());
        // Each line holds just the name, so 300 lines make a text taller than the reader's view
        // and 1 line a text that fits, which the reader tests use to reach mid-text and
        // at-once-finished progress.
        book.setPath(externalFile("books/" + name + ".txt", String.join("\n", Collections.nCopies(lines, name))).getPath());
        // insert takes a list, so the single book is wrapped in one.
        book.progress = progress;
        dao().insert(Collections.singletonList(book));
    }

    /** Takes the cover away from a stored book. */
    private static void uncovered(String name) {
        BookBean book = stored(name);
        book.setImageUrl("");
        dao().update(book);
    }

    private static BookBean stored(String name) {
        for (BookBean book : dao().getAll()) {
            if (book.getName().equals(name)) {
                return book;
            }
        }
        // Null when no stored book has that name; the delete checks assert exactly this.
        return null;
    }

    private static Activity tabTwo() {
        Activity main = TestSupport.startMain();
        // The second tab's lists are read only after its button is clicked and the looper has
        // idled.
        click(main, R.id.rb_two);
        return main;
    }

    private static Activity shelf(Activity main) {
        click(main, R.id.tv_add_book);
        return next(main);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static View row(Activity activity, int list, int position) {
        // getChildAt indexes laid-out row views, not adapter positions, so only rows currently on
        // screen can be reached.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    private static void open(Activity activity, int list, int position) {
        row(activity, list, position).performClick();
        idle();
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static Drawable cover(View row) {
        return ((ImageView) row.findViewById(R.id.iv_book_image)).getDrawable();
    }

    private static int progress(View row) {
        return ((NumTipSeekBar) row.findViewById(R.id.progressBar)).getProgress();
    }

    private static ViewGroup content(Activity activity) {
        // The content frame's first child is the screen's own root layout: a ScrollView for the
        // reader and the album layout for the picker.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Hands the result of a screen that has closed back to the screen that started it. */
    private static void back(Activity from, Activity closed) {
        // Robolectric does not hand a finished screen's result back by itself; the request code is
        // looked up from the closed screen's intent, so that intent must be one that from started
        // for a result.
        shadowOf(from).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        idle();
    }

    /** Reads the book just opened from the given screen down to a share of its text, then Back. */
    private static Activity read(Activity from, float share) {
        Activity reader = next(from);
        ScrollView scroll = (ScrollView) content(reader);
        // Scrolls to the given share of the scrollable range, content height minus view height;
        // with 3000 px of text in a 1000 px view, a share of 0.5 scrolls to y = 1000, half of the
        // 2000 px range, which the tests read back as progress near 50.
        scroll.scrollTo(0, (int) (share * (scroll.getChildAt(0).getHeight() - scroll.getHeight())));
        // Back is what makes the reader set its result; the looper is idled before that result is
        // passed back.
        reader.onBackPressed();
        idle();
        back(from, reader);
        return reader;
    }

    private static void menu(Activity shelf, int choice) {
        // Always opens the more button of the first row; the tests use choice 0 to rename, 1 to
        // share and 2 to delete.
        row(shelf, R.id.recycler_bookshelf, 0).findViewById(R.id.iv_book_more).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(choice);
        idle();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Opens Choose file from Add book. */
    private static Activity chooser(Activity add) {
        click(add, R.id.dakazhaungtai);
        return next(add);
    }

    @Test
    public void bookshelf() throws Exception {
        Activity main = tabTwo();
        // A shelf opened on an empty database shows the warning.
        assertEquals(View.VISIBLE, shelf(main).findViewById(R.id.tv_warn).getVisibility());
        book("甲", 30, 300);
        book("乙", 0, 300);
        // 乙 has no cover, which the cover check after the delete depends on.
        uncovered("乙");
        Activity shelf = shelf(main);
        assertEquals(View.GONE, shelf.findViewById(R.id.tv_warn).getVisibility());
        View first = row(shelf, R.id.recycler_bookshelf, 0);
        assertEquals("甲", text(first, R.id.tv_book_title));
        assertEquals(30, progress(first));
        assertNotNull(cover(first));

        menu(shelf, 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast and leaves the dialog open; the name is then
        // filled in and confirmed again.
        rename.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入名称", toast());
        ((EditText) rename.findViewById(R.id.et_album_content)).setText("丙");
        rename.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("丙", text(row(shelf, R.id.recycler_bookshelf, 0), R.id.tv_book_title));

        menu(shelf, 1);
        Intent share = shadowOf(shelf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing goes through a chooser; the wrapped intent's text carries the new name inside
        // 《》.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("《丙》"));

        menu(shelf, 2);
        // Cancelling the delete leaves the book stored; confirming it removes the book and leaves
        // one row.
        answer(BUTTON_NEGATIVE);
        assertNotNull(stored("丙"));
        menu(shelf, 2);
        answer(BUTTON_POSITIVE);
        assertNull(stored("丙"));
        assertEquals(1, count(shelf, R.id.recycler_bookshelf));
        // The row that showed 丙's cover now holds 乙, which has none.
        assertNull(cover(row(shelf, R.id.recycler_bookshelf, 0)));

        click(shelf, R.id.iv_title_right);
        // Asserting this start also takes it off the queue, so the next() inside read() below gets
        // the reader and not Add book.
        assertEquals(AddBookActivity.class.getName(), shadowOf(shelf).getNextStartedActivity().getComponent().getClassName());

        open(shelf, R.id.recycler_bookshelf, 0);
        read(shelf, 0.5f);
        // A half-way scroll saves about 50, within 1, both to the stored row and to the row's bar.
        assertEquals(50, stored("乙").progress, 1);
        assertEquals(50, progress(row(shelf, R.id.recycler_bookshelf, 0)), 1);
    }

    @Test
    public void addBook() throws Exception {
        externalFile("DCIM/cover.png", "");
        File txt = externalFile("Download/三国.txt", "滚滚长江东逝水");
        Activity main = tabTwo();
        Activity shelf = shelf(main);
        click(shelf, R.id.iv_title_right);
        Activity add = next(shelf);
        click(add, R.id.jia);
        Activity picker = next(add);
        ViewGroup album = content(picker);
        // Clicking the picker's first child with no photo selected leaves the picker open, and Add
        // book still has no picture.
        album.getChildAt(0).performClick();
        idle();
        assertFalse(picker.isFinishing());
        click(add, R.id.go_Save);
        assertEquals("请先设置图片", toast());

        ((RecyclerView) album.getChildAt(1)).getChildAt(0).performClick();
        album.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.user_pic).getVisibility());
        click(add, R.id.go_Save);
        assertEquals("请输入文章名称", toast());

        ((EditText) add.findViewById(R.id.leibie)).setText("三国");
        click(add, R.id.go_Save);
        assertEquals("请先选择文件", toast());

        Activity words = chooser(add);
        open(words, R.id.recycler, 0);
        answer(BUTTON_POSITIVE);
        back(add, words);
        // With the file chosen, denying write permission stops save at the permission toast;
        // granting it again lets save finish and close Add book.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add, R.id.go_Save);
        assertEquals("未获取到权限，请前往设置手动配置权限", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add, R.id.go_Save);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // The shelf is opened afresh from main, so its list is read again from the database and
        // shows the new book.
        assertEquals("三国", text(row(shelf(main), R.id.recycler_bookshelf, 0), R.id.tv_book_title));
        assertEquals(txt.getPath(), stored("三国").path);
    }

    @Test
    public void chooseFile() throws Exception {
        Activity shelf = shelf(tabTwo());
        click(shelf, R.id.iv_title_right);
        Activity add = next(shelf);
        // With no txt file on storage yet, the chooser shows the warning.
        assertEquals(View.VISIBLE, chooser(add).findViewById(R.id.tv_warn).getVisibility());

        File txt = externalFile("Download/水浒.txt", "一百单八将");
        // The pdf sits next to the txt yet the list holds one row, so only .txt files are listed.
        externalFile("Download/水浒.pdf", "");
        Activity words = chooser(add);
        assertEquals(1, count(words, R.id.recycler));
        View row = row(words, R.id.recycler, 0);
        assertEquals("水浒.txt", text(row, R.id.ad_name));
        // The date and size texts are built with the app's own formatters, so this check follows
        // whatever format they produce.
        assertEquals(VTBTimeUtils.formatDateTime(txt.lastModified()), text(row, R.id.ad_artist));
        assertEquals(VTBStringUtils.generatorFileSizeStrValue(txt.length()), text(row, R.id.ad_duration));
        ImageView icon = row.findViewById(R.id.ad_image);
        assertEquals(R.mipmap.aa_bj_txt, shadowOf(icon.getDrawable()).getCreatedFromResId());

        open(words, R.id.recycler, 0);
        answer(BUTTON_POSITIVE);
        back(add, words);
        // After confirming, the chosen file's path comes back to Add book and is shown there.
        assertEquals(txt.getPath(), text(add, R.id.checktxt));
    }

    @Test
    public void reader() throws Exception {
        book("甲", 0, 300);
        book("乙", 0, 1);
        book("丙", 20, 1);
        // With its file deleted, 丙 stays stored but its text cannot be read.
        assertTrue(new File(stored("丙").path).delete());
        Activity main = tabTwo();
        open(main, R.id.recycler_book_list, 0);
        Activity reader = read(main, 0.5f);
        // The reader shows the file's text with its lines as written.
        assertTrue(((TextView) content(reader).getChildAt(0)).getText().toString().startsWith("甲\n甲\n"));
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        // -1 is the default when the extra is absent, so a missing currentProgress fails this
        // check.
        assertEquals(50, shadowOf(reader).getResultIntent().getFloatExtra("currentProgress", -1), 1);

        // A text that fits on the screen is read to its end at once.
        open(main, R.id.recycler_book_list, 1);
        // A share of 0 still saves 100, since a text that fits has no range to scroll.
        read(main, 0);
        assertEquals(100, stored("乙").progress, 0);

        // A file that cannot be read leaves the saved progress as it was.
        open(main, R.id.recycler_book_list, 2);
        read(main, 0);
        assertEquals(20, stored("丙").progress, 0);
    }

    @Test
    public void readingTab() throws Exception {
        assertEquals(View.VISIBLE, tabTwo().findViewById(R.id.iv_nothing).getVisibility());
        book("甲", 0, 300);
        book("乙", 40, 300);
        book("丙", 60, 300);
        uncovered("丙");
        Activity main = tabTwo();
        assertEquals(View.GONE, main.findViewById(R.id.iv_nothing).getVisibility());
        assertEquals(3, count(main, R.id.recycler_book_list));
        // The second list holds only books in progress: 乙 and 丙, but not 甲 at 0.
        assertEquals(2, count(main, R.id.recycler_book_list2));
        assertEquals("丙", text(row(main, R.id.recycler_book_list2, 1), R.id.tv_book_title));

        open(main, R.id.recycler_book_list2, 0);
        // Reading 乙 to the end saves 100, which drops it from the second list; 甲 stays at 0.
        read(main, 1);
        assertEquals(100, stored("乙").progress, 0);
        assertEquals(0, stored("甲").progress, 0);
        // The row that showed 乙's cover now holds 丙, which has none.
        assertNull(cover(row(main, R.id.recycler_book_list2, 0)));
        open(main, R.id.recycler_book_list, 0);
        read(main, 1);
        assertEquals(100, stored("甲").progress, 0);
        // Once 甲 is at 100 as well, only 丙 is still in progress.
        assertEquals(1, count(main, R.id.recycler_book_list2));

        // The label still reads 0 here although two books are now finished; it reads 2 only after
        // the goal dialog below is confirmed.
        assertEquals("0/5", text(main, R.id.tv_jd));
        click(main, R.id.tv_mb);
        android.app.AlertDialog goal = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) shadowOf(goal).getView();
        assertEquals("5本", picker.getDisplayedValues()[picker.getValue()]);
        // The picker starts at 5本; index 3 sets the goal to 7, as the bar's max shows, with 2
        // finished books as its progress.
        picker.setValue(3);
        goal.getButton(BUTTON_POSITIVE).performClick();
        idle();
        NumTipSeekBar bar = main.findViewById(R.id.seekbar);
        assertEquals(7, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals("2/7", text(main, R.id.tv_jd));

        click(main, R.id.tv_add_book);
        // The add-book text on this tab starts the bookshelf.
        assertEquals(BookShelfActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
