package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = "\0\u0012\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0 \u0004*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0001\u0004\u00a8\u0006\u0005",
        d2 = {"Lkotlinx/coroutines/channels/Channel;", "E", "Lkotlinx/coroutines/channels/SendChannel;", "Lkotlinx/coroutines/channels/ReceiveChannel;", "Factory", "kotlinx-coroutines-core"},
        k = 1,
        mv = {1, 4, 0}
)
public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
   int BUFFER_NEG3 = -3;
   int BUFFER_ZERO = 0;
   int BUFFER_MAX = Integer.MAX_VALUE;
   int BUFFER_NEG2 = -2;
   int BUFFER_NEG1 = -1;

   /** The property name for specifying the default channel buffer size when it is not specified directly. */
   @NotNull
   String DEFAULT_BUFFER_PROPERTY = "kotlinx.coroutines.channels.defaultBuffer";
   Factory FACTORY = Factory.INSTANCE;

   public static final class ChannelCompat {
      @Deprecated(
              level = DeprecationLevel.HIDDEN,
              message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
      )
      public static final <E> void applyLegacy(@NotNull Channel<E> $this) {
         $this.cancel((java.util.concurrent.CancellationException) null);
      }
   }

   /**
    * Holds the channel capacity constants and the default buffer size.
    */
   public static final class Factory {
      @NotNull
      public static final String PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
      public static final int UNLIMITED = 2147483647;
      public static final int ZERO_BUFFER_SIZE = 0;
      public static final int CONFLATED = -1;
      public static final int MINUS_TWO_BUFFER = -2;
      public static final int MINUS_THREE_BUFFER = -3;
      public static final Factory INSTANCE = new Factory();
      public static final int DEFAULT_BUFFER_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

      /**
       * Default buffer size configured by {@link #PROPERTY_NAME}.
       */
      public final int getDefaultBufferSize() {
         return DEFAULT_BUFFER_SIZE;
      }
   }
}
