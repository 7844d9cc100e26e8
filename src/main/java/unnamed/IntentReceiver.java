/*
 * Callback that handles an intent delivered along with its context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
  void onReceive(Context context, Intent intent);
}
