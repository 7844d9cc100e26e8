/*
 * Holds typed references to the views of a password type row: two background views, a toggle
 * label, an icon, an inner ConstraintLayout and a name label. Both inflate overloads end in bind,
 * which resolves the six child IDs in declaration order. It either returns a holder with every
 * field set or throws a NullPointerException naming the first absent ID. Nothing is cached, so
 * each call to bind repeats the lookups against the given tree.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.other.R;

public final class TotherPasswordTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View passwordBackgroundClose;

  @NonNull
  public final View passwordBackgroundOpen;

  @NonNull
  public final TextView passwordToggle;

  @NonNull
  public final ImageView passwordTypeImage;

  /**
   * Kept separate from rootView. Because findViewById searches the root too, this refers to the
   * root itself only if the root carries the password_type_layout ID.
   */
  @NonNull
  public final ConstraintLayout passwordTypeLayout;

  @NonNull
  public final TextView passwordTypeName;

  public TotherPasswordTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View passwordBackgroundClose, @NonNull View passwordBackgroundOpen,
      @NonNull TextView passwordToggle, @NonNull ImageView passwordTypeImage,
      @NonNull ConstraintLayout passwordTypeLayout, @NonNull TextView passwordTypeName) {
    this.rootView = rootView;
    this.passwordBackgroundClose = passwordBackgroundClose;
    this.passwordBackgroundOpen = passwordBackgroundOpen;
    this.passwordToggle = passwordToggle;
    this.passwordTypeImage = passwordTypeImage;
    this.passwordTypeLayout = passwordTypeLayout;
    this.passwordTypeName = passwordTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotherPasswordTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotherPasswordTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below instead, which needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.tother_password_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotherPasswordTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "passwordBackgroundClose";
      View passwordBackgroundClose = rootView.findViewById(R.id.password_background_close);
      if (passwordBackgroundClose == null) {
        break missingId;
      }

      missingId = "passwordBackgroundOpen";
      View passwordBackgroundOpen = rootView.findViewById(R.id.password_background_open);
      if (passwordBackgroundOpen == null) {
        break missingId;
      }

      missingId = "passwordToggle";
      TextView passwordToggle = rootView.findViewById(R.id.password_toggle);
      if (passwordToggle == null) {
        break missingId;
      }

      missingId = "passwordTypeImage";
      ImageView passwordTypeImage = rootView.findViewById(R.id.password_type_image);
      if (passwordTypeImage == null) {
        break missingId;
      }

      missingId = "passwordTypeLayout";
      ConstraintLayout passwordTypeLayout = rootView.findViewById(R.id.password_type_layout);
      if (passwordTypeLayout == null) {
        break missingId;
      }

      missingId = "passwordTypeName";
      TextView passwordTypeName = rootView.findViewById(R.id.password_type_name);
      if (passwordTypeName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new TotherPasswordTypeLayoutBinding((ConstraintLayout) rootView,
          passwordBackgroundClose, passwordBackgroundOpen, passwordToggle, passwordTypeImage,
          passwordTypeLayout, passwordTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
