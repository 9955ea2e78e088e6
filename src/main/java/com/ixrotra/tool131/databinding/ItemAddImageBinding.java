/*
 * Wraps the ConstraintLayout root of the item_add_image layout and its single RoundedImageView, so
 * callers reach the view through a field instead of looking it up again. Both inflate overloads
 * end in bind, which finds the child and builds the holder. bind can also be called directly on a
 * view that was inflated elsewhere.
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

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView addImageButton;

  private ItemAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView addImageButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. The parent still supplies
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after the break it still holds the id that was not found,
    // and the exception message can name it.
    missingId: {
      id = R.id.add_image_button;
      RoundedImageView addImageButton = rootView.findViewById(id);
      if (addImageButton == null) {
        break missingId;
      }

      return new ItemAddImageBinding((ConstraintLayout) rootView, addImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
