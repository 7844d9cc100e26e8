/*
 * Binds the activity_scroll_screen layout, whose root is a FrameLayout, to three typed child
 * fields. Inflating always hands the new root to bind. Bind finds each child by ID in order and
 * either returns the binding or throws, naming the first child it could not find.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.tother.ui.view.ScrollableTextView;
import com.pelvivel.tools.other.R;

public final class ActivityScrollScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * findViewById also checks the view it is called on, so if the root itself has the ID cl_root,
   * clRoot and rootView refer to the same view.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ScrollableTextView stv;

  public ActivityScrollScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout clRoot, @NonNull ScrollableTextView stv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clRoot = clRoot;
    this.stv = stv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent,
    // since it is used on the next line.
    View root = inflater.inflate(R.layout.activity_scroll_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollScreenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "clRoot";
      FrameLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "stv";
      ScrollableTextView stv = rootView.findViewById(R.id.stv);
      if (stv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; it runs only after backIv,
      // clRoot and stv have all been found.
      return new ActivityScrollScreenBinding((FrameLayout) rootView, backIv, clRoot, stv);
    }
    // This line is only reached through a break; for example, a layout without stv gives a message
    // ending in stv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
