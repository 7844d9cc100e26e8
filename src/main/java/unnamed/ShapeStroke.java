/*
 * An immutable model of a stroke, holding a name, width and dash-offset keyframe animations, a
 * dash pattern and a hidden flag. createContent wraps it in a new ShapeStrokeContent for a
 * drawable and layer.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ShapeStroke implements ContentModel {
  public final String name;
  public final FloatKeyframeAnimation width;
  public final FloatKeyframeAnimation dashOffset;
  public final DashPattern dashPattern;
  public final boolean hidden;

  /**
   * Stores the references as given, with no null checks.
   */
  public ShapeStroke(String name, FloatKeyframeAnimation width,
      FloatKeyframeAnimation dashOffset,
                     DashPattern dashPattern, boolean hidden) {
    this.name = name;
    this.width = width;
    this.dashOffset = dashOffset;
    this.dashPattern = dashPattern;
    this.hidden = hidden;
  }

  public FloatKeyframeAnimation getWidth() {
    return width;
  }

  public String getName() {
    return name;
  }

  public FloatKeyframeAnimation getDashOffset() {
    return dashOffset;
  }

  public DashPattern getDashPattern() {
    return dashPattern;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Annotated Nullable, though this implementation always returns a new object.
   */
  @Override
  @Nullable
  public Content2 createContent(
      LottieDrawable drawable, AnimationLayer animationLayer) {
    return new ShapeStrokeContent(drawable, animationLayer, this);
  }
}
