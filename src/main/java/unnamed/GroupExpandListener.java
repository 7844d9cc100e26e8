package unnamed;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/**
 * 所有展开收缩操作 通知监听器
 */
public interface GroupExpandListener {
    /**
     * 展开
     *
     * @param expanded 被展开的分组
     */
    void onGroupExpanded(ExpandableGroup expanded);

    /**
     * 收缩
     *
     * @param collapsed 被收缩的分组
     */
    void onGroupCollapsed(ExpandableGroup collapsed);
}
