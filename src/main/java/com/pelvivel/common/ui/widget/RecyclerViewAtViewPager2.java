/*
 * A RecyclerView that decides, during each gesture, whether its parent may take over the touch.
 * When the view is attached, it records whether its layout manager scrolls vertically or
 * horizontally. On touch-down it asks all ancestors not to intercept. On each move along its own
 * axis, it lets them intercept only once the list can no longer scroll in the drag's direction.
 * Lifting or cancelling the touch releases the request. Because the orientation is read only on
 * attach, a layout manager set or changed after that leaves the stored value as it was.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.LogUtils;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    public final static String TAG = RecyclerViewAtViewPager2.class.getSimpleName();

    public final static int ORIENTATION_VERTICAL = 0;
    public final static int ORIENTATION_HORIZONTAL  = 1;

    /**
     * Stays vertical when no layout manager exists at attach time or when the manager is of an
     * unrecognized type.
     */
    public int mOrientation = ORIENTATION_VERTICAL;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
             this(context, attrs, 0);

    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is the only place the orientation is read.
        this.getOrientation();
    }

    /**
     * get倒layoutManager 係垂直定橫向
     */
    private void getOrientation() {
       // With no layout manager yet, the method returns early and mOrientation keeps its earlier
       // value.
       if (getLayoutManager() == null) {
           LogUtils.log(TAG, "getLayoutManager = null");
           return;
       }
       if (getLayoutManager() instanceof LinearLayoutManager) {
           // The manager's VERTICAL maps to ORIENTATION_VERTICAL, and any other value maps to
           // ORIENTATION_HORIZONTAL.
           mOrientation = ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
           LogUtils.log(TAG, "LinearLayoutManager mOrientation = " + mOrientation);
       } else if (getLayoutManager() instanceof GridLayoutManager) {
           mOrientation = ((GridLayoutManager) getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
          LogUtils.log(TAG, "GridLayoutManager mOrientation = " + mOrientation);
       } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
           mOrientation = ((StaggeredGridLayoutManager) getLayoutManager()).getOrientation() == StaggeredGridLayoutManager.VERTICAL ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
            LogUtils.log(TAG, "StaggeredGridLayoutManager mOrientation = " + mOrientation);
       }
    }

    /**
     * Touch-down position, truncated to whole pixels. Each move measures its distance from this
     * point.
     */
    public int mStartX;
    public int mStartY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) ev.getX();
                mStartY = (int) ev.getY();
                //禁止，給rv處理
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();

                // Absolute distances decide which axis dominates. For example, a down at (100,200)
                // followed by a move to (160,210) gives disX 60 and disY 10.
                int disX = Math.abs(endX - mStartX);
                int disY = Math.abs(endY - mStartY);

               LogUtils.log(TAG, "DispatchTouchEvent disX = " + disX + "; disY = " + disY + "; canScrollHorizontally(startX - endX) = " + canScrollHorizontally(mStartX - endX)
                        + "; canScrollVertically(startY - endY) = " + canScrollVertically(mStartY - endY));
                // In the example, a horizontal list checks canScrollHorizontally(-60), meaning
                // whether content can still scroll toward its start. At the left edge that returns
                // false, so the parent is allowed to intercept. Moves along the other axis leave
                // the last requested flag unchanged.
                if (mOrientation == ORIENTATION_HORIZONTAL) {
                    if (disX > disY) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(mStartX - endX));
                    }
                } else {
                    // Ties count as vertical here, including a move with no distance. For a
                    // horizontal list, a tie does not pass the disX > disY check.
                    if (disX <= disY) {
                        //拉到尾就反攔截
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(mStartY - endY));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the request lets the ancestors intercept normally again for the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Every event still goes through RecyclerView's normal dispatch. Only the ancestors'
        // interception is affected.
        return super.dispatchTouchEvent(ev);
    }

}
