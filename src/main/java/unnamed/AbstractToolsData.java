/*
 * Holds one ToolsDataItem state and a RateItem list; save replaces the state and empties the list,
 * and getCurrent creates the state on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractToolsData implements  ToolsDataSource{

    public ToolsDataItem state;

    public List<RateItem> items = new ArrayList<>();

    // 保存状态并清空列表
    @Override
    public void save(ToolsDataItem toolsDataItem) {
        state = toolsDataItem;
        items.clear();
    }

    // 获取当前状态，为空时创建
    @Override
    public ToolsDataItem getCurrent() {
        if (state == null) {
            state = new ToolsDataItem();
        }
        return state;
    }

    @Override
    public List<RateItem> getItems() {
        return items;
    }

    public  int getAlphaValue()
    {
        // state must already be set by save or getCurrent; an alpha of 1.0 gives 255.
        return Math.round( this.state.alpha*255);
    }

    // 获取分段的个数
    public int computeSegmentCount(float radius,float x){
        // Adding 0.5 before truncating rounds the quotient: x/radius = 0.5 gives asin 0.5236, a
        // quotient of about 5.85 and a result of 6. When x exceeds radius the quotient is NaN,
        // which truncates to 0 and is raised to 1.
        return Math.max(1,(int)( 3.063052912151454/Math.asin(x/radius)+0.5));
    }
}
