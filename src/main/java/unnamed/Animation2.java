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
     * The value at the current progress: the keyframe holding it, and how far into that keyframe
     * the progress is, eased by the keyframe's interpolator (e.g. 0.25 of the way through a linear
     * keyframe from 0.5 to 0.7 at progress 0.55).
     */
    public A getValue() {
        Keyframe<K> keyframe = null;
        for (Keyframe<K> candidate : keyframes) {
            keyframe = candidate;
            if (candidate.containsProgress(progress)) {
                break;
            }
        }
        float keyframeProgress = 0f;
        if (keyframe != null && !keyframe.isStatic()) {
            float start = keyframe.getStartProgress();
            float end = keyframe.getEndProgress();
            keyframeProgress = end > start ? Math.max(0f, Math.min(1f, (progress - start) / (end - start))) : 0f;
            if (keyframe.interpolator != null) {
                keyframeProgress = keyframe.interpolator.getInterpolation(keyframeProgress);
            }
        }
        return getValue(keyframe, keyframeProgress);
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
