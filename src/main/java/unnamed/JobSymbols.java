/*
 * Shared constants for a job state machine: integer state codes, named StateMarker sentinels and
 * two BooleanSymbol values, plus wrap and unwrap for stored states. wrap boxes any
 * ActiveStateProvider in an IncompleteStateWrapper and passes every other value through unchanged.
 * unwrap takes the state out of such a wrapper when that state is non-null, and otherwise returns
 * its argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobSymbols {
  public static final int ACTIVE_STATE = 0;
  public static final int COMPLETING_STATE = 1;
  /**
   * Being negative, this code cannot collide with the two non-negative codes above.
   */
  public static final int UNDEFINED_STATE = -1;

  /**
   * The string given to each marker serves only as its label.
   */
  public static final StateMarker completingAlready = new StateMarker("COMPLETING_ALREADY");
  @ExposedField
  @NotNull
  public static final StateMarker completingWaitingChildren =
      new StateMarker("COMPLETING_WAITING_CHILDREN");
  public static final StateMarker completingRetry = new StateMarker("COMPLETING_RETRY");
  public static final StateMarker tooLateToCancel = new StateMarker("TOO_LATE_TO_CANCEL");
  public static final StateMarker sealedState = new StateMarker("SEALED");
  public static final BooleanSymbol falseBoolean = new BooleanSymbol(false);
  public static final BooleanSymbol trueBoolean = new BooleanSymbol(true);

  public static final StateMarker getTooLateToCancel() {
    return tooLateToCancel;
  }

  public static final StateMarker getCompletingAlready() {
    return completingAlready;
  }

  public static final StateMarker getCompletingRetry() {
    return completingRetry;
  }

  public static final BooleanSymbol getTrueBoolean() {
    return trueBoolean;
  }

  public static final BooleanSymbol getFalseBoolean() {
    return falseBoolean;
  }

  public static final StateMarker getSealed() {
    return sealedState;
  }

  @Nullable
  public static final Object wrap(@Nullable Object $this$boxed) {
    return $this$boxed instanceof ActiveStateProvider ?
           (Object) (new IncompleteStateWrapper((ActiveStateProvider) $this$boxed)) : $this$boxed;
  }

  @Nullable
  public static final Object unwrap(@Nullable Object $this$unboxed) {
    IncompleteStateWrapper box =
        $this$unboxed instanceof IncompleteStateWrapper ? (IncompleteStateWrapper) $this$unboxed : null;
    return box != null ?
           (box.state != null ? (Object) box.state : $this$unboxed) : $this$unboxed;
  }

  // Annotation holders for the state markers; intentionally empty.
  public static void getCompletingAlready$annotations() {}

  public static void getCompletingWaitingChildren$annotations() {}

  public static void getCompletingRetry$annotations() {}

  public static void getTooLateToCancel$annotations() {}

  public static void getSealed$annotations() {}

  public static void getFalseBoolean$annotations() {}

  public static void getTrueBoolean$annotations() {}

}
