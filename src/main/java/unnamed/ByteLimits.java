/*
 * Holds the size and value range of a signed Java byte as constants: 1 byte, 8 bits, and values
 * from -128 through 127, plus one shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class ByteLimits {
   public static final int SIZE_BYTES = 1;
   public static final byte MIN_BYTE = -128;
   public static final byte MAX_BYTE = 127;
   public static final int SIZE_BITS = 8;
   @NotNull
   public static final ByteLimits INSTANCE = new ByteLimits();

   @SinceKotlin(
      version = "1.3"
   )
   public static void doNothing() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void doNothingElse() {
   }
}
