package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A float animated over keyframes: the keyframe's start value moved toward its end value by the
 * keyframe progress (a keyframe without an end value holds its start value).
 */
public class FloatKeyframes extends Animation2<Float, Float> {
    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
    }
}
