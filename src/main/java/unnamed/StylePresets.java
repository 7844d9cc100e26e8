/*
 * Factory for four fixed MediaStyleWithParam presets. Each call returns a new object rather than a
 * shared one, and the last argument is always null.
 */
package unnamed;

import com.pelvivel.beauty.biz.media.param.MediaStyleWithParam;

import org.jetbrains.annotations.NotNull;

public final class StylePresets {
    @NotNull
    public static final MediaStyleWithParam getStyle() {
        return new MediaStyleWithParam(0, 1, 0, 0, 13, null);
    }

    @NotNull
    public static final MediaStyleWithParam getStyle1() {
        // getStyle1, getStyle2 and getStyle3 differ only in their third argument, which is 1, 2
        // and 3 respectively.
        return new MediaStyleWithParam(3, 0, 1, 0, 10, null);
    }

    @NotNull
    public static final MediaStyleWithParam getStyle2() {
        return new MediaStyleWithParam(3, 0, 2, 0, 10, null);
    }

    @NotNull
    public static final MediaStyleWithParam getStyle3() {
        return new MediaStyleWithParam(3, 0, 3, 0, 10, null);
    }
}
