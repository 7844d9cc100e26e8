// Stands in for com.flask.colorpicker.ColorPickerView (QuadFlask colorpicker, not on Maven Central):
// draws the wheel with the project's renamed renderer (unnamed.ColorWheelFactory) and picks the dot nearest a touch.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.ColorWheelFactory;
import unnamed.RateItem;
import unnamed.ToolsDataItem;
import unnamed.ToolsDataSource;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final ToolsDataSource renderer = ColorWheelFactory.create(WHEEL_TYPE.CIRCLE);
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private Bitmap wheel;
    private float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;

    /**
     * Reads none of the picker's XML attributes, such as density, wheel type or linked sliders,
     * which the library's view takes from attrs; here the wheel is always CIRCLE with ten rows.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawWheel();
    }

    private void drawWheel() {
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        wheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        ToolsDataItem state = renderer.getCurrent();
        state.canvas = new Canvas(wheel);
        state.rowCount = 10;
        state.dotRadius = size * ToolsDataSource.DEFAULT_RATIO;
        state.radius = size / 2f - state.dotRadius;
        state.dotGap = state.dotRadius / 4f;
        state.brightness = hsv[2];
        state.alpha = alpha;
        renderer.save(state);
        renderer.load();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws no marker on the chosen dot, unlike the library's view, which circles the current
        // colour over the wheel.
        if (wheel != null) canvas.drawBitmap(wheel, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RateItem nearest = null;
        for (RateItem item : renderer.getItems()) {
            if (nearest == null || item.sqDist(event.getX(), event.getY()) < nearest.sqDist(event.getX(), event.getY())) {
                nearest = item;
            }
        }
        if (nearest != null) {
            hsv = new float[]{nearest.hsv[0], nearest.hsv[1], hsv[2]};
            notifyChanged();
        }
        return true;
    }

    public int getSelectedColor() {
        return ColorUtils.withAlpha(alpha, android.graphics.Color.HSVToColor(hsv));
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        drawWheel();
        notifyChanged();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        drawWheel();
        notifyChanged();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    private void notifyChanged() {
        for (OnColorChangedListener l : listeners) l.onColorChanged(getSelectedColor());
    }
}
