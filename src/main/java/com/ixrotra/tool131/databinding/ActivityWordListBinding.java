package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for activity_word_list, the list of text files. The concrete subclass is
 * generated from the layout, so this one only declares the views.
 */
public abstract class ActivityWordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  protected ActivityWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }
}
