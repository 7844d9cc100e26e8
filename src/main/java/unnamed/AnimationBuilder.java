/*
 * Base for view animations built on one AnimatorSet. A subclass fills the set in animateView, play
 * resets the view's alpha, scale, translation and rotation before calling it, and start copies the
 * stored repeat settings and duration onto the children and starts the set. Duration and repeat
 * values are only stored until startAnimation applies them, while interpolator, listeners and
 * start delay go straight to the set. Setters return the builder for chaining.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AnimationBuilder{

    public static final long DEFAULT_DURATION = 1000L;
    public long duration = DEFAULT_DURATION;
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;

    public AnimatorSet animatorSet = new AnimatorSet();

    public void clearListeners() {
        animatorSet.removeAllListeners();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public AnimationBuilder setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimationBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public AnimationBuilder setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public AnimationBuilder setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public AnimationBuilder setStartDelay2(long delay) {
        getAnimatorSet().setStartDelay(delay);
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartDelay() {
        return animatorSet.getStartDelay();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    /**
     * play only builds the animation, and start must still be called. Resetting first means
     * animateView always starts from identity values rather than wherever a previous run left the
     * view.
     */
    public AnimationBuilder play(View view) {
        resetView(view);
        animateView(view);
        return this;
    }

    //重置到默认值
    public void resetView(View view) {
        if(view != null) {
            view.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setRotation(0);
            view.setRotationY(0);
            view.setRotationX(0);
        }
    }

    public void start() {
        startAnimation();
    }

    public abstract void animateView(View view);

    public void restart() {
        // The clone replaces the field, so later cancel, listener and getAnimatorSet calls act on
        // the new set, and a caller still holding the old set no longer controls what runs.
        animatorSet = animatorSet.clone();
        startAnimation();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public void removeListener(Animator.AnimatorListener listener) {
        animatorSet.removeListener(listener);
    }

    public void startAnimation() {
        List<Animator> animators = animatorSet.getChildAnimations();
        // Repeat count and mode exist only on ValueAnimator, so other child types such as nested
        // sets keep their own settings; a count of 0 plays once.
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }
        // The set's duration overrides every child's, e.g. the default 1000 ms applies to each
        // child regardless of what animateView gave it.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
