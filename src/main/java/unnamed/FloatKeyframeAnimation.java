/*
 * Float keyframe animation: the no-argument constructor starts from 0.0, the list constructor
 * keeps the given keyframes, and createAnimation wraps them in a FloatKeyframes.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends ValueAnimation<Float, Float> {

    public FloatKeyframeAnimation() {
        super(0.0f);
    }

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<Float, Float> createAnimation() {
        return new FloatKeyframes(keyframes);
    }
}
