/*
 * Builds a FontTextView with and without the font_type attribute and checks its typeface and font
 * padding.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.util.AttributeSet;

import com.pelvivel.common.ui.widget.FontTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {
    @Test
    public void dinBoldTypeSetsTheBundledFontAndDropsFontPadding() {
        // A font_type of 2 must give a typeface other than Typeface.DEFAULT and turn off font
        // padding.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.font_type, "2").build();
        FontTextView view = new FontTextView(RuntimeEnvironment.getApplication(), attrs);
        assertNotNull(view.getTypeface());
        assertNotSame(Typeface.DEFAULT, view.getTypeface());
        assertFalse(view.getIncludeFontPadding());
        // Font padding is off even with no attributes.
        FontTextView plain = new FontTextView(RuntimeEnvironment.getApplication());
        assertFalse(plain.getIncludeFontPadding());
    }
}
