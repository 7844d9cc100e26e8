/*
 * Supplies ShapeHintView's dot drawables as solid-color rounded shapes, with one color for the
 * current page and one for the other pages. ShapeHintView calls both factory methods once per
 * initView and reuses the results for every dot.
 */
package com.pelvivel.common.ui.widget.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import unnamed.DensityUtils;

/**
 * Hint view that shows colored dots
 */
public class ColorPointHintView extends ShapeHintView {

    public int selectedColor;
    public int normalColor;

    public ColorPointHintView(Context context, int selectedColor, int normalColor) {
        super(context);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable createSelectedDrawable() {
        // The drawable is an 8dp square with a 4dp corner radius, which is half its side, so the
        // dot draws as a circle.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selectedColor);
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 4));
        drawable.setSize(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 8));
        return drawable;
    }

    @Override
    public Drawable createNormalDrawable() {
        // This uses the same geometry as the selected dot, so only the color tells the two states
        // apart.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 4));
        drawable.setSize(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 8));
        return drawable;
    }

}
