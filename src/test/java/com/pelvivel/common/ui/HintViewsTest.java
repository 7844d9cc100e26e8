/*
 * Checks both hint views of the roll view pager: coloured dots that mark the current page, and a
 * text that shows page and total.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;

import com.pelvivel.common.ui.widget.rollviewpager.hintview.ColorPointHintView;
import com.pelvivel.common.ui.widget.rollviewpager.hintview.TextHintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintViewsTest {
    @Test
    public void dotsMarkOnlyTheCurrentPageAndIgnoreOutOfRange() {
        Context context = RuntimeEnvironment.getApplication();
        ColorPointHintView dots = new ColorPointHintView(context, Color.WHITE, Color.GRAY);
        // initView with a count of 3 creates three dot children.
        dots.initView(3, 1);
        assertEquals(3, dots.getChildCount());
        dots.setCurrent(2);
        // 5 is beyond the three dots, so this call changes nothing: dot 2 stays selected and
        // currentIndex stays 2.
        dots.setCurrent(5);
        assertSame(dots.selectedDrawable, dots.pointViews[2].getBackground());
        assertSame(dots.normalDrawable, dots.pointViews[0].getBackground());
        assertEquals(2, dots.currentIndex);
    }

    @Test
    public void textShowsOneBasedPageOfTotal() {
        TextHintView text = new TextHintView(RuntimeEnvironment.getApplication());
        // The text is the current position plus one over the total: after initView(5, 1) it reads
        // 1/5, and setCurrent(2) makes it 3/5.
        text.initView(5, 1);
        assertEquals("1/5", text.getText().toString());
        text.setCurrent(2);
        assertEquals("3/5", text.getText().toString());
    }
}
