/*
 * Runs wheel view actions on the handler's thread, choosing the action by message code: a redraw,
 * FLING passed to ODoo, or a call to o8.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {
    public final WheelView wheelView;
    public static final  int MSG_INVALIDATE =     1000;
    public static final int MSG_FLING = 2000;
    public static final  int MSG_CANCEL_SCROLL=  3000;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_INVALIDATE:
                this.wheelView.invalidate();
                return;
            case MSG_FLING:
                this.wheelView.ODoo(WheelView.o0OO0OD.FLING);
                return;
            case MSG_CANCEL_SCROLL:
                // This case has no return of its own and falls into default, which returns; any
                // other code is ignored.
                this.wheelView.o8();
            default:
                return;
        }
    }
}
