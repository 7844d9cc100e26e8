/*
 * Value holder for a list of RateItem, with data-class style accessors, copy, equality and
 * hashing, all based on that single list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateEntity {
   @NotNull
   public List<RateItem> list;

   @NotNull
   public final List<RateItem> getList() {
      return this.list;
   }

   public final void setList(@NotNull List<RateItem> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }

   /**
    * The list is stored by reference, so changes made through the caller's list show through
    * getList and alter equals and hashCode.
    */
   public RateEntity(@NotNull List<RateItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.list = list;
   }

   @NotNull
   public final List<RateItem> component1() {
      return this.list;
   }

   @NotNull
   public final RateEntity copy(@NotNull List<RateItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      return new RateEntity(list);
   }

   // Default-argument helper: bit 0 of the mask keeps the current list
   public static RateEntity copy$default(RateEntity entity, List list, int mask, Object unused) {
      // Other mask bits are ignored. With bit 0 clear, the passed list is used, and copy rejects
      // it if it is null.
      if ((mask & 1) != 0) {
         list = entity.list;
      }

      return entity.copy(list);
   }

   @Override
   @NotNull
   public String toString() {
      return "RateEntity(list=" + this.list + ")";
   }

   @Override
   public int hashCode() {
      // The field is public and can be assigned null directly, bypassing the constructor and
      // setter checks; this branch then hashes it as 0.
      List<RateItem> currentList = this.list;
      return currentList != null ? currentList.hashCode() : 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference is equal at once. Otherwise, another RateEntity is equal when its list
      // is equal to this one's; Intrinsics.areEqual also handles null.
      if (this != other) {
         if (other instanceof RateEntity) {
            RateEntity entity = (RateEntity)other;
            if (Intrinsics.areEqual(this.list, entity.list)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
