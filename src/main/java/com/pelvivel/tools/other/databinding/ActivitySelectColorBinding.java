/*
 * Binds the activity_select_color layout to its LinearLayoutCompat root and a single button field.
 * Either inflate overload passes the new root to bind, which looks up that button by ID. Bind
 * either returns the binding or throws, naming the button's field.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.other.R;

public final class ActivitySelectColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton copyColorValue;

  public ActivitySelectColorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton copyColorValue) {
    this.rootView = rootView;
    this.copyColorValue = copyColorValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added to it manually
    // after inflation.
    View root = inflater.inflate(R.layout.activity_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectColorBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "copyColorValue";
      AppCompatButton copyColorValue = rootView.findViewById(R.id.copy_color_value);
      if (copyColorValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ActivitySelectColorBinding((LinearLayoutCompat) rootView, copyColorValue);
    }
    // There is only one lookup, so whenever this line runs the message ends in copyColorValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
