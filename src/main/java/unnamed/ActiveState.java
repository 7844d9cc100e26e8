/*
 * Provides a single shared State instance whose text form is "Active".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements State {

   public static final ActiveState INSTANCE = new ActiveState();

   @Override
   @NotNull
   public String toString() {
      return "Active";
   }
}
