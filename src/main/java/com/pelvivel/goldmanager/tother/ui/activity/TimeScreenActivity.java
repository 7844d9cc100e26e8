/*
 * Collects the text colour, background colour and text size for the full-screen clock, then starts
 * DateAndTimeScreenActivity with them. The values start from that activity's defaults and are
 * shown on two circle swatches and a seek bar. Each colour button opens a new dialog built from
 * the colour-select layout and wired with SelectColorActivity.bindColorPicker. OK sends the chosen
 * hex string through setTextColor or setBackgroundColor. Before the clock starts, the three values
 * are written through DateAndTimeScreenActivity's companion setters.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;
import com.pelvivel.tools.other.R;
import com.pelvivel.tools.other.databinding.ActivityTimeScreenBinding;
import com.pelvivel.tools.other.databinding.TotherColorSelectDialogBinding;
import com.pelvivel.tools.other.databinding.TotherColorSelectLayoutBinding;
import com.flask.colorpicker.OnColorChangedListener;
import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.Nullable;

import unnamed.ColorUtils;
import unnamed.OnSeekChangeListener;
import unnamed.SeekParams;

/**
 * 时间屏幕设置：文字颜色、背景颜色、文字大小，然后全屏显示时间
 */
@Route(path = "/tools_other/tools_time_screen_activity")
public final class TimeScreenActivity extends TotherBaseActivity {
    public ActivityTimeScreenBinding mBinding;
    /**
     * Colours are kept as hex strings and turned into ints only for the swatches.
     */
    public String mTextColor = DateAndTimeScreenActivity.defaultTextColor;
    public String mBackgroundColor = DateAndTimeScreenActivity.defaultBackgroundColor;
    public float mTextSize = DateAndTimeScreenActivity.defaultTextSize;

    public TimeScreenActivity() {
        super(R.layout.activity_time_screen, "时间屏幕");
    }

    @Override
    public void setupData() {
        mBinding = ActivityTimeScreenBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The setters both store the value and paint its swatch, so calling them with the defaults
        // fills the swatches on first show.
        setTextColor(mTextColor);
        setBackgroundColor(mBackgroundColor);
        // The float size is truncated for the seek bar and the label, so 45.6 would show as 45.
        mBinding.textSizeSeekBar.setProgress((int) mTextSize);
        mBinding.tvTextSize.setText("当前" + (int) mTextSize);
    }

    /** 选中的文字颜色，形如 #AARRGGBB */
    public void setTextColor(String color) {
        mTextColor = color;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so color
        // must be a hex form it accepts.
        mBinding.showTextColor.setColor(Color.parseColor(color));
    }

    /** 选中的背景颜色，形如 #AARRGGBB */
    public void setBackgroundColor(String color) {
        mBackgroundColor = color;
        mBinding.showBackgroundColor.setColor(Color.parseColor(color));
    }

    /** Opens the colour dialog; OK hands the picked #AARRGGBB to the text or background colour. */
    public AlertDialog showColorDialog(final boolean isText) {
        // Each call builds a fresh dialog and picker, so the wheel opens at its own starting
        // colour, not the one chosen last time.
        final TotherColorSelectDialogBinding dialogBinding = TotherColorSelectDialogBinding.inflate(LayoutInflater.from(this));
        final TotherColorSelectLayoutBinding colorBinding = TotherColorSelectLayoutBinding.bind(dialogBinding.getRoot());
        // An empty listener is enough here because the colour is read from the wheel only when OK
        // is pressed.
        SelectColorActivity.bindColorPicker(colorBinding, new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.selectColorOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isText, fixed when the dialog was opened, decides which of the two settings gets
                // the colour.
                String color = ColorUtils.toHexString(colorBinding.colorPickerView.getSelectedColor(), true);
                if (isText) {
                    setTextColor(color);
                } else {
                    setBackgroundColor(color);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The dialog is returned already shown; the click handlers here ignore the return value.
        return dialog;
    }

    @Override
    public void setupListener() {
        mBinding.textColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorDialog(true);
            }
        });
        mBinding.backgroundColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorDialog(false);
            }
        });
        mBinding.textSizeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(@Nullable SeekParams seekParams) {
                // A missing SeekParams falls back to the default size; otherwise the size follows
                // the progress.
                mTextSize = seekParams != null ? seekParams.progress : DateAndTimeScreenActivity.defaultTextSize;
                mBinding.tvTextSize.setText("当前" + (int) mTextSize);
            }
        });
        mBinding.btnShowScreenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings travel through the static fields, read once in DateAndTimeScreenActivity.onCreate.
                DateAndTimeScreenActivity.Companion.setTimeTextColor(mTextColor);
                DateAndTimeScreenActivity.Companion.setBackgroundColor(mBackgroundColor);
                DateAndTimeScreenActivity.Companion.setTimeTextSize(mTextSize);
                startActivity(new Intent(TimeScreenActivity.this, DateAndTimeScreenActivity.class));
            }
        });
    }
}
