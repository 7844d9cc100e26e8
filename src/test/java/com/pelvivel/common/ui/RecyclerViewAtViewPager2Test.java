/*
 * Checks how RecyclerViewAtViewPager2 hands touch interception to its parent: a parent that
 * records the requests stands in for the pager.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvivel.common.ui.widget.RecyclerViewAtViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAtViewPager2Test {
    /**
     * disallow holds the last request from the child; it is null until the first call.
     */
    static class Parent extends FrameLayout {
        Boolean disallow;
        Parent(Context c) { super(c); }
        @Override public void requestDisallowInterceptTouchEvent(boolean d) { disallow = d; }
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void horizontalListAtItsEndLetsThePagerTakeOver() {
        Context context = RuntimeEnvironment.getApplication();
        Parent parent = new Parent(context);
        RecyclerViewAtViewPager2 list = new RecyclerViewAtViewPager2(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        parent.addView(list);
        // Called directly so that the list reads its orientation from the horizontal layout
        // manager.
        list.onAttachedToWindow();
        assertEquals(RecyclerViewAtViewPager2.ORIENTATION_HORIZONTAL, list.mOrientation);
        // A down event makes the list ask its parent not to intercept.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 300, 100));
        assertTrue(parent.disallow);
        // an empty list cannot scroll, so a horizontal move goes to the pager
        list.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200, 105));
        // The move is 100 px left against 5 px down, so it counts as horizontal; the empty list
        // cannot scroll, so it returns interception to the parent.
        assertFalse(parent.disallow);
    }
}
