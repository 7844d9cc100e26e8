/*
 * Binds the preview layout, exposing its LinearLayoutCompat root, a PhotoView and a save button as
 * final fields. inflate loads the layout unattached and passes its root to bind. bind finds
 * previewImage and then saveNow, and either returns a new binding or throws on the first view it
 * cannot find.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class TphActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final AppCompatButton saveNow;

  public TphActivityPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PhotoView previewImage, @NonNull AppCompatButton saveNow) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.saveNow = saveNow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. Attaching only happens below, when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tph_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before every lookup, so the exception text after a break is the field
    // name rather than the numeric resource id. For example, it reads "saveNow" when only save_now
    // is absent.
    missingId: {
      id = R.id.preview_image;
      missingId = "previewImage";
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.save_now;
      missingId = "saveNow";
      AppCompatButton saveNow = rootView.findViewById(id);
      if (saveNow == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new TphActivityPreviewBinding((LinearLayoutCompat) rootView, previewImage, saveNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
