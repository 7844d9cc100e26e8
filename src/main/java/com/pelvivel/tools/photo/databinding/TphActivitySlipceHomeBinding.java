/*
 * Binds the TphActivitySlipceHome layout, exposing its ConstraintLayout root and the
 * LinearLayoutCompat under add_image. inflate loads the layout and defers to bind. bind returns a
 * new binding when add_image is found and throws a NullPointerException naming "addImage" when it
 * is not.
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

public final class TphActivitySlipceHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addImage;

  public TphActivitySlipceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivitySlipceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivitySlipceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout root that bind expects. The manual
    // addView below runs only for a true attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.tph_activity_slipce_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivitySlipceHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.add_image;
      missingId = "addImage";
      // A view under add_image of a type other than LinearLayoutCompat throws ClassCastException
      // here rather than the missing-view error.
      LinearLayoutCompat addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new TphActivitySlipceHomeBinding((ConstraintLayout) rootView, addImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
