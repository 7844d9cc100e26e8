/*
 * Gives typed access to the views of the item_group_fast_clean layout: a ConstraintLayout root
 * plus a Group, two images, a ProgressBar and two text views. inflate turns the layout into a view
 * tree and always goes through bind, so every instance it returns has passed the same id checks.
 * bind can also be called on a tree inflated elsewhere. Any missing id makes bind throw a
 * NullPointerException naming that id instead of returning a partial object.
 */
package com.pelvivel.goldmanager.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.clean.R;

public final class ItemGroupFastCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing the
   * visibility of this one view shows or hides all of them together.
   */
  @NonNull
  public final Group groupTrashInfo;

  @NonNull
  public final ImageView ivArrowClean;

  @NonNull
  public final ImageView ivGroupStatusClean;

  @NonNull
  public final ProgressBar pbScanning;

  @NonNull
  public final TextView tvGroupNameClean;

  @NonNull
  public final TextView tvGroupSize;

  public ItemGroupFastCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTrashInfo, @NonNull ImageView ivArrowClean,
      @NonNull ImageView ivGroupStatusClean, @NonNull ProgressBar pbScanning,
      @NonNull TextView tvGroupNameClean, @NonNull TextView tvGroupSize) {
    this.rootView = rootView;
    this.groupTrashInfo = groupTrashInfo;
    this.ivArrowClean = ivArrowClean;
    this.ivGroupStatusClean = ivGroupStatusClean;
    this.pbScanning = pbScanning;
    this.tvGroupNameClean = tvGroupNameClean;
    this.tvGroupSize = tvGroupSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFastCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFastCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_fast_clean, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. When it is false,
    // the returned root is left for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFastCleanBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, for the error message
    String id;
    // Each lookup stores its name in id before searching, so the throw below reports exactly the
    // first view not found. For example, a tree lacking pbScanning yields "Missing required view
    // with ID: pbScanning".
    missingId: {
      id = "groupTrashInfo";
      Group groupTrashInfo = rootView.findViewById(R.id.groupTrashInfo);
      if (groupTrashInfo == null) {
        break missingId;
      }

      id = "ivArrowClean";
      ImageView ivArrowClean = rootView.findViewById(R.id.ivArrowClean);
      if (ivArrowClean == null) {
        break missingId;
      }

      id = "ivGroupStatusClean";
      ImageView ivGroupStatusClean = rootView.findViewById(R.id.ivGroupStatusClean);
      if (ivGroupStatusClean == null) {
        break missingId;
      }

      id = "pbScanning";
      ProgressBar pbScanning = rootView.findViewById(R.id.pbScanning);
      if (pbScanning == null) {
        break missingId;
      }

      id = "tvGroupNameClean";
      TextView tvGroupNameClean = rootView.findViewById(R.id.tvGroupNameClean);
      if (tvGroupNameClean == null) {
        break missingId;
      }

      id = "tvGroupSize";
      TextView tvGroupSize = rootView.findViewById(R.id.tvGroupSize);
      if (tvGroupSize == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The cast still throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemGroupFastCleanBinding((ConstraintLayout) rootView, groupTrashInfo,
          ivArrowClean, ivGroupStatusClean, pbScanning, tvGroupNameClean, tvGroupSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
