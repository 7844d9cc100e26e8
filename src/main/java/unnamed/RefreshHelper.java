/*
 * Declares what a refresh-layout content wrapper offers: its view and content view, touch and
 * scroll input, whether refresh and load-more are enabled, an animator listener factory, and
 * attachment to a kernel with fixed header and footer views and a scroll boundary decider.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshHelper {
    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int i);

    @NonNull
    View getRefreshContent();

    void onScroll(int i, int i2, int i3);

    void onTouchEvent(MotionEvent motionEvent);

    void attachChildren(RefreshKernel kernel, View fixedHeader, View fixedFooter);

    @NonNull
    View getView();

    boolean isEnableLoadMore();

    boolean isEnableRefresh();

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void setScrollBoundaryDecider(ScrollBoundaryDecider scrollBoundaryDecider);
}
