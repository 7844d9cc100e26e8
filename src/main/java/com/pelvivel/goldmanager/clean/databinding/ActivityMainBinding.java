/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to a typed object that exposes
 * its one child, the btnClean button. inflate builds the view tree and passes it to bind, which
 * finds the button by id or throws a NullPointerException naming it.
 */
package com.pelvivel.goldmanager.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.clean.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClean;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClean) {
    this.rootView = rootView;
    this.btnClean = btnClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null. The view is first inflated unattached
    // so that root is the layout's own root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, for the error message
    String id;
    // If the button lookup fails, the break skips the return, and the exception message ends with
    // "btnClean".
    missingId: {
      id = "btnClean";
      Button btnClean = rootView.findViewById(R.id.btnClean);
      if (btnClean == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnClean);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
