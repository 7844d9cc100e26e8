/*
 * Converts a duration held as a double between TimeUnits without the integer truncation of
 * TimeUnit.convert.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class DurationConversionsKt {
  @SinceVersion(version = "1.3")
  @ExperimentalApi
  public static final double convertDuration(double $this$convertDuration,
                                             @NotNull TimeUnit sourceUnit,
                                             @NotNull TimeUnit targetUnit) {
    Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
    Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
    // Converting one source unit shows whether the target unit is finer. Seconds to milliseconds
    // gives 1000, so 2.5 becomes 2500.0. A coarser target gives 0, and the else branch divides
    // instead: 1500 ms / 1000 = 1.5 s.
    long sourceToTargetUnit = targetUnit.convert(1L, sourceUnit);
    if (sourceToTargetUnit > 0L) {
      return $this$convertDuration * ((double) sourceToTargetUnit);
    } else {
      long targetToSourceUnit = sourceUnit.convert(1L, targetUnit);
      return $this$convertDuration / ((double) targetToSourceUnit);
    }
  }

  // Annotation holder; intentionally empty.
  @SinceVersion(version = "1.3")
  @ExperimentalApi
  public static void experimentalApiMarker() {}

}
