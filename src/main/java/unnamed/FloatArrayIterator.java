/*
 * Walks a float array front to back as a Kotlin FloatIterator, handing out primitive floats; index
 * holds the next position and starts at 0.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.FloatIterator;

public final class FloatArrayIterator extends FloatIterator {
   public final float[] array;
   public int index;

   public FloatArrayIterator(@NotNull float[] array) {
      super();
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public float nextFloat() {
      try {
         float value = this.array[this.index++];
         return value;
      } catch (ArrayIndexOutOfBoundsException e) {
         // index++ has already run before the failed read, so undo it; hasNext then stays false
         // and index never passes length.
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
