/*
 * Holds the image, content, title, weather and year views of the item_diary layout under a
 * ConstraintLayout root. It shares the roundedImageView, tv_content and tv_title ids with the
 * item_diary01 holder but adds two more text views, and bind requires all five. Callers create it
 * via inflate, which hands the inflated root to bind, or they call bind on an existing root.
 * Fields are final and set once in the private constructor.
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

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final SourceHanSansBoldFontView tvContent;

  @NonNull
  public final SourceHanSansBoldFontView tvTitle;

  @NonNull
  public final SourceHanSansBoldFontView tvWeather;

  @NonNull
  public final SourceHanSansBoldFontView tvYear;

  private ItemDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull SourceHanSansBoldFontView tvContent,
      @NonNull SourceHanSansBoldFontView tvTitle, @NonNull SourceHanSansBoldFontView tvWeather,
      @NonNull SourceHanSansBoldFontView tvYear) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root and not the
    // parent. When attachment is requested, addView follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, a layout lacking both
    // tv_weather and tv_year throws naming only tv_weather, since tv_year is never tried.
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

      id = R.id.tv_weather;
      SourceHanSansBoldFontView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_year;
      SourceHanSansBoldFontView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reaching this point means all five views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemDiaryBinding((ConstraintLayout) rootView, roundedImageView, tvContent, tvTitle,
          tvWeather, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
