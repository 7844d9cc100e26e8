/*
 * Holds an ArrayConfig that process delegates to, falling back to a class-wide default when none
 * is given; that default can be swapped and is rebuilt if found null.
 */
package unnamed;

public abstract class ConverterHolder {
   public static ArrayConfig defaultHandler;
   public ArrayConfig handler;

   static {
      defaultHandler = DefaultArrayConfig.DEFAULT;
   }

   public ConverterHolder() {
      // Reads the default at construction time; later setDefaultHandler calls leave existing
      // holders unchanged.
      this(defaultHandler);
   }

   public static ArrayConfig getDefaultHandler() {
      return defaultHandler;
   }

   public static void setDefaultHandler(ArrayConfig handler) {
      defaultHandler = handler;
   }

   public void setHandler(ArrayConfig handler) {
      this.handler = handler;
   }

   public ArrayConfig getHandler() {
      return this.handler;
   }

   public ConverterHolder(ArrayConfig handler) {
      ArrayConfig resolved = handler;
      if(handler == null) {
         resolved = defaultHandler;
      }

      this.handler = resolved;
      // Both the given handler and the default were null: a new DefaultArrayConfig becomes this
      // holder's handler and the shared default.
      if(this.handler == null) {
         this.handler = defaultHandler = new DefaultArrayConfig();
      }

   }

   public final ArgumentSource process(Object value) throws ConversionException {
      return this.handler.convert(value);
   }
}
