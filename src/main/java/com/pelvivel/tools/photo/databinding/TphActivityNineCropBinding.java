/*
 * Wraps the nine-crop layout so callers get typed, non-null references to its ConstraintLayout
 * root and five child views instead of looking each one up by id. The two inflate methods load the
 * layout without attaching it and pass its root to bind. bind resolves the children in a fixed
 * order and either builds the instance or throws, naming the first view it could not find. The
 * fields are final and set once in the constructor, so a binding never changes after bind returns
 * it.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.ui.view.NineGridView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TphActivityNineCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addImage;

  @NonNull
  public final RoundedImageView cropImage;

  @NonNull
  public final FloatingActionButton floatBtnCrop;

  @NonNull
  public final NineGridView nineGridView;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the toolbar id.
   */
  @NonNull
  public final View toolbar;

  public TphActivityNineCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addImage, @NonNull RoundedImageView cropImage,
      @NonNull FloatingActionButton floatBtnCrop, @NonNull NineGridView nineGridView,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.cropImage = cropImage;
    this.floatBtnCrop = floatBtnCrop;
    this.nineGridView = nineGridView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivityNineCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivityNineCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own root rather
    // than parent, which is what bind needs. Attaching is done by hand below. If attachToParent is
    // true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tph_activity_nine_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivityNineCropBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming the
    // view that failed. For example, if add_image is found but crop_image is absent, the message
    // ends in "cropImage" and the later views are never searched.
    missingId: {
      id = R.id.add_image;
      missingId = "addImage";
      LinearLayoutCompat addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.crop_image;
      missingId = "cropImage";
      RoundedImageView cropImage = rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.floatBtnCrop;
      missingId = "floatBtnCrop";
      FloatingActionButton floatBtnCrop = rootView.findViewById(id);
      if (floatBtnCrop == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      missingId = "nineGridView";
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TphActivityNineCropBinding((ConstraintLayout) rootView, addImage, cropImage,
          floatBtnCrop, nineGridView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
