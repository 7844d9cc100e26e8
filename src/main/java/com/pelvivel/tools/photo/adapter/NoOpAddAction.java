/*
 * Supplies a shared zero-argument callback whose invocation does nothing and returns Unit, serving
 * as the default add-image action for the picture list adapter.
 */
package com.pelvivel.tools.photo.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAddAction extends Lambda implements Function0{
   public static final NoOpAddAction INSTANCE = new NoOpAddAction();

   public NoOpAddAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invokeDefault();
      return Unit.INSTANCE;
   }

   public final void invokeDefault() {
   }
}
