/*
 * Moves a point along the path stored in each PathKeyframe, placing it at the same fraction of the
 * path's length as the keyframe progress.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<PointF> {

    public final PointF currentPoint = new PointF();
    public final float[] pointArray = new float[2];
    public PathMeasure pathMeasure = new PathMeasure();

    // Cache the last keyframe.
    public PathKeyframe currentKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The cast requires every keyframe given to this animation to be a PathKeyframe.
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        // A keyframe without a path stays at its start value.
        if (path == null) {
            return keyframe.startValue;
        }

        // A value callback that returns non-null overrides the position computed from the path.
        if (valueCallback != null) {
            PointF value = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe
                    .endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getInterpolatedCurrentKeyframeProgress()
                            , keyframeProgress, getLinearCurrentKeyframeProgress());
            if (value != null) {
                return value;
            }
        }

        // The path is re-measured only when the keyframe changes, so repeated frames of one
        // keyframe reuse the measured path.
        if (currentKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            currentKeyframe = pathKeyframe;
        }
        float pathLength = pathMeasure.getLength();
        // Progress is a fraction of arc length: 0.25 on a path 200 long places the point 50 along
        // it.
        float distance = keyframeProgress * pathLength;
        pathMeasure.getPosTan(distance, pointArray, null);
        currentPoint.set(pointArray[0], pointArray[1]);
        // The same PointF is overwritten on every call, so callers must copy it to keep a value.
        return currentPoint;
    }

}
