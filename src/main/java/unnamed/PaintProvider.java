/*
 * Hands out one shared instance whose createPaint returns a new anti-aliased Paint on every call,
 * so a caller can change its paint without affecting anyone else's.
 */
package unnamed;

import android.graphics.Paint;

/**
 * 画笔工厂
 */
public final class PaintProvider {
    private static final PaintProvider INSTANCE = new PaintProvider();

    public static PaintProvider getInstance() {
        return INSTANCE;
    }

    public Paint createPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
