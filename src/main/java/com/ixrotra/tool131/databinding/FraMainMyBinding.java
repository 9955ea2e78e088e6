package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fra_main_my, tab 4, Mine. The concrete subclass is generated from the
 * layout, so this one only declares the views and the click listener variable.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llYinsiSetting, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
