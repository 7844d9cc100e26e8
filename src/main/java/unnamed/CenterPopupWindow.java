/*
 * A popup window that fills its parent in both directions and centers its content. init runs the
 * base setup first and then overrides width and height with MATCH_PARENT, and getGravity reports
 * Gravity.CENTER.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 居中弹出的窗口
 */
public abstract class CenterPopupWindow extends BasePopupWindow
{

    /**
     * 构造初始化
     *
     * @param context 上下文
     */
    public CenterPopupWindow(Context context)
    {
        super(context);
    }

    @Override
    public void init(Context context)
    {
        super.init(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public int getGravity()
    {
        return Gravity.CENTER;
    }


}
