package unnamed;

/**
 * 花形色轮（与圆点色轮同样的色点排布）
 */
public class FlowerColorWheel extends ColorWheelLoader {
}
