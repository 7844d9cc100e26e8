// Stands in for com.flask.colorpicker.slider.AlphaSlider (QuadFlask colorpicker, not on Maven Central):
// a SeekBar (0..100) that sets the picker's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;

/**
 * A plain SeekBar, unlike the library's AlphaSlider, which is a custom view that draws the alpha
 * gradient and its own handle.
 */
public class AlphaSlider extends SeekBar {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setProgress(100);
    }

    /**
     * Only forwards slider moves to the picker; in the library the picker also pushes its colour
     * back to the slider, which nothing does here.
     */
    public void setColorPicker(final ColorPickerView picker) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                picker.setAlphaValue(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
