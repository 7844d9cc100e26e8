/*
 * A colour picker screen with a wheel, lightness and alpha sliders, a swatch with the hex text of
 * the current colour, and a button that copies that text. The static bindColorPicker wires any
 * colour-select layout, and TimeScreenActivity's dialog uses it too. This activity passes it a
 * listener that keeps mColorValue in step, and the copy button reads that value.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flask.colorpicker.OnColorChangedListener;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;
import com.pelvivel.tools.other.R;
import com.pelvivel.tools.other.databinding.ActivitySelectColorBinding;
import com.pelvivel.tools.other.databinding.TotherColorSelectLayoutBinding;

import unnamed.ClipboardHelper;
import unnamed.ColorUtils;
import unnamed.ToastHelper;

/**
 * 颜色选择器：色轮、亮度、透明度，显示并复制颜色值
 */
@Route(path = "/tools_other/tools_select_color_activity")
public final class SelectColorActivity extends TotherBaseActivity {
    public TotherColorSelectLayoutBinding mColorBinding;
    /**
     * Hex text of the current colour. It is set in setupData before any change, so copying works
     * straight away.
     */
    public String mColorValue;

    public SelectColorActivity() {
        super(R.layout.activity_select_color, "颜色选择器");
    }

    /** Wires the sliders to the wheel and shows each picked colour as a swatch and #AARRGGBB. */
    public static void bindColorPicker(final TotherColorSelectLayoutBinding binding, final OnColorChangedListener listener) {
        binding.vAlphaSlider.setColorPicker(binding.colorPickerView);
        binding.vLightnessSlider.setColorPicker(binding.colorPickerView);
        // The swatch and text are updated before the caller's listener runs, so the caller sees
        // the colour already on screen.
        binding.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                binding.viewShowColor.setBackgroundColor(selectedColor);
                binding.tvShowColorValue.setText(ColorUtils.toHexString(selectedColor, true));
                listener.onColorChanged(selectedColor);
            }
        });
        // Shows the wheel's starting colour at once, before the user moves anything.
        int color = binding.colorPickerView.getSelectedColor();
        binding.viewShowColor.setBackgroundColor(color);
        binding.tvShowColorValue.setText(ColorUtils.toHexString(color, true));
    }

    @Override
    public void setupData() {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Binds the colour-select layout to the same root that setupListener later binds
        // ActivitySelectColorBinding to.
        mColorBinding = TotherColorSelectLayoutBinding.bind(root);
        mColorValue = ColorUtils.toHexString(mColorBinding.colorPickerView.getSelectedColor(), true);
        bindColorPicker(mColorBinding, new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                mColorValue = ColorUtils.toHexString(selectedColor, true);
            }
        });
    }

    @Override
    public void setupListener() {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The click reads mColorValue when it is pressed, so it copies whatever colour the
        // listener last stored.
        ActivitySelectColorBinding.bind(root).copyColorValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.INSTANCE.copyText(SelectColorActivity.this, mColorValue);
                ToastHelper.showToastSafely("已复制 " + mColorValue);
            }
        });
    }
}
