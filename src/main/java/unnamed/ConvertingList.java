/*
 * Read-only list view that converts the source element on every get, with no caching. It wraps the
 * checked ConversionException in ConversionRuntimeException because List methods cannot throw it.
 */
package unnamed;

import java.util.AbstractList;

public class ConvertingList extends AbstractList implements ComponentProvider {
   public final Indexable source;
   public final CacheEntry converter;

   public ConvertingList(Indexable source, CacheEntry converter) {
      this.source = source;
      this.converter = converter;
   }

   public Indexable getSource() {
      return this.source;
   }

   @Override
   public Object get(int index) {
      try {
         Object converted = this.converter.convert(this.source.get(index));
         return converted;
      } catch (ConversionException e) {
         throw new ConversionRuntimeException(e);
      }
   }

   @Override
   public ArgumentSource getComponent() {
      return this.source;
   }

   @Override
   public int size() {
      try {
         // Size comes straight from the source, so the view follows source changes without holding
         // a copy.
         int size = this.source.size();
         return size;
      } catch (ConversionException e) {
         throw new ConversionRuntimeException(e);
      }
   }
}
