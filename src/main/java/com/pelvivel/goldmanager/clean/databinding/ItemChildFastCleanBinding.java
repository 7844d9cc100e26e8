/*
 * Wraps one view tree built from item_child_fast_clean, rooted at a ConstraintLayout, and exposes
 * its two images and three text views as final fields. inflate(inflater, parent, attachToParent)
 * builds the tree, adds it to parent if asked, and then calls bind. bind checks each id in turn
 * and either builds the binding or throws on the first missing view. The root stays the
 * ConstraintLayout whether or not a parent is given, so the same bind path works for both cases.
 */
package com.pelvivel.goldmanager.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.clean.R;

public final class ItemChildFastCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivChildCheckStatus;

  @NonNull
  public final TextView tvAppDetail;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChildTrashSize;

  public ItemChildFastCleanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivChildCheckStatus, @NonNull TextView tvAppDetail,
      @NonNull TextView tvAppName, @NonNull TextView tvChildTrashSize) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivChildCheckStatus = ivChildCheckStatus;
    this.tvAppDetail = tvAppDetail;
    this.tvAppName = tvAppName;
    this.tvChildTrashSize = tvChildTrashSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildFastCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildFastCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while the
    // returned view stays the item's own root. The addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.item_child_fast_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildFastCleanBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, for the error message
    String id;
    // Lookups run in field order and stop at the first null. For example, with ivAppIcon present
    // and ivChildCheckStatus absent, the exception names ivChildCheckStatus and the three text
    // views are never looked up.
    missingId: {
      id = "ivAppIcon";
      ImageView ivAppIcon = rootView.findViewById(R.id.ivAppIcon);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = "ivChildCheckStatus";
      ImageView ivChildCheckStatus = rootView.findViewById(R.id.ivChildCheckStatus);
      if (ivChildCheckStatus == null) {
        break missingId;
      }

      id = "tvAppDetail";
      TextView tvAppDetail = rootView.findViewById(R.id.tvAppDetail);
      if (tvAppDetail == null) {
        break missingId;
      }

      id = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      id = "tvChildTrashSize";
      TextView tvChildTrashSize = rootView.findViewById(R.id.tvChildTrashSize);
      if (tvChildTrashSize == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout. Any other root type
      // throws a ClassCastException even after every child has been found.
      return new ItemChildFastCleanBinding((ConstraintLayout) rootView, ivAppIcon,
          ivChildCheckStatus, tvAppDetail, tvAppName, tvChildTrashSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
