/*
 * Shows one bitmap in an image view and closes when that view is tapped. The bitmap arrives
 * through a static field that callers set via Companion before opening the screen. setupData loads
 * it with Glide, and onDestroy clears it so the bitmap is no longer referenced after the screen is
 * gone.
 */
package com.pelvivel.tools.photo.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvivel.tools.photo.R;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ShareElementActivity extends com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity {
    @org.jetbrains.annotations.Nullable()
    public static android.graphics.Bitmap imageBitmap;
    @org.jetbrains.annotations.NotNull()
    public static final com.pelvivel.tools.photo.ui.activity.ShareElementActivity.Companion Companion = new Companion(null);
    
    public ShareElementActivity() {
        super(R.layout.tph_activity_share_element, null);
    }
    
    @java.lang.Override()
    public void setupListener() {
        super.setupListener();
        ((ImageView) findViewById(R.id.image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On API 21 and later the screen closes with finishAfterTransition so a shared
                // element transition can play back; older versions simply finish.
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
        // A null bitmap, for example when nothing was set before launch, leaves the image view
        // without this image.
        if (imageBitmap != null) {
            Glide.with(this).load(imageBitmap).into((ImageView) findViewById(R.id.image));
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the static reference does not outlive this screen.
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

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one,
         * and the static Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
