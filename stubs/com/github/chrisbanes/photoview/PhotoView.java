// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, JitPack only):
// a plain ImageView that shows the picture, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
