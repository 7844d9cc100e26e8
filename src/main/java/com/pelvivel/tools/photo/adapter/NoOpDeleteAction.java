package com.pelvivel.tools.photo.adapter;

import unnamed.Block;
import unnamed.FunctionImpl;
import unnamed.Unit;

public final class NoOpDeleteAction extends FunctionImpl implements Block{
   public static final NoOpDeleteAction INSTANCE = new NoOpDeleteAction();

   public NoOpDeleteAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // A null or non-Number argument throws here, before the empty body runs.
      this.invokeDefault(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invokeDefault(int index) {
   }
}
