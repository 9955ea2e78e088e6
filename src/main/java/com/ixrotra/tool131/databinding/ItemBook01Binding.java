/*
 * Holds the views of the item_book_01 layout: a rounded cover image, a more icon, a NumTipSeekBar
 * and a title view, all children of a ConstraintLayout root. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind resolves the four ids
 * in a fixed order and constructs the holder only once every one is found. The fields are final,
 * so one instance stays tied to one inflated view tree.
 */
package com.ixrotra.tool131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lgzkmbg.obs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrotra.tool131.widget.view.NumTipSeekBar;
import com.ixrotra.tool131.widget.view.SourceHanSansBoldFontView;

public final class ItemBook01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBookImage;

  @NonNull
  public final ImageView ivBookMore;

  @NonNull
  public final NumTipSeekBar progressBar;

  @NonNull
  public final SourceHanSansBoldFontView tvBookTitle;

  private ItemBook01Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBookImage, @NonNull ImageView ivBookMore,
      @NonNull NumTipSeekBar progressBar, @NonNull SourceHanSansBoldFontView tvBookTitle) {
    this.rootView = rootView;
    this.ivBookImage = ivBookImage;
    this.ivBookMore = ivBookMore;
    this.progressBar = progressBar;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBook01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBook01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_book_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBook01Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a view is missing the break leaves id naming
    // that view. For example, if iv_book_more is absent, the exception text ends in its resource
    // name and the later lookups never run.
    missingId: {
      id = R.id.iv_book_image;
      RoundedImageView ivBookImage = rootView.findViewById(id);
      if (ivBookImage == null) {
        break missingId;
      }

      id = R.id.iv_book_more;
      ImageView ivBookMore = rootView.findViewById(id);
      if (ivBookMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      NumTipSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      SourceHanSansBoldFontView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemBook01Binding((ConstraintLayout) rootView, ivBookImage, ivBookMore, progressBar,
          tvBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
