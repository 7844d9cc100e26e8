/*
 * Supplies ShapeHintView's dot drawables from two drawable resources, one for the current page and
 * one for the other pages, optionally resized to a square. When size is positive, each resource is
 * first drawn into a bitmap at its intrinsic size, and that bitmap is then resampled to size by
 * size pixels. Each dot then has that pixel size whatever the resource's own dimensions.
 */
package com.pelvivel.common.ui.widget.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import unnamed.DensityUtils;

/**
 * Hint view that shows icon dots
 */
public class IconHintView extends ShapeHintView {

    public int selectedResId;
    public int normalResId;

    /**
     * This is the target width and height in pixels; zero or less means the resource is used at
     * its own size.
     */
    public int size;

    public IconHintView(Context context, @DrawableRes int selectedResId, @DrawableRes int normalResId) {
        // The dot size defaults to 32dp, converted to pixels.
        this(context, selectedResId, normalResId, DensityUtils.dp2px(context, 32));
    }

    public IconHintView(Context context, @DrawableRes int selectedResId, @DrawableRes int normalResId, int size) {
        super(context);
        this.selectedResId = selectedResId;
        this.normalResId = normalResId;
        this.size = size;
    }

    @Override
    public Drawable createSelectedDrawable() {
        Drawable selectedDrawable = getContext().getResources().getDrawable(selectedResId);
        if (size <= 0) {
            return selectedDrawable;
        }

        return scaleDrawable(selectedDrawable, size, size);
    }

    @Override
    public Drawable createNormalDrawable() {
        Drawable normalDrawable = getContext().getResources().getDrawable(normalResId);
        if (size <= 0) {
            return normalDrawable;
        }

        return scaleDrawable(normalDrawable, size, size);
    }

    private Drawable scaleDrawable(Drawable drawable, int width, int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        Bitmap oldBmp = toBitmap(drawable);
        Matrix matrix = new Matrix();
        // The two axes get separate factors, so a non-square source is stretched into the square:
        // a 64x32 icon with size 32 gives 0.5 horizontally and 1.0 vertically.
        float scaleWidth = ((float) width / intrinsicWidth);
        float scaleHeight = ((float) height / intrinsicHeight);
        matrix.postScale(scaleWidth, scaleHeight);
        // The filter flag smooths the resampled pixels.
        Bitmap newBmp = Bitmap.createBitmap(oldBmp, 0, 0, intrinsicWidth, intrinsicHeight, matrix, true);
        BitmapDrawable newBitmapDrawable = new BitmapDrawable(null, newBmp);

        return newBitmapDrawable;
    }

    private Bitmap toBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        int opacity = drawable.getOpacity();

        // An opaque drawable needs no alpha channel, so it gets the smaller RGB_565 format;
        // anything else keeps its alpha in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                opacity == PixelFormat.OPAQUE ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap; otherwise the drawable would draw at whatever bounds
        // it last had.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

}
