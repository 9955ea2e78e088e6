package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for activity_search_diary, the diary search. The concrete subclass is
 * generated from the layout, so this one only declares the views and the click listener variable.
 */
public abstract class ActivitySearchDiaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerSearchIdiom;

  @NonNull
  public final TextView tvWarn;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySearchDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerSearchIdiom, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerSearchIdiom = recyclerSearchIdiom;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
