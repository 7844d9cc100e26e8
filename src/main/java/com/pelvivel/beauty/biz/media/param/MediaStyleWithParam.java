package com.pelvivel.beauty.biz.media.param;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Four style values of a media screen, each with a default (StylePresets leaves some out). Nothing
 * in the tree says what the values mean or reads them, so they keep plain names and default to 0.
 */
public class MediaStyleWithParam implements Serializable {
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;

    public MediaStyleWithParam(int value1, int value2, int value3, int value4) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /** Kotlin's default-arguments constructor: each set bit of mask takes that value's default. */
    public MediaStyleWithParam(int value1, int value2, int value3, int value4, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : value1, (mask & 2) != 0 ? 0 : value2,
                (mask & 4) != 0 ? 0 : value3, (mask & 8) != 0 ? 0 : value4);
    }
}
