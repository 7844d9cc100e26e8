/*
 * Builds an animated ellipse outline as an Android Path from a size animation and a position
 * animation taken from the shape data. The constructor registers both animations with the layer
 * and subscribes to their updates. Any change clears pathValid and asks the drawable to redraw,
 * and the next getPath call rebuilds the path. setContents registers earlier simultaneous
 * modifiers, and their layers are applied on every rebuild.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class EllipseContent implements Content3, Animation2.AnimationListener, KeyPathElement {

    // Control point factor for approximating a quarter ellipse with a cubic Bézier curve
    public static final float KAPPA = 0.55228f;
    public final Path path = new Path();
    public final Do80D0oO drawable;
    public final String name;
    public final Animation2<?, PointF> sizeAnimation;
    public final Animation2<?, PointF> positionAnimation;
    public final ShapeData shape;
    public PathMerger pathMerger = new PathMerger();
    /**
     * When false, the next getPath call rebuilds the path instead of returning the cached one.
     */
    public boolean pathValid;

    public EllipseContent(Do80D0oO drawable, AnimationLayer layer, ShapeData shape) {
        name = shape.getName();
        this.drawable = drawable;
        sizeAnimation = shape.getSize().createAnimation();
        positionAnimation = shape.getPosition().createAnimation();
        this.shape = shape;

        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);

        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    private void invalidatePath() {
        pathValid = false;
        // Only marks the path stale and requests a redraw; the rebuild itself happens lazily in
        // getPath.
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The cached Path instance is returned directly, so all callers share it.
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path. It is marked valid so it is not rebuilt until the
        // next change.
        if (shape.isHidden()) {
            pathValid = true;
            return path;
        }

        // Size is the full width and height. With 100 by 60, the half sizes are 50 and 30 and the
        // control offsets are about 27.61 and 16.57.
        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float cpw = KAPPA * halfWidth;
        float cph = KAPPA * halfHeight;

        path.reset();
        // Both branches start at the top point. The default runs top, right, bottom, left, and the
        // reversed one runs top, left, bottom, right, which changes only the winding direction.
        if (shape.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cpw, -halfHeight, -halfWidth, 0 - cph, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cph, 0 - cpw, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cpw, halfHeight, halfWidth, 0 + cph, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cph, 0 + cpw, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cpw, -halfHeight, halfWidth, 0 - cph, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cph, 0 + cpw, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cpw, halfHeight, -halfWidth, 0 + cph, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cph, 0 - cpw, -halfHeight, 0, -halfHeight);
        }

        PointF position = positionAnimation.getValue();
        // The ellipse is built around the origin, then moved so its centre sits at the animated
        // position.
        path.offset(position.x, position.y);
        path.close();

        // Modifier layers run after the offset, so they see the final positioned path.
        pathMerger.applyLayers(path);
        pathValid = true;
        return path;
    }

    @Override
    public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
        // Only contents before this one are examined, and among them only modifiers in
        // SIMULTANEOUSLY mode; contentsAfter is not read. Each matching modifier also gets this
        // object as a listener.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content2 content = contentsBefore.get(i);
            if (content instanceof ModifierContent) {
                ModifierContent mc = (ModifierContent) content;
                if (mc.getType() == MergeModes.MergeMode.SIMULTANEOUSLY) {
                    pathMerger.addLayer(mc);
                    mc.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable DDDODD0<T> callback) {
        // The property is matched by identity, any other property is ignored, and the callback is
        // cast without a check.
        if (property == oD8000oD.OoO8O8) {
            sizeAnimation.setValueCallback((DDDODD0<PointF>) callback);
        } else if (property == oD8000oD.oo) {
            positionAnimation.setValueCallback((DDDODD0<PointF>) callback);
        }
    }
}
