/*
 * Lets a worker thread be interrupted when a parent job completes, tracked in an atomic state
 * field: 0 working, 1 finished, 2 interrupting, 3 interrupted. start registers this object as the
 * parent's completion handler, and a completion call reaches interruptWith through invoke, which
 * moves 0 to 2, interrupts the captured thread and then publishes 3. cancel, called once the work
 * is over, moves 0 to 1 and disposes the handle, or, if an interrupt already landed, clears the
 * calling thread's interrupt flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class InterruptibleContinuation implements Block {
   public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleContinuation.class, "_state");
   public Disposable2 handle;
   public final ParentJob parent;
   // 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted
   public volatile int _state;
   public final Thread thread;

   public InterruptibleContinuation(@NotNull ParentJob parent) {
      this.parent = parent;
      this._state = 0;
      // The constructing thread is the one interruptWith interrupts, so the object must be created
      // on the thread that does the work.
      this.thread = Thread.currentThread();
   }

   /**
    * Always throws, so the UnexpectedStateException lines after its calls are never reached.
    */
   private final Void throwIllegalState(int state) {
      String message = "Illegal state " + state;
      throw new IllegalStateException(message.toString());
   }

   @Override
   public Object invoke(Object value) {
      this.interruptWith((Throwable) value);
      return Unit.INSTANCE;
   }

   public final void start() {
      // The handle is kept so cancel can unregister this handler when the work finishes first.
      this.handle = this.parent.invokeOnCompletion(true, true, this);

      int s;
      // The compare-and-set from 0 to 0 changes nothing; it only confirms the state was still
      // working when checked.
      do {
         s = this._state;
         // States 2 and 3 mean the parent already triggered an interrupt, so start just returns;
         // state 1 is illegal before start completes.
         if (s != 0) {
            if (s != 2 && s != 3) {
               this.throwIllegalState(s);
               throw new UnexpectedStateException();
            }
            return;
         }
      } while(!STATE_UPDATER.compareAndSet(this, s, 0));

   }

   public final void cancel() {
      while (true) {
         int s = this._state;
         switch(s) {
         case 0:
            if (STATE_UPDATER.compareAndSet(this, s, 1)) {
               Disposable2 handle = this.handle;
               if (handle != null) {
                  handle.dispose();
               }

               return;
            }
            break;
         case 2:
            // an interrupt is in progress; wait until it completes
            break;
         case 3:
            // The interrupt was already delivered, so the flag is cleared on the calling thread to
            // keep it from leaking into later code.
            Thread.interrupted();
            return;
         default:
            this.throwIllegalState(s);
            throw new UnexpectedStateException();
         }
      }
   }

   public void interruptWith(@Nullable Throwable cause) {
      int s;
      do {
         s = this._state;
         if (s != 0) {
            // Any state other than working means the work ended or an interrupt is already under
            // way, so nothing more is done.
            if (s != 1 && s != 2 && s != 3) {
               this.throwIllegalState(s);
               throw new UnexpectedStateException();
            }
            return;
         }
      } while(!STATE_UPDATER.compareAndSet(this, s, 2));

      // The thread is interrupted while state 2 is held, so a concurrent cancel spins until state
      // 3 is published and only then clears the flag.
      this.thread.interrupt();
      this._state = 3;
   }
}
