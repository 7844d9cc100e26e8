/*
 * Binds the splice list layout, giving typed fields for a RecyclerView, a RadioGroup with two
 * RadioButtons, a start button, a title and a toolbar, under a ConstraintLayout root. The inflate
 * methods load the layout detached and call bind. bind resolves all seven children in field order
 * and returns only when each one is found. The first missing id stops the search and becomes the
 * message of a NullPointerException, so no caller holds a binding with a null field.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;

public final class TphActivitySpliceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pictureListView;

  @NonNull
  public final RadioButton rbHorizontalSplice;

  @NonNull
  public final RadioButton rbVerticalSplice;

  @NonNull
  public final RadioGroup rgSpliceMode;

  @NonNull
  public final AppCompatButton startSplice;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so any widget type under the toolbar id satisfies bind.
   */
  @NonNull
  public final View toolbar;

  public TphActivitySpliceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pictureListView, @NonNull RadioButton rbHorizontalSplice,
      @NonNull RadioButton rbVerticalSplice, @NonNull RadioGroup rgSpliceMode,
      @NonNull AppCompatButton startSplice, @NonNull TextView title, @NonNull View toolbar) {
    this.rootView = rootView;
    this.pictureListView = pictureListView;
    this.rbHorizontalSplice = rbHorizontalSplice;
    this.rbVerticalSplice = rbVerticalSplice;
    this.rgSpliceMode = rgSpliceMode;
    this.startSplice = startSplice;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivitySpliceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivitySpliceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout root because the inflater does not attach. attachToParent true adds it to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.tph_activity_splice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivitySpliceListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // findViewById searches the whole tree under rootView, so the radio buttons are found whether
    // or not they sit inside rg_splice_mode. For example, if rb_vertical_splice is missing, the
    // first two lookups succeed and the third breaks with missingId "rbVerticalSplice", leaving
    // the group, button, title and toolbar unsearched.
    missingId: {
      id = R.id.pictureListView;
      missingId = "pictureListView";
      RecyclerView pictureListView = rootView.findViewById(id);
      if (pictureListView == null) {
        break missingId;
      }

      id = R.id.rb_horizontal_splice;
      missingId = "rbHorizontalSplice";
      RadioButton rbHorizontalSplice = rootView.findViewById(id);
      if (rbHorizontalSplice == null) {
        break missingId;
      }

      id = R.id.rb_vertical_splice;
      missingId = "rbVerticalSplice";
      RadioButton rbVerticalSplice = rootView.findViewById(id);
      if (rbVerticalSplice == null) {
        break missingId;
      }

      id = R.id.rg_splice_mode;
      missingId = "rgSpliceMode";
      RadioGroup rgSpliceMode = rootView.findViewById(id);
      if (rgSpliceMode == null) {
        break missingId;
      }

      id = R.id.start_splice;
      missingId = "startSplice";
      AppCompatButton startSplice = rootView.findViewById(id);
      if (startSplice == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new TphActivitySpliceListBinding((ConstraintLayout) rootView, pictureListView,
          rbHorizontalSplice, rbVerticalSplice, rgSpliceMode, startSplice, title, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
