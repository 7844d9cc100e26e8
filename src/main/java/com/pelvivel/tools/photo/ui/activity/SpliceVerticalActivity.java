package com.pelvivel.tools.photo.ui.activity;

import unnamed.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/pelvivel/tools/photo/ui/activity/SpliceVerticalActivity;", "Lcom/pelvivel/tools/photo/ui/activity/SplicePreviewActivity;", "()V", "tools_photo_release"}, k = 1, mv = {1, 4, 2})
public final class SpliceVerticalActivity extends com.pelvivel.tools.photo.ui.activity.SplicePreviewActivity {
    
    public SpliceVerticalActivity() {
        super(com.pelvivel.tools.photo.R.layout.tph_activity_splice_vertical, 1);
    }
}
