package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every accessor ends in NotSupportedError; none returns a value, gives an owner or stores
 * anything.
 */
@SinceVersion(
   version = "1.1"
)
public class UnsupportedPropertyReference extends D0OO8D0oO {
   @Override
   @Nullable
   public Object get() {
      PropertyRefStub.getProperty();
      throw new NotSupportedError();
   }

   @Override
   @NotNull
   public ItemSource getOwner() {
      PropertyRefStub.getProperty();
      throw new NotSupportedError();
   }

   @Override
   public void set(@Nullable Object value) {
      PropertyRefStub.getProperty();
      throw new NotSupportedError();
   }
}
