package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * A keyframe animation whose keyframes hold the animated type itself; a value callback, when set,
 * may give other values than the keyframes.
 */
public abstract class BaseKeyframeAnimation<T> extends Animation2<T, T> {
    @Nullable
    public LottieValueCallback<T> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
