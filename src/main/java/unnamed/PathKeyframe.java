package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

/**
 * A point keyframe that moves along a path: the curve from its start to its end value through the
 * keyframe's control points.
 */
public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    private Path path;
    private final Keyframe<PointF> pointKeyframe;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.pointKeyframe = keyframe;
        createPath();
    }

    /**
     * Builds the path once both ends are known and differ; otherwise there is none.
     */
    public void createPath() {
        boolean same = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
        if (startValue != null && endValue != null && !same) {
            path = Utils.createPath(startValue, endValue, pointKeyframe.pathCp1, pointKeyframe.pathCp2);
        }
    }

    @Nullable
    public Path getPath() {
        return path;
    }
}
