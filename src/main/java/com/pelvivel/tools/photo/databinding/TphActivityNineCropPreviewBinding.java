/*
 * Gives typed access to the nine-crop preview layout: its LinearLayoutCompat root, a RecyclerView
 * and a save button. The inflate methods load the layout and hand its root to bind. bind looks up
 * the two children in order and throws a NullPointerException naming the first one missing.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;

public final class TphActivityNineCropPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pictureListView;

  @NonNull
  public final AppCompatButton saveNow;

  public TphActivityNineCropPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView pictureListView, @NonNull AppCompatButton saveNow) {
    this.rootView = rootView;
    this.pictureListView = pictureListView;
    this.saveNow = saveNow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivityNineCropPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivityNineCropPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag forced to false returns the layout root itself, which bind
    // needs. A true attachToParent then adds that root to parent, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.tph_activity_nine_crop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivityNineCropPreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If pictureListView is missing, the break skips the saveNow lookup, so only the first absent
    // view is ever reported.
    missingId: {
      id = R.id.pictureListView;
      missingId = "pictureListView";
      RecyclerView pictureListView = rootView.findViewById(id);
      if (pictureListView == null) {
        break missingId;
      }

      id = R.id.saveNow;
      missingId = "saveNow";
      AppCompatButton saveNow = rootView.findViewById(id);
      if (saveNow == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new TphActivityNineCropPreviewBinding((LinearLayoutCompat) rootView, pictureListView,
          saveNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
