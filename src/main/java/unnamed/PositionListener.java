package unnamed;

/**
 * 位置变化的接口
 */
public interface PositionListener {
    /**
     * 位置变化的接口
     */
    void onPositionChanged(int pos);
}
