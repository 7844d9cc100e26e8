package unnamed;

/**
 * Down and up positions of a click on an ad.
 */
public class TouchPoint {
    public float downX;
    public float downY;
    public float upX;
    public float upY;

    public float getDownX() { return downX; }
    public float getDownY() { return downY; }
    public float getUpX() { return upX; }
    public float getUpY() { return upY; }

    @Override
    public String toString() {
        return "{\"down_x\":" + downX + ",\"down_y\":" + downY + ",\"up_x\":" + upX + ",\"up_y\":" + upY + "}";
    }
}
