/*
 * Six overloads return an unsigned value held in a raw long. byte, short, int and long go through
 * ULongValue.of, while float and double go through UnsignedConversions.doubleToULong.
 */
package unnamed;

import kotlin.internal.InlineOnly;

/**
 * Conversions of signed and floating-point values to unsigned long values.
 */
public final class ToUnsignedLongKt {
   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(byte $this$toUnsignedLong) {
      // How negative values map is decided inside ULongValue.of, not here.
      return ULongValue.of($this$toUnsignedLong);
   }

   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(short $this$toUnsignedLong) {
      return ULongValue.of($this$toUnsignedLong);
   }

   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(int $this$toUnsignedLong) {
      return ULongValue.of($this$toUnsignedLong);
   }

   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(long $this$toUnsignedLong) {
      return ULongValue.of($this$toUnsignedLong);
   }

   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(float $this$toUnsignedLong) {
      // The float widens to double implicitly, so it shares the double conversion.
      return UnsignedConversions.doubleToULong($this$toUnsignedLong);
   }

   @InlineOnly
   @SinceVersion(
           version = "1.3"
   )
   @ExperimentalUnsigned
   public static final long toUnsignedLong(double $this$toUnsignedLong) {
      return UnsignedConversions.doubleToULong($this$toUnsignedLong);
   }
}
