/*
 * Loads an image URL into an ImageView through Glide, and does nothing when the URL is empty or
 * the view is null.
 */
package com.ralsarix.advert.opensdk;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    public static void displayImg(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
