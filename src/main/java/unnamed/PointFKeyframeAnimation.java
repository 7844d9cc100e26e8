/*
 * Combines two float animations into one point animation with no keyframes of its own. setProgress
 * pushes the progress to both children, copies their values into a single reused PointF, and
 * notifies listeners. Both getValue variants return that same PointF instance, so a caller holding
 * it sees it change on the next progress update.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public class PointFKeyframeAnimation extends Animation2<PointF, PointF> {

    public final PointF point = new PointF();
    public final Animation2<Float, Float> xAnimation;
    public final Animation2<Float, Float> yAnimation;

    public PointFKeyframeAnimation(Animation2<Float, Float> xAnimation, Animation2<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs the point with the children's current state at construction, so getValue is valid
        // before any progress update.
        setProgress(getProgress());
    }

    @Override public PointF getValue() {
        return getValue(null, 0);
    }

    @Override public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        // Listeners are notified only after the point has been updated, so they read the new
        // coordinates.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * The keyframe and its progress are ignored; the value always comes from the two child
     * animations.
     */
    @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return point;
    }

}
