package com.misadex.model;

/** How a native ad is laid out. */
public enum AdRenderStyle {
    SMALL_IMG_TYPE, BIG_IMG_TYPE, THREE_IMG_TYPE, VIDEO_TYPE
}
