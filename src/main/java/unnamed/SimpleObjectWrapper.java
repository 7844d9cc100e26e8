/*
 * Refuses everything the base wrapper leaves to it: ?api requests and unknown types both end in a
 * ConversionException. INSTANCE is built with the no-argument constructor.
 */
package unnamed;

public class SimpleObjectWrapper extends BaseObjectWrapper {
   public static final SimpleObjectWrapper INSTANCE = new SimpleObjectWrapper();

   public SimpleObjectWrapper() {}

   @Override
   public Scope2 wrapAsApi(Object modelObject) throws ConversionException {
      throw new ConversionException("SimpleObjectWrapper deliberately doesn't allow ?api.");
   }

   @Override
   public ArgumentSource handleUnknownType(Object object) throws ConversionException {
       // getClass() means a null object raises NullPointerException instead.
       throw new ConversionException(
               "SimpleObjectWrapper deliberately won't wrap this type: " + object.getClass().getName());
   }

   public SimpleObjectWrapper(WrapperVersion version) {
      super(version);
   }
}
