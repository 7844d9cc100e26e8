package unnamed;

/**
 * 顶部页面状态提供者。
 */
public interface TopStateProvider {

    /**
     * 当前是否为顶部页面。
     *
     * @return 是否是顶部页面
     */
    boolean isTop();
}
