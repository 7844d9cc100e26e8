/*
 * Mutable carrier for a start value, an end value, a fraction and four edge floats. set refills it
 * in place and returns this, so one instance can be reused across calls without allocating.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class BoundsHolder<T> {
   public float left;
   public float bottom;
   public T startValue;
   public T endValue;
   public float fraction;
   public float right;
   public float top;

   public float getRight() {
      return this.right;
   }

   /**
    * Assigns all seven fields at once; the parameters mix edge floats with the generic values, so
    * match argument order carefully at call sites.
    */
   @RestrictTo(RestrictTo.Scope.LIBRARY)
   public BoundsHolder<T> set(float resultLeft, float resultBottom, T start, T end, float resultFraction, float resultRight, float resultTop) {
      this.left = resultLeft;
      this.bottom = resultBottom;
      this.startValue = start;
      this.endValue = end;
      this.fraction = resultFraction;
      this.right = resultRight;
      this.top = resultTop;
      return this;
   }

   public T getBottom() {
      return this.startValue;
   }

   public T getEndValue() {
      return this.endValue;
   }

   public T getStartValue() {
      return this.startValue;
   }

   public float getFraction() {
      return this.fraction;
   }

   public float getBottomEdge() {
      return this.bottom;
   }

   public float getTop() {
      return this.top;
   }
}
