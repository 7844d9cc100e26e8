/*
 * Holds typed references to a color picker, its alpha and lightness sliders, a color swatch view
 * and a text view from the color selection layout. Unlike the other holders, inflate adds the
 * layout's content straight into a required parent and then binds that parent, so rootView is the
 * caller's container rather than a newly inflated root. bind checks the five IDs in a fixed order
 * and throws on the first one it cannot find.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.pelvivel.tools.other.R;

public final class TotherColorSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextView tvShowColorValue;

  @NonNull
  public final AlphaSlider vAlphaSlider;

  @NonNull
  public final LightnessSlider vLightnessSlider;

  @NonNull
  public final View viewShowColor;

  public TotherColorSelectLayoutBinding(@NonNull View rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull TextView tvShowColorValue,
      @NonNull AlphaSlider vAlphaSlider, @NonNull LightnessSlider vLightnessSlider,
      @NonNull View viewShowColor) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.tvShowColorValue = tvShowColorValue;
    this.vAlphaSlider = vAlphaSlider;
    this.vLightnessSlider = vLightnessSlider;
    this.viewShowColor = viewShowColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotherColorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull annotation at run time, since without a parent
    // there is nothing to inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so its result is
    // ignored and parent is bound instead. Calling this twice on one container adds the views
    // twice.
    inflater.inflate(R.layout.tother_color_select_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TotherColorSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "colorPickerView";
      ColorPickerView colorPickerView = rootView.findViewById(R.id.color_picker_view);
      if (colorPickerView == null) {
        break missingId;
      }

      missingId = "tvShowColorValue";
      TextView tvShowColorValue = rootView.findViewById(R.id.tv_show_color_value);
      if (tvShowColorValue == null) {
        break missingId;
      }

      missingId = "vAlphaSlider";
      AlphaSlider vAlphaSlider = rootView.findViewById(R.id.v_alpha_slider);
      if (vAlphaSlider == null) {
        break missingId;
      }

      missingId = "vLightnessSlider";
      LightnessSlider vLightnessSlider = rootView.findViewById(R.id.v_lightness_slider);
      if (vLightnessSlider == null) {
        break missingId;
      }

      missingId = "viewShowColor";
      View viewShowColor = rootView.findViewById(R.id.view_show_color);
      if (viewShowColor == null) {
        break missingId;
      }

      return new TotherColorSelectLayoutBinding(rootView, colorPickerView, tvShowColorValue,
          vAlphaSlider, vLightnessSlider, viewShowColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
