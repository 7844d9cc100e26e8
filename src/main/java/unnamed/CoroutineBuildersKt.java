/*
 * Exposes the kotlinx.coroutines builders as static methods so Java callers can start coroutines.
 * async yields a Deferred whose value is read later, launch yields a Job, and runBlocking holds
 * the calling thread until the block ends. The withContext-style methods suspend inside the
 * caller's coroutine: they take its Continuation last and return either the block's result or the
 * suspended marker, which is why they return Object. No method keeps state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Static facade: each method passes its arguments to BuildersKt; the $default forms fill in the
 * defaulted ones first.
 */
public final class CoroutineBuildersKt {
   @NotNull
   public static final <T> Deferred<T> async(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      return BuildersKt.async(scope, context, start, block);
   }

   /**
    * The mask marks which arguments take their defaults: bit 1 the empty context, bit 2 DEFAULT start.
    */
   public static Deferred async$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
      // Worked example: mask 1 keeps the caller's start but swaps the context for
      // EmptyCoroutineContext, mask 3 replaces both, and mask 0 passes every argument through
      // unchanged.
      return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
   }

   /**
    * Passes the ScopeCoroutine itself as the context argument, which the types allow because a
    * coroutine is also a Job and so a context element.
    */
   @Nullable
   public static final <T> Object invokeInScope(@NotNull ScopeCoroutine coroutine, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      return BuildersKt.withContext(coroutine, block, completion);
   }

   @NotNull
   public static final Job launch(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      return BuildersKt.launch(scope, context, start, block);
   }

   /**
    * Like launch, except that the mask picks defaulted arguments (as for async$default).
    */
   public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
      return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
   }

   /**
    * Blocks the current thread until the block completes and returns its value;
    * InterruptedException comes from that wait being interrupted.
    */
   public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
      return BuildersKt.runBlocking(context, block);
   }

   /**
    * Only bit 1 of the mask matters here because runBlocking takes no start argument; mask 1 runs
    * the block with EmptyCoroutineContext.
    */
   public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler) throws InterruptedException {
      return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
   }

   /**
    * Same call as invokeInScope but raw-typed, so the result type is not checked at compile time.
    */
   @Nullable
   public static final Object withScope(@NotNull ScopeCoroutine coroutine, @NotNull Function2 block, @NotNull Continuation completion) {
      return BuildersKt.withContext(coroutine, block, completion);
   }

   @Nullable
   public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      return BuildersKt.withContext(context, block, completion);
   }
}
