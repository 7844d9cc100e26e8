/*
 * Lays out one ImageView dot per page in a horizontal row and highlights the dot of the current
 * page. Subclasses supply the two drawables. initView rebuilds the row and must run before
 * setCurrent, because setCurrent indexes pointViews and swaps backgrounds between the previously
 * current dot and the new one.
 */
package com.pelvivel.common.ui.widget.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.HintView;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    public int pageCount = 0;
    public int currentIndex = 0;

    public ImageView[] pointViews;

    public Drawable selectedDrawable;
    public Drawable normalDrawable;

    public ShapeHintView(Context context) {
        super(context);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public abstract Drawable createSelectedDrawable(); //创建选中点

    public abstract Drawable createNormalDrawable(); //创建常规点


    @Override
    public void initView(int length, int gravity) {

        removeAllViews();
        currentIndex = 0;
        setOrientation(HORIZONTAL);

        // A gravity of 0 aligns the dots left, 1 centers them and 2 aligns them right; any other
        // value leaves the previous gravity in place.
        switch (gravity) {
            case 0:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                break;
            case 1:
                setGravity(Gravity.CENTER);
                break;
            case 2:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                break;
        }

        this.pageCount = length;
        this.pointViews = new ImageView[length];

        // Each drawable is created once and shared by every dot, so changing a dot's state only
        // swaps which instance is its background.
        selectedDrawable = createSelectedDrawable();
        normalDrawable = createNormalDrawable();

        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i] = new ImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 0); //设置点点点view的左右间距
            pointViews[i].setLayoutParams(layoutParams);
            pointViews[i].setBackgroundDrawable(normalDrawable);
            addView(pointViews[i]);
        }

        // The first dot starts highlighted; with zero pages, the range check in setCurrent makes
        // this call do nothing.
        setCurrent(0);
    }


    @Override
    public void setCurrent(int index) {

        // An index outside 0 to pageCount - 1 is ignored, and the current highlight stays.
        if (index < 0 || index > pageCount - 1) {
            return;
        }

        // The old dot is reset before the new one is set, so when index equals currentIndex the
        // dot still ends up selected.
        pointViews[currentIndex].setBackgroundDrawable(normalDrawable);
        pointViews[index].setBackgroundDrawable(selectedDrawable);

        currentIndex = index;
    }

}
