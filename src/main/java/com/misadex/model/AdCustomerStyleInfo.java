/*
 * Holds seven int style overrides for an ad view, each read through its own getter. Every field
 * starts at -1, so a fresh instance overrides nothing. Opaque white, 0xFFFFFFFF, is also -1 as an
 * int, so it reads the same as unset.
 */
package com.misadex.model;

/** Style overrides of an ad view; -1 leaves a field as the layout has it. */
public class AdCustomerStyleInfo {
    private int backGroundDrawableId = -1;
    private int titleColor = -1;
    private int describeColor = -1;
    private int browseColor = -1;
    private int actionColor = -1;
    private int actionBgDrawable = -1;
    private int closeColor = -1;

    public int getBackGroundDrawableId() { return backGroundDrawableId; }
    public int getTitleColor() { return titleColor; }
    public int getDescribeColor() { return describeColor; }
    public int getBrowseColor() { return browseColor; }
    public int getActionColor() { return actionColor; }
    public int getActionBgDrawable() { return actionBgDrawable; }
    public int getCloseColor() { return closeColor; }
}
