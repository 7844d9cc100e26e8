/*
 * Supplies a shared one-argument callback that unboxes its argument to an int index and then
 * ignores it, serving as the default delete-image action for the picture list adapter.
 */
package com.pelvivel.tools.photo.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpDeleteAction extends Lambda implements Function1{
   public static final NoOpDeleteAction INSTANCE = new NoOpDeleteAction();

   public NoOpDeleteAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.invokeDefault(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invokeDefault(int index) {
   }
}
