/*
 * An immutable shape description holding a name, an animated position, an animated size, and
 * hidden and reversed flags. createContent turns it into an EllipseContent bound to a given
 * drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

public class ShapeData implements ContentModel {

    public final String name;
    public final AnimatableValueModel<PointF, PointF> position;
    public final FloatAnimatable size;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeData(String name, AnimatableValueModel<PointF, PointF> position, FloatAnimatable size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public AnimatableValueModel<PointF, PointF> getPosition() {
        return position;
    }

    public FloatAnimatable getSize() {
        return size;
    }

    public boolean isReversed() {
        return reversed;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call builds a new content object, so every drawable and layer pair gets its own
     * instance reading this model.
     */
    @Override public Content2 createContent(LottieDrawable drawable, AnimationLayer layer) {
        return new EllipseContent(drawable, layer, this);
    }

}
