/*
 * A mutable property reference whose get, set and getOwner all fail. Each first calls
 * PropertyRefStub.getProperty and then throws KotlinReflectionNotSupportedError, so that error
 * surfaces only if the call returns normally.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;

@SinceVersion(
   version = "1.1"
)
public class UnsupportedPropertyReference extends MutablePropertyReference0 {
   @Override
   @Nullable
   public Object get() {
      PropertyRefStub.getProperty();
      throw new KotlinReflectionNotSupportedError();
   }

   @Override
   @NotNull
   public KDeclarationContainer getOwner() {
      PropertyRefStub.getProperty();
      throw new KotlinReflectionNotSupportedError();
   }

   @Override
   public void set(@Nullable Object value) {
      PropertyRefStub.getProperty();
      throw new KotlinReflectionNotSupportedError();
   }
}
