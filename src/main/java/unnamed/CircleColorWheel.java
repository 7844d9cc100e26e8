package unnamed;

/**
 * 圆点色轮
 */
public class CircleColorWheel extends ColorWheelLoader {
}
