/*
 * Holds a runnable plus a delay value that run itself never reads; run executes the wrapped task
 * and swallows any error it throws.
 */
package unnamed;

public class DelayedRunnable implements Runnable{
    public Runnable runnable;
    public long delayMillis;

    public DelayedRunnable(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if(runnable != null) {
                runnable.run();
                // Dropping the reference after a normal return makes later run calls do nothing,
                // so the task executes at most once on success.
                runnable = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is swallowed silently, while other throwables are only printed
            // and never rethrown.
            if(!(e instanceof NoClassDefFoundError))
                e.printStackTrace();
        }
    }
}
