/*
 * Color helpers on packed ARGB ints: brightness is read and replaced through the HSV value
 * component, alpha converts between a 0..1 fraction and a byte, and colors format as hex.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils {
    public static float getBrightness(int i) {
        float[] fArr = new float[3];
        Color.colorToHSV(i, fArr);
        return fArr[2];
    }

    public static int withBrightness(int i, float f) {
        float[] fArr = new float[3];
        Color.colorToHSV(i, fArr);
        fArr[2] = f;
        return Color.HSVToColor(fArr);
    }

    public static float getAlphaFraction(int i) {
        return ((float) Color.alpha(i)) / 255.0f;
    }

    public static int toAlphaByte(float f) {
        return Math.round(f * 255.0f);
    }

    public static int withAlpha(float f, int i) {
        // The rounded fraction becomes the top byte over the RGB of i, e.g. f 0.5 gives 128
        // (0x80).
        return toAlphaByte(f) << 24 | (i & 0xffffff);
    }

    public static String toHexString(int i, boolean z) {
        int i2;
        // With alpha, the mask keeps all 32 bits; otherwise it drops alpha, so 0x80FF0000 formats
        // as "#FF0000".
        if (z) {
            i2 = -1;
        } else {
            i2 = 16777215;
        }
        return String.format(z ? "#%08X" : "#%06X", new Object[]{Integer.valueOf(i & i2)}).toUpperCase();
    }
}
