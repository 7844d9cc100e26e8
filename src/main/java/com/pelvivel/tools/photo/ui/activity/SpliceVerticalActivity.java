package com.pelvivel.tools.photo.ui.activity;


public final class SpliceVerticalActivity extends com.pelvivel.tools.photo.ui.activity.SplicePreviewActivity {
    
    public SpliceVerticalActivity() {
        super(com.pelvivel.tools.photo.R.layout.tph_activity_splice_vertical, 1);
    }
}
