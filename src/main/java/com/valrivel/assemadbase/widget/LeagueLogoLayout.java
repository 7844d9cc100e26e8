/*
 * Shows the union's logo as an image that Glide loads from the logo address. The constructor adds
 * one wrap-content ImageView, and setLeagueLogo fills it.
 */
package com.valrivel.assemadbase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The union's logo on an ad picture.
 */
public class LeagueLogoLayout extends FrameLayout {
    private final ImageView logoView;

    /**
     * The layout's only child is the logo view, sized to the loaded picture.
     */
    public LeagueLogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logoView = new ImageView(context);
        addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeagueLogo(String logoUrl) {
        // A null or empty address loads nothing, so any logo shown before stays; Glide.with(this)
        // ties the load to this view.
        if (!TextUtils.isEmpty(logoUrl)) Glide.with(this).load(logoUrl).into(logoView);
    }
}
