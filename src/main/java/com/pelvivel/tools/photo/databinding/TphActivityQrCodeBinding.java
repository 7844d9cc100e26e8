/*
 * Binds the QR code input layout, giving typed fields for a text input, two buttons, two seek bars
 * and two text views. The inflate methods load the layout detached and call bind. bind resolves
 * all seven children in field order, from btn_delete to tv_qr_code_size, and returns only when
 * every one is found. An absent id ends the search at once and surfaces as a NullPointerException
 * naming that field, so callers never receive a partly filled binding.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class TphActivityQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final EditText inputStr;

  @NonNull
  public final AppCompatButton previewQrCode;

  /**
   * findViewById is generic, so the view under this id must really be an IndicatorSeekBar;
   * otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IndicatorSeekBar qrCodePaddingSeekBar;

  @NonNull
  public final IndicatorSeekBar qrCodeSizeSeekBar;

  @NonNull
  public final TextView tvQrCodePadding;

  @NonNull
  public final TextView tvQrCodeSize;

  public TphActivityQrCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelete, @NonNull EditText inputStr,
      @NonNull AppCompatButton previewQrCode, @NonNull IndicatorSeekBar qrCodePaddingSeekBar,
      @NonNull IndicatorSeekBar qrCodeSizeSeekBar, @NonNull TextView tvQrCodePadding,
      @NonNull TextView tvQrCodeSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.inputStr = inputStr;
    this.previewQrCode = previewQrCode;
    this.qrCodePaddingSeekBar = qrCodePaddingSeekBar;
    this.qrCodeSizeSeekBar = qrCodeSizeSeekBar;
    this.tvQrCodePadding = tvQrCodePadding;
    this.tvQrCodeSize = tvQrCodeSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout's own root because the inflater is told not to attach. Adding it
    // to parent happens only for a true attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tph_activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For example, if the layout lacks qr_code_padding_seek_bar, the first three lookups succeed
    // and the fourth breaks out with missingId "qrCodePaddingSeekBar". The size bar and both text
    // views are then never looked up.
    missingId: {
      id = R.id.btn_delete;
      missingId = "btnDelete";
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.input_str;
      missingId = "inputStr";
      EditText inputStr = rootView.findViewById(id);
      if (inputStr == null) {
        break missingId;
      }

      id = R.id.preview_qr_code;
      missingId = "previewQrCode";
      AppCompatButton previewQrCode = rootView.findViewById(id);
      if (previewQrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_padding_seek_bar;
      missingId = "qrCodePaddingSeekBar";
      IndicatorSeekBar qrCodePaddingSeekBar = rootView.findViewById(id);
      if (qrCodePaddingSeekBar == null) {
        break missingId;
      }

      id = R.id.qr_code_size_seek_bar;
      missingId = "qrCodeSizeSeekBar";
      IndicatorSeekBar qrCodeSizeSeekBar = rootView.findViewById(id);
      if (qrCodeSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_padding;
      missingId = "tvQrCodePadding";
      TextView tvQrCodePadding = rootView.findViewById(id);
      if (tvQrCodePadding == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_size;
      missingId = "tvQrCodeSize";
      TextView tvQrCodeSize = rootView.findViewById(id);
      if (tvQrCodeSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with a different root type fails here
      // with ClassCastException.
      return new TphActivityQrCodeBinding((LinearLayoutCompat) rootView, btnDelete, inputStr,
          previewQrCode, qrCodePaddingSeekBar, qrCodeSizeSeekBar, tvQrCodePadding, tvQrCodeSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
