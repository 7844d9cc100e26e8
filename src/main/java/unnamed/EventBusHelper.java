package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's access to the default EventBus. */
public class EventBusHelper {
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
