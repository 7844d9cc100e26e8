/*
 * Mutable drawing parameters; brightness and alpha start at 1, the rest at zero or null until set.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * 色轮绘制参数
 */
public class ToolsDataItem {
    public Canvas canvas;
    public int rowCount;
    public float radius;
    public float dotRadius;
    public float dotGap;
    public float brightness = 1f;
    public float alpha = 1f;
}
