package unnamed;

/**
 * 手势监听器
 */
public interface GestureListener {

    /**
     * 滑动
     *
     * @param distanceX x方向滑动的距离
     * @param distanceY y方向滑动的距离
     */
    void onDrag(float distanceX, float distanceY);

    /**
     * 滑动快速滑动释放
     *
     * @param velocityX x方向的速度
     * @param velocityY y方向的速度
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    /**
     * 缩放
     *
     * @param scaleFactor 比例因子
     * @param focusX      x方向的缩放中心点坐标
     * @param focusY      y方向的缩放中心点坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

}
