/*
 * Base for full-screen popups whose subclasses supply a layout id and a Gravity value. The
 * constructor stores the application context, runs init, inflates the layout as content and sets a
 * translucent background. showWhenReady waits for the anchor's window token, and release clears
 * the context and dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import com.pelvivel.common.ui.R;

public abstract class BasePopupWindow extends PopupWindow {

    public Context context;

    public View contentView;

    public int gravity;

    public BasePopupWindow(Context context) {
        this.context = context.getApplicationContext();
        // init runs from this constructor and calls getGravity, so a subclass override must not
        // read the subclass's own fields, which are not yet assigned at that point.
        init(this.context);


        this.contentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(contentView);

        applyTranslucentBackground(contentView);
    }

    @CallSuper
    public void init(Context context) {
        setFocusable(true);  //设置PopupWindow可获得焦点
        setTouchable(true); //设置PopupWindow可触摸
        setOutsideTouchable(false); //设置PopupWindow外部区域不可触摸
        setClippingEnabled(false); //让PopupWindow全屏显示

        gravity = getGravity();
    }

    public void applyTranslucentBackground(View contentView0) {
        setBackgroundDrawable(ContextCompat.getDrawable(contentView0.getContext(), R.color.pop_translucence_bg));
    }


    public abstract int getLayoutId();

    /**
     * {@link android.view.Gravity}
     */
    public abstract int getGravity();

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @CallSuper
    public void showWhenReady(View parent) {
        if (null == parent.getWindowToken()) {
            parent.post(() -> showWhenReady(parent));
            return;
        }
        showAtLocation(parent,
                gravity, 0, 0);
    }

    @CallSuper
    public void release() {
        // Calls super.dismiss directly, so any subclass override of dismiss is bypassed here.
        context = null;
        super.dismiss();
    }
}
