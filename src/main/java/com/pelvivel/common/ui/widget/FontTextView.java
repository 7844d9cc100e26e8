/*
 * A text view whose typeface is picked once, at construction, from the font_type XML attribute.
 * The values 2, 6, 7 and 9 map to four FontUtil font types. Any other value, or an absent
 * attribute (read as -1), keeps the default typeface.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.common.ui.R;

import unnamed.FontUtil;

public class FontTextView extends AppCompatTextView {
    public static final int DIN_BOLD = 2;

    public static final int TYPE_CN_MEDIUM_JIKE = 6;
    public static final int TYPE_AVENIR_MEDIUM = 7;
    public static final int BATTERY_POWER = 9;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        int fontType = a.getInt(R.styleable.FontTextView_font_type, -1);
        // The array is recycled once the single value it is needed for has been read.
        a.recycle();

        if (fontType == DIN_BOLD) {
            FontUtil.setFont(context, this, FontUtil.FontType.DIN_BOLD);
        } else if (fontType == TYPE_CN_MEDIUM_JIKE) {
            FontUtil.setFont(context, this, FontUtil.FontType.CN_MEDIUM_JIKE);
        } else if (fontType == TYPE_AVENIR_MEDIUM) {
            FontUtil.setFont(context, this, FontUtil.FontType.AVENIR_MEDIUM);
        } else if (fontType == BATTERY_POWER) { //电源字体
            FontUtil.setFont(context, this, FontUtil.FontType.BATTERY_POWER);
        }
        // Font padding is removed in every case, whatever font_type holds.
        setIncludeFontPadding(false);
    }

}
