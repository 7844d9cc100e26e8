package com.pelvivel.common.ui;

import static org.junit.Assert.*;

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
}
