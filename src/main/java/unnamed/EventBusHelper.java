package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public final class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
