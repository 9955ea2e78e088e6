package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_add_book, the add-book form: cover, title and text file. The
 * concrete subclass is generated from the layout, so this one only declares the views and the
 * click listener variable.
 */
public abstract class ActivityAddBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView checktxt;

  @NonNull
  public final TextView jia;

  @NonNull
  public final EditText leibie;

  @NonNull
  public final TextView tvBookSize;

  @NonNull
  public final TextView tvTjfm;

  @NonNull
  public final ImageView userPic;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checktxt, TextView jia, EditText leibie, TextView tvBookSize, TextView tvTjfm,
      ImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checktxt = checktxt;
    this.jia = jia;
    this.leibie = leibie;
    this.tvBookSize = tvBookSize;
    this.tvTjfm = tvTjfm;
    this.userPic = userPic;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
