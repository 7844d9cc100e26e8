package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

/**
 * An animatable value: one constant (a single static keyframe) or a list of keyframes, which
 * createAnimation turns into a running animation.
 */
public abstract class ValueAnimation<V, O> {
    public final List<Keyframe<V>> keyframes;

    public ValueAnimation(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public ValueAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Animation2<V, O> createAnimation();
}
