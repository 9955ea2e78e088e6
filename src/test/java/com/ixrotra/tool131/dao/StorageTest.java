/*
 * Checks BookDao and DiaryDao queries against rows inserted through DataBaseManager, whose
 * database the TestSupport rule closes and clears after each test. The book tests seed progress
 * values on both sides of each edge to pin down which books count as in progress and which as
 * finished. The diary tests seed entries over two dates and look them up by date and by keyword.
 * The last test relies on inserting an entry that already has an id replacing its row.
 */
package com.ixrotra.tool131.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrotra.tool131.TestSupport;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.entitys.DiaryBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The storage rules the screens rest on, through DataBaseManager; each test has an empty database. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Rule
    public TestSupport app = new TestSupport();

    /**
     * Goes through DataBaseManager on every call, so each helper and assertion in a test uses the
     * database the manager currently holds.
     */
    private static LearningDatabase db() {
        return DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication());
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Anything that is not a BookBean is cast to DiaryBean, so a list of any other type
            // throws ClassCastException.
            names.add(item instanceof BookBean ? ((BookBean) item).getName() : ((DiaryBean) item).getName());
        }
        return names;
    }

    private static DiaryBean diary(String name, String content, String time) {
        DiaryBean bean = new DiaryBean();
        bean.setName(name);
        bean.setContent(content);
        bean.setTime(time);
        // Every entry made by this helper stores two image paths, so the list field can be
        // compared after a read-back.
        bean.setImgPath(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        db().getDiaryDao().insert(bean);
        return bean;
    }

    @Test
    public void booksInProgressAndFinishedCountFollowTheProgressEdges() {
        List<BookBean> books = new ArrayList<>();
        // 0 and 0.5 sit around the lower edge and 99.9, 100 and 120 around the upper one; 100 and
        // 120 give the finished count of 2, and 0.5, 50 and 99.9 are the three in progress.
        float[] progress = {0f, 0.5f, 50f, 99.9f, 100f, 120f};
        for (float p : progress) {
            BookBean book = new BookBean();
            book.setName("p" + p);
            book.setPath("/sdcard/" + p + ".txt");
            book.setImageUrl("/sdcard/c.jpg");
            book.setProgress(p);
            books.add(book);
        }
        BookDao dao = db().getBookDao();
        dao.insert(books);

        assertEquals(6, dao.getAll().size());
        // getAll and queryAll must return the same books in the same order.
        assertEquals(names(dao.getAll()), names(dao.queryAll()));
        // 0 is not started and 100 is finished: neither is in progress.
        assertEquals(Arrays.asList("p0.5", "p50.0", "p99.9"), names(dao.querySecondList()));
        assertEquals(2, dao.getFinishedCount());
    }

    @Test
    public void updateAndDeleteActOnTheStoredBook() {
        BookBean book = new BookBean();
        book.setName("old");
        BookDao dao = db().getBookDao();
        // The book is inserted with no id, so it is read back through getAll to give update and
        // delete the row as stored.
        dao.insert(new ArrayList<>(Arrays.asList(book)));
        BookBean stored = dao.getAll().get(0);
        // A book whose progress was never set is not counted as finished.
        assertEquals(0, dao.getFinishedCount());

        stored.setName("new");
        stored.setProgress(100f);
        dao.update(stored);
        assertEquals(Arrays.asList("new"), names(dao.queryAll()));
        assertEquals(1, dao.getFinishedCount());
        // At 100 the book leaves the in-progress list at the same moment it joins the finished
        // count.
        assertTrue(dao.querySecondList().isEmpty());

        dao.delete(dao.getAll().get(0));
        assertTrue(dao.getAll().isEmpty());
        assertEquals(0, dao.getFinishedCount());
    }

    @Test
    public void diaryByDateMatchesTheDayAndByKeyTheTitleOrContent() {
        diary("春游", "公园", "2024年03月05日");
        diary("周末", "去春游了", "2024年03月05日");
        diary("读书", "100%", "2024年03月06日");
        DiaryDao dao = db().getDiaryDao();

        // Results keep insertion order, and the entry dated 03月06日 is left out.
        assertEquals(Arrays.asList("春游", "周末"), names(dao.queryByDate("2024年03月05日")));
        assertTrue(dao.queryByDate("2024年03月07日").isEmpty());
        // Only the zero-padded form the screens build is stored.
        assertTrue(dao.queryByDate("2024年3月5日").isEmpty());

        assertEquals(Arrays.asList("春游", "周末"), names(dao.queryByKey("春游")));
        // Only in the content.
        assertEquals(Arrays.asList("周末"), names(dao.queryByKey("去")));
        // Only the entry whose content holds "%" matches, so the key is matched as that literal
        // character; as a wildcard it would match all three entries.
        assertEquals(Arrays.asList("读书"), names(dao.queryByKey("%")));
        assertTrue(dao.queryByKey("下雨").isEmpty());
    }

    @Test
    public void savingAnOpenedEntryAgainReplacesItsRow() {
        diary("a", "x", "2024年03月05日");
        DiaryDao dao = db().getDiaryDao();
        // The read-back entry carries its stored id, so inserting it again below targets that same
        // row.
        DiaryBean opened = dao.queryAll().get(0);
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), opened.getImgPath());

        opened.setName("a2");
        opened.setImgPath(new ArrayList<>(Arrays.asList("/sdcard/c.jpg")));
        // Inserting the read-back entry again replaces its row: there is still one row, with the
        // new name and only the new image path.
        dao.insert(opened);
        List<DiaryBean> all = dao.queryAll();
        assertEquals(Arrays.asList("a2"), names(all));
        assertEquals(Arrays.asList("/sdcard/c.jpg"), all.get(0).getImgPath());

        // A new entry (id 0) adds a row; delete removes just that one.
        diary("b", "y", "2024年03月05日");
        assertEquals(2, dao.queryAll().size());
        // The replaced entry is found by its new name and deleted, which leaves only b.
        dao.delete(dao.queryByKey("a2").get(0));
        assertEquals(Arrays.asList("b"), names(dao.queryAll()));
    }
}
