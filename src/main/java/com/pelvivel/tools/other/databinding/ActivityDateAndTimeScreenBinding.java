/*
 * Binds the activity_date_and_time_screen layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. Bind finds each required child by ID and either
 * returns a binding holding them all or throws, naming the first child it could not find. The
 * binding holds only these final view references, so it stays valid as long as that tree does.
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
import com.robinhood.ticker.TickerView;

public final class ActivityDateAndTimeScreenBinding implements ViewBinding {
  /**
   * This is the inflated root itself and is what getRoot returns; it is a different field from
   * rootView below, which holds the child whose ID is rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TickerView tvTime;

  public ActivityDateAndTimeScreenBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backIv, @NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TickerView tvTime) {
    this.rootView_ = rootView_;
    this.backIv = backIv;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDateAndTimeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateAndTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. A non-null parent is needed whenever attachToParent
    // is true, because it is then dereferenced.
    View root = inflater.inflate(R.layout.activity_date_and_time_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateAndTimeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "rootView";
      ConstraintLayout root = rootView.findViewById(R.id.rootView);
      if (root == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvTime";
      TickerView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityDateAndTimeScreenBinding((ConstraintLayout) rootView, backIv, root, tvDate,
          tvTime);
    }
    // This line is reached only through a break, so missingId holds the field name of the first
    // lookup that returned null. For example, a layout without tvTime gives a message ending in
    // tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
