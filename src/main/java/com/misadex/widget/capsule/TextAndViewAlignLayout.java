/*
 * Lays out a single-line text and a logo image side by side, vertically centred. Callers can set
 * both, attach a click listener to the logo, or reach the logo view directly.
 */
package com.misadex.widget.capsule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A line of text with the ad logo after it.
 */
public class TextAndViewAlignLayout extends LinearLayout {
    private final TextView textView;
    private final ImageView logoView;

    public TextAndViewAlignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setMaxLines(1);
        // Width 0 with weight 1 lets the text take only the space the logo leaves, so a long text
        // is cut short instead of pushing the logo out.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        logoView = new ImageView(context);
        addView(logoView);
    }

    public void setTextAndLogo(String text, int logoRes) {
        textView.setText(text);
        logoView.setImageResource(logoRes);
    }

    public void setAdLogoClickListener(OnClickListener listener) {
        logoView.setOnClickListener(listener);
    }

    public ImageView getAdLogoView() {
        return logoView;
    }
}
