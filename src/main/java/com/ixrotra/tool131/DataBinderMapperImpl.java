/*
 * Turns an Android layout resource id and an inflated root view into the matching view-binding
 * object for thirteen layouts. getDataBinder first maps the resource id to a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the string expected
 * for that layout, and only then constructs the binding. getLayoutId runs the other direction,
 * from such a tag string back to the resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. All lookup tables are static, filled once when the class or
 * its nested holder classes load, and only read afterwards.
 */
package com.ixrotra.tool131;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmbg.obs.R;
import com.ixrotra.tool131.databinding.ActivityAddBookBindingImpl;
import com.ixrotra.tool131.databinding.ActivityAddNoteBookBindingImpl;
import com.ixrotra.tool131.databinding.ActivityBookshelfBindingImpl;
import com.ixrotra.tool131.databinding.ActivityDiaryAddBindingImpl;
import com.ixrotra.tool131.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool131.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool131.databinding.ActivitySearchDiaryBindingImpl;
import com.ixrotra.tool131.databinding.ActivityWordListBindingImpl;
import com.ixrotra.tool131.databinding.FraMain01BindingImpl;
import com.ixrotra.tool131.databinding.FraMain02BindingImpl;
import com.ixrotra.tool131.databinding.FraMain03BindingImpl;
import com.ixrotra.tool131.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool131.databinding.ItemRenameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout id, tag or variable id it has no entry for, it returns null or 0 instead of
 * throwing. It throws only when a known layout's root view carries a missing or non-matching tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup below reports 0 for an unknown resource id, so a
   * constant of 0 could not be told apart from a miss. Each value must stay unique and match its
   * case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDBOOK = 1;

  private static final int LAYOUT_ACTIVITYADDNOTEBOOK = 2;

  private static final int LAYOUT_ACTIVITYBOOKSHELF = 3;

  private static final int LAYOUT_ACTIVITYDIARYADD = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCHDIARY = 7;

  private static final int LAYOUT_ACTIVITYWORDLIST = 8;

  private static final int LAYOUT_FRAMAIN01 = 9;

  private static final int LAYOUT_FRAMAIN02 = 10;

  private static final int LAYOUT_FRAMAIN03 = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_ITEMRENAME = 13;

  /**
   * Maps resource id to local layout number; the capacity of 13 equals the entry count, and get
   * returns 0 for any id not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs a new constant, a put here, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; skipping any one makes that layout come back as null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_book, LAYOUT_ACTIVITYADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note_book, LAYOUT_ACTIVITYADDNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookshelf, LAYOUT_ACTIVITYBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_add, LAYOUT_ACTIVITYDIARYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_diary, LAYOUT_ACTIVITYSEARCHDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rename, LAYOUT_ITEMRENAME);
  }

  /**
   * Builds a fresh list on each call, holding two new mapper instances from other packages and
   * sized exactly for those two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.activity_main maps to 6, so a view tagged "layout/activity_main_0" yields an
   * ActivityMainBindingImpl, while the same id with any other non-null tag throws
   * IllegalArgumentException naming activity_main and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of the thirteen layouts, so no tag is read and the
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a root view with no tag is treated as an error rather than a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBOOK: {
          // String.equals must match the whole tag, including the trailing _0, and is false for
          // any non-String tag, which then reaches the throw below.
          if ("layout/activity_add_book_0".equals(tag)) {
            return new ActivityAddBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNOTEBOOK: {
          if ("layout/activity_add_note_book_0".equals(tag)) {
            return new ActivityAddNoteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHELF: {
          if ("layout/activity_bookshelf_0".equals(tag)) {
            return new ActivityBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYADD: {
          if ("layout/activity_diary_add_0".equals(tag)) {
            return new ActivityDiaryAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDIARY: {
          if ("layout/activity_search_diary_0".equals(tag)) {
            return new ActivitySearchDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENAME: {
          if ("layout/item_rename_0".equals(tag)) {
            return new ItemRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rename is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown resource id, since every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and otherwise only views[0] supplies the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels here, a known layout whose first view is tagged leaves the switch and
      // the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/item_rename_0" gives R.layout.item_rename, and null or an
   * unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes a miss return 0 instead of raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id; for example, 1 gives "onClickListener", and
   * SparseArray.get yields null for any id other than 0 or 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder class, this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * A separate holder, so the string table loads only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys must equal the tag strings tested in getDataBinder, and values the resource ids in
      // INTERNAL_LAYOUT_ID_LOOKUP, so that both directions agree for each layout.
      sKeys.put("layout/activity_add_book_0", R.layout.activity_add_book);
      sKeys.put("layout/activity_add_note_book_0", R.layout.activity_add_note_book);
      sKeys.put("layout/activity_bookshelf_0", R.layout.activity_bookshelf);
      sKeys.put("layout/activity_diary_add_0", R.layout.activity_diary_add);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_diary_0", R.layout.activity_search_diary);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/item_rename_0", R.layout.item_rename);
    }
  }
}
