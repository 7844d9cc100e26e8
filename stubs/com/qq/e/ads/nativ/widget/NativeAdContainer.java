// Stand-in for GDT (Tencent ads SDK) com.qq.e.ads.nativ.widget.NativeAdContainer: the frame a
// GDT self-rendered ad must sit in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
