package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for activity_bookshelf, the bookshelf. The concrete subclass is generated
 * from the layout, so this one only declares the views and the click listener variable.
 */
public abstract class ActivityBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBookshelf;

  @NonNull
  public final TextView tvWarn;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBookshelf, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBookshelf = recyclerBookshelf;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
