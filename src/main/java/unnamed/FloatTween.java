/*
 * Float specialisation of Tween: interpolate hands both endpoints and the progress t to
 * KeyPathResolver.lerp, and the constructors only forward to the superclass.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatTween extends Tween<Float> {
  @Override
  public Float interpolate(Float begin, Float end, float t) {
    return KeyPathResolver.lerp(begin, end, t);
  }

  public FloatTween(Float begin, Float end) {
    super(begin, end);
  }

  public FloatTween(Float begin, Float end, Interpolator interpolator) {
    super(begin, end, interpolator);
  }
}
