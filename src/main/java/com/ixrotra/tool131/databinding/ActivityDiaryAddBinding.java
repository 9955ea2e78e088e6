package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool131.widget.view.SourceHanSansBoldFontView;

/**
 * Data-binding class for activity_diary_add, the weather and mood picker of a new diary. The
 * concrete subclass is generated from the layout, so this one only declares the views and the
 * click listener variable.
 */
public abstract class ActivityDiaryAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final SourceHanSansBoldFontView hanSansFontView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeWeek;

  @NonNull
  public final TextView tvWeather;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDiaryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl1, SourceHanSansBoldFontView hanSansFontView, RecyclerView recycler, TextView
      tvNext, TextView tvTimeDay, TextView tvTimeWeek, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.hanSansFontView = hanSansFontView;
    this.recycler = recycler;
    this.tvNext = tvNext;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeWeek = tvTimeWeek;
    this.tvWeather = tvWeather;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
