/*
 * Holds a point's position and its own copy of an HSV triple; sqDist ranks nearness without a
 * square root, and getColor turns the HSV into an ARGB int.
 */
package unnamed;

import android.graphics.Color;

/**
 * 色轮上的一个色点：位置与 HSV 颜色
 */
public class RateItem {
    public float x, y;
    public final float[] hsv = new float[3];

    public RateItem(float x, float y, float[] hsv) {
        update(x, y, hsv);
    }

    public void update(float x, float y, float[] hsv) {
        this.x = x;
        this.y = y;
        // Copies the values, so later changes to the caller's array leave this point's colour
        // alone; the array needs at least three entries.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    public double sqDist(float x, float y) {
        double dx = this.x - x, dy = this.y - y;
        return dx * dx + dy * dy;
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }
}
