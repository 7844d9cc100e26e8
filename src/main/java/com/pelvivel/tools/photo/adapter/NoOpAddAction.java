package com.pelvivel.tools.photo.adapter;

import unnamed.Function0;
import unnamed.FunctionImpl;
import unnamed.Unit;

/**
 * Default add action the adapter uses when mask bit 2 is set; invoking it does nothing.
 */
public final class NoOpAddAction extends FunctionImpl implements Function0{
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
