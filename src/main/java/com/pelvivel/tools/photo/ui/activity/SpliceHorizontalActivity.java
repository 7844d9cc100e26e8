/*
 * Horizontal splice screen: passes the horizontal splice layout and 0 to SplicePreviewActivity,
 * adding nothing else.
 */
package com.pelvivel.tools.photo.ui.activity;


/**
 * 横向拼接
 */
public final class SpliceHorizontalActivity extends com.pelvivel.tools.photo.ui.activity.SplicePreviewActivity {
    
    public SpliceHorizontalActivity() {
        super(com.pelvivel.tools.photo.R.layout.tph_activity_splice_horizontal, 0);
    }
}
