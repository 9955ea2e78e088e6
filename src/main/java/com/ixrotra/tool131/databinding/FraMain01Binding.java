package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

/**
 * Data-binding class for fra_main_01, tab 1: the calendar and the day's entries. The concrete
 * subclass is generated from the layout, so this one only declares the views and the click
 * listener variable.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvYear;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FrameLayout container5, RecyclerView recyclerView, TextView tvWarn,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container5 = container5;
    this.recyclerView = recyclerView;
    this.tvWarn = tvWarn;
    this.tvYear = tvYear;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
