/*
 * Keeps references to the three views of the item_diary01 layout, a RoundedImageView plus content
 * and title text views, under its ConstraintLayout root. inflate builds the tree and optionally
 * attaches it, then bind resolves the ids in the order image, content, title and throws on the
 * first one missing. getRoot returns the same root that bind received.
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

public final class ItemDiary01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final SourceHanSansBoldFontView tvContent;

  @NonNull
  public final SourceHanSansBoldFontView tvTitle;

  private ItemDiary01Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull SourceHanSansBoldFontView tvContent,
      @NonNull SourceHanSansBoldFontView tvTitle) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiary01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiary01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching afterwards
    // through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_diary01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiary01Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView and its whole subtree, so a matching id nested deeper in the
    // hierarchy is also accepted. The first id that comes back null ends the block with id still
    // set to it.
    missingId: {
      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = rootView.findViewById(id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SourceHanSansBoldFontView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SourceHanSansBoldFontView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemDiary01Binding((ConstraintLayout) rootView, roundedImageView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
