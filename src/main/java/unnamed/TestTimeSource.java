/*
 * Manually advanced nanosecond clock for tests: read returns the stored reading, and advanceBy
 * adds a duration or throws instead of overflowing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@SinceVersion(
        version = "1.3"
)
@ExperimentalApi
public final class TestTimeSource extends LongTimeSource {
   public long reading;

   public TestTimeSource() {
      super(TimeUnit.NANOSECONDS);
   }

   private final void throwOverflow(double duration) {
      throw new IllegalStateException("TestTimeSource will overflow if its reading " + this.reading + "ns is advanced by " + DurationUtils.format(duration) + '.');
   }

   public final void advanceBy(double duration) {
      double delta = DurationUtils.toDouble(duration, this.getUnit());
      long longDelta = (long)delta;
      long newReading;
      // Casting an out-of-range double saturates to Long.MIN_VALUE or Long.MAX_VALUE, so those two
      // values send the addition through double arithmetic instead.
      if (longDelta != Long.MIN_VALUE && longDelta != Long.MAX_VALUE) {
         long current = this.reading;
         // For example, a reading of Long.MAX_VALUE - 1 advanced by 2 ns wraps negative and throws
         // below.
         newReading = current + longDelta;
         // 同号相加结果变号即为溢出
         if ((longDelta ^ current) >= 0L && (current ^ newReading) < 0L) {
            this.throwOverflow(duration);
         }
      } else {
         double sum = (double)this.reading + delta;
         if (sum > (double)Long.MAX_VALUE || sum < (double)Long.MIN_VALUE) {
            this.throwOverflow(duration);
         }
         newReading = (long)sum;
      }

      this.reading = newReading;
   }

   @Override
   public long read() {
      return this.reading;
   }
}
