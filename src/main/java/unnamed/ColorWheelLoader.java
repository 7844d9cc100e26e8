/*
 * Draws concentric rows of dots onto the shared canvas and records each dot's position and HSV
 * color in the items list. Hue follows the angle, saturation the distance from the center, and
 * value the shared brightness.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public class ColorWheelLoader extends ColorWheelBase {

    public Paint paint = PaintProvider.getInstance().createPaint();

    public float[] hsvBuffer = new float[3];

    @Override
    public void load() {

        int itemsSize = items.size();

        float center = state.canvas.getWidth() / 2.0F;

        int rowNum = state.rowCount;

        // position in the cached items, counted across all rows
        int index = 0;
        for (int i = 0, m = 0, iSize = rowNum, mSize = 0; i < iSize; i++, m = 0) {
            // Row radius grows linearly from 0 to state.radius. For example, 5 rows with radius
            // 100 give 0, 25, 50, 75 and 100.
            float r = ((float) i / (rowNum - 1)) * state.radius;
            float circleR = state.dotRadius;
            mSize = computeSegmentCount(r, circleR);
            while (m < mSize) {
                // (i + 1) % 2 is 1 for even rows, so those rows are turned by half a segment (pi /
                // mSize) against the odd rows.
                double theta = 6.283185307179586d * ((double) m) / ((double) mSize) + (3.141592653589793d / ((double) mSize)) * ((double) ((i + 1) % 2));
                float x = (((float) (Math.cos(theta) * ((double) r))) + ((float) center));
                float y = (((float) (((double) r) * Math.sin(theta))) + ((float) center));

                float[] fArr = this.hsvBuffer;
                // Hue is theta in degrees. Saturation runs from 0 at the center to 1 on the outer
                // row.
                fArr[0] = (float) ((180.0d * theta) / 3.141592653589793d);
                fArr[1] = r / state.radius;
                fArr[2] = state.brightness;
                paint.setColor(Color.HSVToColor(this.hsvBuffer));
                paint.setAlpha(getAlphaValue());
                state.canvas.drawCircle(x, y, circleR - state.dotGap, paint);
                // Items are reused by position across loads. The list grows only when this pass
                // draws more dots, and leftover old entries stay untouched.
                if (index >= itemsSize) {
                    this.items.add(new RateItem(x, y, this.hsvBuffer));
                } else {
                    this.items.get(index).update(x, y, this.hsvBuffer);
                }
                index++;
                m++;
            }
        }

    }
}
