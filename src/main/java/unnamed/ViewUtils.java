/*
 * Screen-size and visibility checks for Android views. The size helpers read the default display's
 * metrics. isViewVisible tests a view and tags it with its adjusted top position. isViewCovered
 * treats a view as covered when it is hidden, when less than half of it shows, or when a
 * later-drawn sibling of it or of an ancestor overlaps at least half its measured area.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class ViewUtils {

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * View是否在窗口可视范围内
     *
     * @param notShowPx 屏幕底部隐藏区高度， dp
     */
    public static boolean isViewVisible(Context context, View iteView, int notShowPx) {
        // The context is cast to AppCompatActivity, so any other kind of Context throws
        // ClassCastException here.
        Point point = new Point();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay()
                .getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] iteViewLoc = new int[2];
        iteView.getLocationInWindow(iteViewLoc);
        // The hidden bottom area's height is converted from dp to pixels before being added to the
        // view's window y.
        iteViewLoc[1] = iteViewLoc[1] +  DensityUtils.dpToPx(context, notShowPx);
        // Stores the view's top y in window coordinates plus the hidden area's height as an
        // Integer tag, for callers that read it later.
        iteView.setTag(iteViewLoc[1]);
        // getLocalVisibleRect replaces rect with the view's visible part in its own coordinates
        // and returns true when that part is not empty.
        return iteView.getLocalVisibleRect(rect);
    }

    public static boolean isViewCovered(View view) {
        Rect currentViewRect = new Rect();
        boolean currentVisible = view.getGlobalVisibleRect(currentViewRect);
        // The visible area must be at least half the measured area, with the half taken by integer
        // division; for example, a 100x100 view showing 100x40 gives 4000 against 5000, so it
        // counts as covered.
        boolean actualPosition = (currentViewRect.bottom - currentViewRect.top) * (currentViewRect.right - currentViewRect.left)
                >= (view.getMeasuredHeight() * view.getMeasuredWidth() / 2);
        /*
         * 该view本身是否可见，（该view及其所有父view的visibility属性是否为VISIBLE）
         * view的宽高是否满足大于实际宽高的1/2，或者宽高乘积是否小于实际宽高的1/2，是显示的话
         * 只有当我们自己的view是可见的，我们才去判断我们是不是被其他view覆盖了
         */
        if ((currentVisible == false) || (actualPosition == false)) {
            return true;
        }

        View parent = view;

        // Climbs from the view toward the root; at each level, siblings with a higher index are
        // drawn after the current branch and so may lie on top of it.
        while (parent.getParent() instanceof ViewGroup) {//判断父view是否是viewGroup的实例
            ViewGroup currentParent = (ViewGroup) parent.getParent();//将其父view赋值为viewGroup
            if (currentParent.getVisibility() != View.VISIBLE) {//如果viewGroup是不可见,则直接返回true,表示被完全覆盖
                return true;
            }
            // indexOfChild returns the child count when the branch is not found, which makes the
            // sibling loop below run zero times.
            int start = indexOfChild(parent, currentParent) + 1;//其父view不为空,则获取其在父view中的位置,+1是获取当前view的覆盖view，
            for (int i = start; i < currentParent.getChildCount(); i++) {//获取覆盖view集合
                Rect viewRect = new Rect();
                view.getGlobalVisibleRect(viewRect);
                View view2 = currentParent.getChildAt(i);//获取覆盖view
                if (view2.getVisibility() != View.VISIBLE) continue;//可见才能覆盖其他view
                Rect view2Rect = new Rect();
                view2.getGlobalVisibleRect(view2Rect);
                // Rect.intersects is true only for an overlap of positive area, so the width and
                // height computed below are both positive.
                if (Rect.intersects(viewRect, view2Rect)) {//两个view是否有重叠区域,

                    //如果重叠面积不小于view面积的一半，则直接返回true，表示被覆盖
                    if ((Math.min(viewRect.right, view2Rect.right) - Math.max(viewRect.left, view2Rect.left))
                            * (Math.min(viewRect.bottom, view2Rect.bottom) - Math.max(viewRect.top, view2Rect.top)) * 2
                            >= (view.getMeasuredHeight() * view.getMeasuredWidth())) {
                        return true;
                    }
                }
            }
            // Each sibling is judged alone, so two siblings that each cover 40% do not make the
            // view count as covered.
            parent = currentParent;//循环判断时，需要将父view赋值给当前view
        }
        return false;
    }

    /**
     * 获取   parentView  中孩子  childView  的位置，找不到时返回孩子数量
     */
    public static int indexOfChild(View childView, ViewGroup parentView) {
        for (int index = 0; index < parentView.getChildCount(); index++) {
            View child = parentView.getChildAt(index);
            if (child == childView)
                return index;
        }
        return parentView.getChildCount();
    }

}
