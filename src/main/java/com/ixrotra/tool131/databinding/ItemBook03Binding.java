/*
 * Gives typed access to the item_book_03 layout, whose ConstraintLayout root holds a rounded book
 * image and a bold title view. Instances are built only through bind, reached directly or via
 * either inflate overload, so both fields are non-null in any instance.
 */
package com.ixrotra.tool131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lgzkmbg.obs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrotra.tool131.widget.view.SourceHanSansBoldFontView;

public final class ItemBook03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBookImage;

  @NonNull
  public final SourceHanSansBoldFontView tvBookTitle;

  private ItemBook03Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBookImage, @NonNull SourceHanSansBoldFontView tvBookTitle) {
    this.rootView = rootView;
    this.ivBookImage = ivBookImage;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBook03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBook03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, so the result is the inflated layout root
    // rather than the parent. Attaching is done by addView, and bind therefore receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.item_book_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBook03Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then title; the first null result breaks out with id still set to
      // the view that could not be found.
      id = R.id.iv_book_image;
      RoundedImageView ivBookImage = rootView.findViewById(id);
      if (ivBookImage == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      SourceHanSansBoldFontView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout containing both ids; a different root type throws
      // ClassCastException here.
      return new ItemBook03Binding((ConstraintLayout) rootView, ivBookImage, tvBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
