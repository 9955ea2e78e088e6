package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool131.widget.view.NumTipSeekBar;

/**
 * Data-binding class for fra_main_02, tab 2: the book lists and the reading goal. The concrete
 * subclass is generated from the layout, so this one only declares the views and the click
 * listener variable.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final RecyclerView recyclerBookList;

  @NonNull
  public final RecyclerView recyclerBookList2;

  @NonNull
  public final NumTipSeekBar seekbar;

  @NonNull
  public final TextView tvJd;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivNothing, RecyclerView recyclerBookList, RecyclerView
      recyclerBookList2, NumTipSeekBar seekbar, TextView tvJd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivNothing = ivNothing;
    this.recyclerBookList = recyclerBookList;
    this.recyclerBookList2 = recyclerBookList2;
    this.seekbar = seekbar;
    this.tvJd = tvJd;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
