/*
 * Both methods always throw UnsupportedOperationException; getProperty simply returns that call.
 */
package unnamed;

public final class PropertyRefStub {
   public static final Void getProperty() {
      return failUnsupported();
   }

   public static final Void failUnsupported() {
      throw new UnsupportedOperationException("Not supported for local property reference.");
   }
}
