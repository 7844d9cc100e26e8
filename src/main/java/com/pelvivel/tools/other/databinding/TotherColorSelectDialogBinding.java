/*
 * Holds typed references to the root LinearLayoutCompat and the OK button of the color selection
 * dialog layout. Both inflate overloads build the view tree and hand it to bind. bind looks up the
 * button by ID and builds the holder, or throws a NullPointerException naming the button if it is
 * absent.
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

public final class TotherColorSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton selectColorOk;

  public TotherColorSelectDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton selectColorOk) {
    this.rootView = rootView;
    this.selectColorOk = selectColorOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TotherColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotherColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tother_color_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotherColorSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "selectColorOk";
      AppCompatButton selectColorOk = rootView.findViewById(R.id.select_color_ok);
      if (selectColorOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new TotherColorSelectDialogBinding((LinearLayoutCompat) rootView, selectColorOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
