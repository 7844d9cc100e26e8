/*
 * Builds and caches the Path for one animated shape. The constructor registers the shape's path
 * animation with the layer and listens to it, and any value change clears the valid flag and asks
 * the drawable to redraw. getPath rebuilds only while the cache is invalid. setContents adds
 * simultaneous-mode modifier contents to the merger and also listens to them, so their changes
 * invalidate the cached path too.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathContent implements Content3, Animation2.AnimationListener {

    public final Path path = new Path();
    public final String name;
    public final LottieDrawable drawable;
    public final Animation2<?, Path> pathAnimation;

    public final boolean isHidden;

    public boolean valid;
    public PathMerger pathMerger = new PathMerger();

    public PathContent(LottieDrawable drawable, AnimationLayer layer, ShapePathModel shape) {
        this.name = shape.getName();
        this.isHidden = shape.isHidden();
        this.drawable = drawable;
        this.pathAnimation = shape.getShapePath().createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addListener(this);
    }

    /**
     * Clearing valid before invalidateSelf ensures the redraw that follows rebuilds the path
     * instead of reusing the stale one.
     */
    private void invalidate() {
        valid = false;
        drawable.invalidateSelf();
    }

    @Override public void onValueChanged() {
        invalidate();
    }

    @Override public String getName() {
        return name;
    }

    @Override public Path getPath() {
        if (valid) {
            return path;
        }

        // The reused Path is reset before every rebuild, so nothing from the previous frame
        // remains.
        path.reset();

        // A hidden shape yields an empty path but is still marked valid, so it is not recomputed
        // until the next change.
        if (isHidden) {
            valid = true;
            return path;
        }

        path.set(pathAnimation.getValue());
        // The fill type is set before the merger applies its layers to the freshly copied path.
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.applyLayers(path);
        valid = true;
        return path;
    }

    @Override public void setContents(List<Content2> contentsAdded, List<Content2> contentsRemoved) {
        for (int i = 0; i < contentsAdded.size(); i++) {
            Content2 content = contentsAdded.get(i);
            if (content instanceof ModifierContent) {
                ModifierContent trimPath = (ModifierContent) content;
                // Only modifiers in SIMULTANEOUSLY mode are merged; other modifier types and
                // non-modifier contents are ignored.
                if (trimPath.getType() == MergeModes.MergeMode.SIMULTANEOUSLY) {
                    pathMerger.addLayer(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
}
