/*
 * Forwards drawing, sizing, state, level, filters and scheduling to an inner Drawable, so a
 * subclass can override only the calls it needs to change. The wrapper keeps no state beyond that
 * reference. Its three on...Change hooks pass the wrapper's new bounds, level and state down to
 * the inner drawable, which keeps the two in step when the framework changes the outer one.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 一个{@link Drawable}包装类
 */
public class DrawableWrapper extends Drawable {

    /**
     * Assigned once in the constructor and never replaced; every forwarded call goes to this
     * instance.
     */
    public final Drawable wrapped;

    /**
     * Creates a new wrapper around the specified {@link Drawable}.
     *
     * @param wrapped the wrapped {@link Drawable}
     */
    public DrawableWrapper(@NonNull final Drawable wrapped) {
        this.wrapped = wrapped;
    }

    public Drawable getWrapped() {
        return wrapped;
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the inner drawable's constant state, so a drawable created from it is a copy of
        // the inner drawable, not a new wrapper.
        return wrapped.getConstantState();
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(final Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        // Inflation attributes are applied to the inner drawable; the wrapper itself reads none.
        wrapped.inflate(r, parser, attrs);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    public Drawable mutate() {
        // Returns the mutated inner drawable, not this wrapper, so a caller that keeps the result
        // of mutate() no longer holds the wrapper.
        return wrapped.mutate();
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        // Called by setBounds on the wrapper. Passing the rectangle on keeps the inner drawable
        // inside the same area, because draw forwards the canvas without translating it.
        wrapped.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(final int level) {
        // Passes the level down and returns its result, which tells the framework whether the
        // inner drawable changed and needs a redraw.
        return wrapped.setLevel(level);
    }

    @Override
    public boolean onStateChange(final int[] state) {
        // Same as the level hook, but for the state array: the inner drawable's answer decides
        // whether a redraw follows.
        return wrapped.setState(state);
    }

    @Override
    public void scheduleSelf(final Runnable what, final long when) {
        // Goes through the inner drawable's callback instead of the wrapper's, so nothing is
        // scheduled while the inner drawable has no callback set.
        wrapped.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) final int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setChangingConfigurations(final int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }

    @Override
    public void setColorFilter(final int color, final PorterDuff.Mode mode) {
        wrapped.setColorFilter(color, mode);
    }

    @Override
    public void setFilterBitmap(final boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        return wrapped.setVisible(visible, restart);
    }

    @Override
    public void unscheduleSelf(final Runnable what) {
        wrapped.unscheduleSelf(what);
    }

}
