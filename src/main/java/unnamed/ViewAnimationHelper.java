/*
 * Shows a panel view for an Activity and finishes that Activity on dismiss. attach stores both and
 * makes the view visible; dismiss ends the animator if one is set, then finishes the activity.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * 显示面板视图，结束时关闭所在的 Activity
 */
public class ViewAnimationHelper implements PanelAnimator {
    public View view;
    public Activity activity;
    public ObjectAnimator animator;

    @Override
    public void attach(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        view.setVisibility(View.VISIBLE);

        view.post(() -> isActivityValid());
    }

    @Override
    public void dismiss(Activity sideSlipActivity) {
        if (animator != null) {
            animator.end();
        }
        // Tests the activity stored by attach, not the one passed in. Before attach the test is
        // false, so nothing is finished.
        if (isActivityValid()) {
            sideSlipActivity.finish();
        }
    }

    @Override
    public void onDetach(Activity sideSlipActivity, View view) {

    }
    
    private boolean isActivityValid() {
        return view != null && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
