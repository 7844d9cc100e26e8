/*
 * Holds one shared route path constant for notification display.
 */
package unnamed;

public class NotificationRoutes {
    public static final String NOTIFICATION_PATH = "/show/notification";
}
