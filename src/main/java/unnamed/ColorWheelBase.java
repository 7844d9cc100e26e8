package unnamed;

/**
 * 色轮绘制基类
 */
public abstract class ColorWheelBase extends AbstractToolsData {
}
