package com.pelvivel.tools.photo.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvivel.tools.photo.R;

import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0004H\u0016\u00a8\u0006\b", d2 = {"Lcom/pelvivel/tools/photo/ui/activity/ShareElementActivity;", "Lcom/pelvivel/tools/photo/ui/activity/base/TphBaseActivity;", "()V", "onDestroy", "", "setupData", "setupListener", "Companion", "tools_photo_release"}, k = 1, mv = {1, 4, 2})
public final class ShareElementActivity extends com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity {
    @org.jetbrains.annotations.Nullable()
    public static android.graphics.Bitmap imageBitmap;
    @org.jetbrains.annotations.NotNull()
    public static final com.pelvivel.tools.photo.ui.activity.ShareElementActivity.Companion Companion = new Companion(null);
    
    public ShareElementActivity() {
        super(R.layout.tph_activity_share_element, null, 2, null);
    }
    
    @java.lang.Override()
    public void setupListener() {
        super.setupListener();
        ((ImageView) findViewById(R.id.image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 21) {
                    ShareElementActivity.this.finishAfterTransition();
                } else {
                    ShareElementActivity.this.finish();
                }
            }
        });
    }
    
    @java.lang.Override()
    public void setupData() {
        super.setupData();
        Bitmap imageBitmap = ShareElementActivity.imageBitmap;
        if (imageBitmap != null) {
            Glide.with(this).load(imageBitmap).into((ImageView) findViewById(R.id.image));
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        imageBitmap = null;
    }
    
    public static final class Companion {
        
        public final void setImageBitmap(@Nullable Bitmap value) {
            ShareElementActivity.imageBitmap = value;
        }
        
        @Nullable
        public final Bitmap getImageBitmap() {
            return ShareElementActivity.imageBitmap;
        }
        
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
