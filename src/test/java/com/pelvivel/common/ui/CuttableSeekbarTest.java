package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pelvivel.common.ui.widget.CuttableSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CuttableSeekbarTest {
    @Test
    public void sliderCoversTheCutShareAndStartsAtTheStartTime() {
        CuttableSeekbar bar = new CuttableSeekbar(RuntimeEnvironment.getApplication());
        bar.setTime(60000L, 15000L, 30000L);
        bar.onSizeChanged(800, 100, 0, 0);
        // 15 of 60 s on 800 px is 200 px, unless the two time labels need more
        assertEquals(Math.max(200f, bar.sliderWidth), bar.minSliderWidth, 0.5f);
        assertEquals(bar.originalWidth / 2f, bar.sliderLeft, 0.5f);
        assertEquals(bar.sliderLeft + bar.minSliderWidth, bar.sliderRight, 0.01f);
    }

    @Test
    public void drawsBeforeItsTimesAndAWidenedSliderEndsAtTheRightEdge() {
        CuttableSeekbar bar = new CuttableSeekbar(RuntimeEnvironment.getApplication());
        bar.onSizeChanged(800, 100, 0, 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 100, Bitmap.Config.ARGB_8888));
        bar.dispatchDraw(canvas);
        // 1 of 60 s is narrower than the time labels, so the slider is widened; the latest start puts it at the right edge
        bar.setTime(60000L, 1000L, 59000L);
        assertTrue(bar.minSliderWidth > 800f / 60);
        assertEquals(800f, bar.sliderRight, 0.5f);
        bar.dispatchDraw(canvas);
        assertEquals(59000L, bar.startTime);
    }
}
