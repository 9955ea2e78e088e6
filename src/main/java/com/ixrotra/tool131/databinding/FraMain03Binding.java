package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding class for fra_main_03, tab 3: all diary entries. The concrete subclass is generated
 * from the layout, so this one only declares the views and the click listener variable.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvWarn;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SwipeRecyclerView recyclerView, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
