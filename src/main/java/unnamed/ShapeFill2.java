/*
 * An immutable model of a shape fill, with a getter for each field. It stores the shape type, path
 * fill rule, line cap and content, along with opacity and alpha animatables, optional start and
 * end keyframe animations, a name and a hidden flag. createContent turns the model into a
 * ShapeFillContent for a given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill2 implements ContentModel {
  public final GradientType shape;
  public final Path.FillType fillType;
  public final LineCap lineCap;
  public final Content content;
  public final FloatAnimatable opacity;
  public final FloatAnimatable alpha;
  public final String name;
  /**
   * start and end may be null, so callers must check them before use.
   */
  @Nullable public final FloatKeyframeAnimation start;
  @Nullable public final FloatKeyframeAnimation end;
  public final boolean hidden;

  /**
   * The parameter order differs from the field order: name comes first here.
   */
  public ShapeFill2(String name, GradientType shape, Path.FillType fillType, LineCap lineCap,
                   Content content, FloatAnimatable opacity, FloatAnimatable alpha,
                    FloatKeyframeAnimation start, FloatKeyframeAnimation end, boolean hidden) {
    this.shape = shape;
    this.fillType = fillType;
    this.lineCap = lineCap;
    this.content = content;
    this.opacity = opacity;
    this.alpha = alpha;
    this.name = name;
    this.start = start;
    this.end = end;
    this.hidden = hidden;
  }

  public Content getContent() {
    return content;
  }

  @Nullable
  public FloatKeyframeAnimation getStart() {
    return start;
  }

  public FloatAnimatable getAlpha() {
    return alpha;
  }

  public String getName() {
    return name;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public LineCap getLineCap() {
    return lineCap;
  }

  public GradientType getShape() {
    return shape;
  }

  @Nullable
  public FloatKeyframeAnimation getEnd() {
    return end;
  }

  public boolean isHidden() {
    return hidden;
  }

  public FloatAnimatable getOpacity() {
    return opacity;
  }

  @Override
  public Content2 createContent(
      LottieDrawable lottieDrawable, AnimationLayer animationLayer) {
    // Each call builds a new ShapeFillContent bound to this model.
    return new ShapeFillContent(lottieDrawable, animationLayer, this);
  }
}
