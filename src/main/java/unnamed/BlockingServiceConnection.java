/*
 * Hands a bound service's binder from the connection callback to a waiting thread:
 * onServiceConnected puts the binder into a queue, and takeBinder blocks until one arrives. Only
 * one takeBinder call is allowed; a second throws IllegalStateException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection implements ServiceConnection {
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
    public boolean bound = false;

    public IBinder takeBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        } else {
            // The flag is set before waiting, so an interrupted wait still uses up the single
            // allowed call.
            this.bound = true;
            return this.binders.take();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            this.binders.put(binder);
        } catch (InterruptedException e) {
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
