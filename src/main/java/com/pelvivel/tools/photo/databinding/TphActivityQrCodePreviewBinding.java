/*
 * Binds the QR code preview layout, holding its LinearLayoutCompat root, an ImageView and a save
 * button. inflate loads the layout unattached and passes the root to bind. bind finds
 * previewQrCodeImg and then saveQrCode, and throws a NullPointerException naming whichever one is
 * absent first.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;

public final class TphActivityQrCodePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView previewQrCodeImg;

  @NonNull
  public final AppCompatButton saveQrCode;

  public TphActivityQrCodePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView previewQrCodeImg, @NonNull AppCompatButton saveQrCode) {
    this.rootView = rootView;
    this.previewQrCodeImg = previewQrCodeImg;
    this.saveQrCode = saveQrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivityQrCodePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivityQrCodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind searches the
    // right tree. A requested attach is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tph_activity_qr_code_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivityQrCodePreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Because missingId is set just before each lookup, a break from the first check reports
    // "previewQrCodeImg" and the save button is never searched.
    missingId: {
      id = R.id.preview_qr_code_img;
      missingId = "previewQrCodeImg";
      ImageView previewQrCodeImg = rootView.findViewById(id);
      if (previewQrCodeImg == null) {
        break missingId;
      }

      id = R.id.save_qr_code;
      missingId = "saveQrCode";
      AppCompatButton saveQrCode = rootView.findViewById(id);
      if (saveQrCode == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException on this cast.
      return new TphActivityQrCodePreviewBinding((LinearLayoutCompat) rootView, previewQrCodeImg,
          saveQrCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
