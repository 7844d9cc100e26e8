package unnamed;

/**
 * Holds the touch point of the last click on an ad (none before the first touch).
 */
public class TouchPosition {
    private TouchPoint touchPoint;

    public TouchPoint getTouchPoint() {
        return touchPoint;
    }

    public void setTouchPoint(TouchPoint touchPoint) {
        this.touchPoint = touchPoint;
    }
}
