/*
 * Builds a frame holding one image view, sets a logo resource into it, and renders the frame
 * offscreen to a bitmap for ad views to show.
 */
package com.misadex.widget.adlogo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The ad label with a union's logo, drawn into a bitmap for the ad views.
 */
public class LogoLabelLayout extends FrameLayout {
    private final ImageView logoView;

    public LogoLabelLayout(Context context) {
        super(context);
        logoView = new ImageView(context);
        addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdLogo(int resId) {
        logoView.setImageResource(resId);
    }

    public Bitmap getAdLogo() {
        // Measures with unspecified specs so the frame takes its content's natural size, then lays
        // it out at that size so draw has placed children.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Each side is clamped to at least 1 pixel, since createBitmap rejects a zero size; with
        // no logo set, the result is a 1x1 bitmap.
        int width = Math.max(1, getMeasuredWidth());
        int height = Math.max(1, getMeasuredHeight());
        layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
