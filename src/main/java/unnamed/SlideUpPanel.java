/*
 * Slides a view up from one view-height below to its resting place over 500 ms with linear timing.
 * dismiss ends the animation and finishes the activity if it is still alive.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SlideUpPanel implements PanelAnimator {

    public Activity activity;
    public View view;
    public ObjectAnimator animator;

    @Override
    public void attach(Activity activity, final View view) {
        this.activity = activity;
        this.view = view;
        // Posting runs after layout, so getHeight is the measured height: a 300px view starts at
        // translationY 300.
        view.post(() -> {
            if (!isActivityAlive()) {
                return;
            }
            int height = this.view.getHeight();
            animator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, height, 0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(500L);
            animator.start();
            this.view.setVisibility(View.VISIBLE);
        });
    }

    private boolean isActivityAlive() {
        return view != null
                && activity != null
                && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onDetach(Activity activity, View view) {
    }

    @Override
    public void dismiss(Activity activity) {
        // end() jumps the animation to its final frame before the activity closes.
        if (animator != null) {
            animator.end();
        }
        if (isActivityAlive()) {
            activity.finish();
        }
    }
}
