/*
 * Helpers for building short arrays: one returns its varargs array as is, and the other fills a
 * new array from a per-index function.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function1;

public final class ShortArrayKt {
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   @ExperimentalUnsignedApi
   public static final short[] shortArrayOf(short ...elements) {
      return elements;
   }

   @ExperimentalUnsignedApi
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final short[] shortArrayInit(int size, Function1<? super Integer, UnsignedShort> init) {
      short[] array = new short[size];
      // init runs once per index, in ascending order; a negative size fails at allocation.
      for(int i = 0; i < size; ++i) {
         array[i] = init.invoke(i).getData();
      }
      return ShortArrays.toShortArray(array);
   }
}
