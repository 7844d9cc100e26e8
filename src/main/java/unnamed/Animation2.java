package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * A value animated over keyframes (K) as the animation reads it (A); listeners hear every change.
 */
public abstract class Animation2<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    private final List<? extends Keyframe<K>> keyframes;
    /**
     * 0..1 over the whole animation.
     */
    public float progress = 0f;

    public Animation2(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void notifyValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Moves to progress and tells the listeners; the same progress again changes nothing.
     */
    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyValueChanged();
    }

    /**
     * The keyframe holding the current progress (the last one when none does; null without keyframes).
     */
    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = null;
        for (Keyframe<K> candidate : keyframes) {
            keyframe = candidate;
            if (candidate.containsProgress(progress)) {
                break;
            }
        }
        return keyframe;
    }

    /**
     * How far into the current keyframe the progress is, 0..1 (0 for a static keyframe), e.g.
     * 0.25 of the way through a keyframe from 0.5 to 0.7 at progress 0.55.
     */
    public float getLinearCurrentKeyframeProgress() {
        return linearProgress(getCurrentKeyframe());
    }

    private float linearProgress(Keyframe<K> keyframe) {
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        return end > start ? Math.max(0f, Math.min(1f, (progress - start) / (end - start))) : 0f;
    }

    /**
     * The linear keyframe progress eased by the keyframe's interpolator.
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        return interpolatedProgress(getCurrentKeyframe());
    }

    private float interpolatedProgress(Keyframe<K> keyframe) {
        float keyframeProgress = linearProgress(keyframe);
        if (keyframe != null && !keyframe.isStatic() && keyframe.interpolator != null) {
            keyframeProgress = keyframe.interpolator.getInterpolation(keyframeProgress);
        }
        return keyframeProgress;
    }

    /**
     * The value at the current progress: the keyframe holding it, and how far into that keyframe
     * the progress is, eased by the keyframe's interpolator.
     */
    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        return getValue(keyframe, interpolatedProgress(keyframe));
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
