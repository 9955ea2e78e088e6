/*
 * Declares the data-binding holder for the item_rename layout, exposing an EditText, a bold font
 * view and two TextViews. Unlike the view-binding classes beside it, it extends ViewDataBinding
 * and is abstract, so inflation and binding go through ViewDataBinding and DataBindingUtil, which
 * supply the concrete instance. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly.
 */
package com.ixrotra.tool131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmbg.obs.R;
import com.ixrotra.tool131.widget.view.SourceHanSansBoldFontView;

public abstract class ItemRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlbumContent;

  @NonNull
  public final SourceHanSansBoldFontView sourceHanFontView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  protected ItemRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlbumContent, SourceHanSansBoldFontView sourceHanFontView, TextView tvCancel,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlbumContent = etAlbumContent;
    this.sourceHanFontView = sourceHanFontView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ConstraintLayout holders, attachToRoot is passed straight to inflateInternal
    // instead of being handled with addView afterwards.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attachment.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, null, false, component);
  }

  public static ItemRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and layout id. The layout id is what lets
    // the data-binding component choose which binding type to produce.
    return (ItemRenameBinding)bind(component, view, R.layout.item_rename);
  }
}
