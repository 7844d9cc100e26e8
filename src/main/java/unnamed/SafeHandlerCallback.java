/*
 * Routes each message to the wrapped Handler and always reports it as handled, so the dispatching
 * Handler's own handleMessage is not invoked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback implements Handler.Callback {
  public final Handler handler;

  public SafeHandlerCallback(Handler handler) {
    this.handler = handler;
  }

  @Override
  public boolean handleMessage(Message msg) {
    try {
      handler.handleMessage(msg);

    } catch (RuntimeException e) {
      // exceptions from the wrapped handler are swallowed
    }
    return true;
  }
}
