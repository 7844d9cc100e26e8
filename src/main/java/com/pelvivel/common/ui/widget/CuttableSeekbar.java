/*
 * A horizontal range picker: a slider of fixed pixel width marks a window of cutTime milliseconds
 * inside totalTime, with start and end time labels drawn above it over an inflated background
 * layout. setTime and onSizeChanged both call computeSliderWidth, which turns the times into pixel
 * edges. dispatchDraw turns sliderLeft back into startTime and endTime, so after each drag the
 * times follow the pixels. onTouchEvent shifts both edges together and reports the range to the
 * listener on release. Hit-testing reads sliderTop and sliderBottom, which only dispatchDraw sets,
 * so dragging needs a first draw.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.common.ui.R;

import java.math.BigDecimal;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;
import unnamed.LogUtils;

/**
 * 可截取的seekbar
 */
public final class CuttableSeekbar extends FrameLayout {

    public long startTime;                          //截取开始时间
    public long endTime;                            //截取结束时间
    public final String TAG = "CuttableSeekbar";
    public float sliderLeft;                        //滑块左值
    public float sliderRight;                       //滑块右值
    public float sliderTop;
    public float sliderBottom;
    public int width;                               //当前view的宽
    public int originalWidth;                       //滑动范围的宽，滑块宽度不足时间文字宽度时加上差值
    public float lastX;
    /**
     * Set by computeSliderWidth to the slider's drawn pixel width: the cut's share of width, or
     * sliderWidth when that share is narrower.
     */
    public float minSliderWidth;                    //滑块实际的宽度
    /**
     * Set once in initTextPaint and used as the floor for minSliderWidth.
     */
    public float sliderWidth;                       //滑块最小的宽度（两段时间文字的宽度）
    public float textSize;
    public float textBottomMargin;
    public long totalTime;                          //总时间
    public long cutTime;                            //需要剪切时间
    public boolean mIsNeedDraw;
    public int sliderHeight;
    @Nullable
    public OnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * Its bounds are reset on every draw, and its state is switched between the two arrays below
     * while dragging.
     */
    public Drawable slider = getResources().getDrawable(R.drawable.shape_bg_seekbar_cut_slider);
    public Paint textPaint = new Paint();
    /**
     * statePressed is applied on each move, and the empty stateNormal is applied on release.
     */
    public final int[] stateNormal = new int[]{};
    public final int[] statePressed = new int[]{android.R.attr.state_pressed,
                android.R.attr.state_window_focused};

    public HashMap _$_findViewCache;

    public CuttableSeekbar(@NotNull Context context) {
        this(context, null);
    }

    public CuttableSeekbar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CuttableSeekbar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view provides the lottieSeekBg child that onResume, onPause and
        // release look up.
        View.inflate(context, R.layout.view_cuttable_seekbar, this);
        sliderHeight = DensityUtils.dp2px(context, 40f);
        initTextPaint();
    }

    private void initTextPaint() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.white_80));
        textSize = DensityUtils.dp2px(getContext() ,11f);
        textBottomMargin = DensityUtils.dp2px(getContext() ,4f);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        String testText = "00:00";
        // Two "00:00" labels side by side plus 5dp, so both labels fit above a slider of at least
        // this width.
        sliderWidth = textPaint.measureText(testText) * 2 + DensityUtils.dp2px(getContext() ,5f);
    }

    /**
     * The three lifecycle methods below drive the background animation and do nothing if the
     * layout has no lottieSeekBg view.
     */
    public void onResume() {
        LottieAnimationView view = (LottieAnimationView) _$_findCachedViewById(R.id.lottieSeekBg);
        if (view != null) {
            view.resumeAnimation();
        }
    }

    public void onPause() {
        LottieAnimationView view = (LottieAnimationView) _$_findCachedViewById(R.id.lottieSeekBg);
        if (view != null) {
            view.pauseAnimation();
        }
    }

    public void release() {
        LottieAnimationView view = (LottieAnimationView) _$_findCachedViewById(R.id.lottieSeekBg);
        if (view != null) {
            view.cancelAnimation();
        }
    }

    @Nullable
    public final OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return onSeekBarChangeListener;
    }

    public final void setOnSeekBarChangeListener(@Nullable OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * mask 第3位置位时 startTime 取默认值 0
     */
    public static void setTime$default(CuttableSeekbar cuttableSeekbar, long totalTime, long cutTime, long startTime, int mask, Object handler) {
        if ((mask & 4) != 0) {
            startTime = 0L;
        }
        cuttableSeekbar.setTime(totalTime, cutTime, startTime);
    }

    /**
     * 设置剪切时间
     * @param totalTime 总时间
     * @param cutTime 剪切时间
     * @param startTime 开始时间
     */
    public final void setTime(long totalTime, long cutTime, long startTime) {
        LogUtils.d(TAG, "setTime: ");
        // A non-positive totalTime leaves all state unchanged. With width still 0 before layout,
        // computeSliderWidth skips, so the slider stays at 0 until onSizeChanged supplies a width.
        if (totalTime > 0) {
            this.totalTime = totalTime;
            this.cutTime = cutTime;
            if (startTime == 0L) {
                this.startTime = 0L;
                sliderLeft = 0f;
                sliderRight = 0f;
            } else {
                this.startTime = startTime;
            }
            computeSliderWidth();
            refresh();
        }
    }

    private void refresh() {
        mIsNeedDraw = true;
        invalidate();
    }

    private int formatInt(double value) {
        BigDecimal decimal = new BigDecimal(value);
        // HALF_UP rounds away from zero on a tie: 2.5 gives 3 and -2.5 gives -3. The same rounding
        // is used by formatLong and formatFloat.
        decimal = decimal.setScale(0 , BigDecimal.ROUND_HALF_UP);
        return decimal.intValue();
    }

    private long formatLong(double value) {
        BigDecimal decimal = new BigDecimal(value);
        decimal = decimal.setScale(0 , BigDecimal.ROUND_HALF_UP);
        return decimal.longValue();
    }

    private void computeSliderWidth() {
        LogUtils.d(TAG,"computeSliderWidth: mStartTime = " + startTime);
        if (totalTime > 0 && width > 0) {
            // When cutTime is at least totalTime, the slider spans the full width.
            float cutWidth = totalTime > cutTime ? (((float) cutTime / (float) totalTime) * width) : width;
            // A slider narrower than the two time labels is widened to sliderWidth. The extra
            // pixels are added to originalWidth. For
            // example, 50 px cut against 120 px labels gives originalWidth = width + 70.
            if (cutWidth < sliderWidth) {
                originalWidth = width + formatInt(sliderWidth - cutWidth);
                minSliderWidth = sliderWidth;
            } else {
                originalWidth = width;
                minSliderWidth = cutWidth;
            }
            // Example: totalTime 60000, cutTime 15000, width 400, minSliderWidth 120 gives 9000 /
            // 45000 * 280 = 56, so the edges are 56 and 176. The second branch applies when the
            // slider is as wide as the view.
            sliderLeft = totalTime > cutTime && width > minSliderWidth
                    ? formatFloat((startTime / (double) (totalTime - cutTime)) * (width - minSliderWidth))
                    : formatFloat((startTime / (double) totalTime) * originalWidth);
            sliderRight = sliderLeft + minSliderWidth;
        }
    }


    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
        super.dispatchDraw(canvas);
        LogUtils.d(TAG, "onDraw: ");
        // This is the inverse of computeSliderWidth: left 56 over 280 free pixels times 45000
        // gives startTime 9000. Otherwise the startTime given to setTime is kept.
        if (totalTime > cutTime && width > minSliderWidth) {
            startTime = formatLong((sliderLeft / (width - minSliderWidth)) * (totalTime - cutTime));
        }
        // startTime / 1000 is a long division, so it truncates: 9999 ms shows as "00:09".
        String startText = secondToTime(formatLong(startTime / 1000));
        long endTime1 = totalTime > cutTime ? (startTime + cutTime) : totalTime;
        endTime = endTime1;
        String endText = secondToTime(formatLong(endTime1 / 1000));
        float startTextLength = textPaint.measureText(startText);
        // Text is center-aligned, so adding half its width puts the start label's left edge on
        // sliderLeft. Subtracting half puts the end label's right edge on sliderRight.
        float startTextStart = sliderLeft + formatFloat(startTextLength / 2);
        float endTextLength = textPaint.measureText(endText);
        float endTextStart = sliderRight - formatFloat(endTextLength / 2);
        // If the start label would run past the view's right edge, it is shifted left so that it
        // ends exactly at width.
        if ((sliderLeft + startTextLength) > width) {
            startTextStart -= sliderLeft + startTextLength - width;
        }
        // The baseline sits at y = textSize, so the labels occupy the top band above the slider.
        canvas.drawText(startText, startTextStart, textSize, textPaint);
        canvas.drawText(endText, endTextStart, textSize, textPaint);
        // The slider starts below the labels and the margin. These bounds are the area that
        // isTouchSlider accepts.
        sliderTop = textSize + textBottomMargin;
        sliderBottom = sliderTop + sliderHeight;
        slider.setBounds(formatInt(sliderLeft), formatInt(sliderTop), formatInt(sliderRight), formatInt(sliderBottom));
        slider.draw(canvas);
        mIsNeedDraw = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.d(TAG, "onSizeChanged");
        width = w;
        computeSliderWidth();
    }

    private String secondToTime(long second) {
        // For example, 125 gives "02:05". Minutes are not wrapped into hours, so 6000 gives
        // "100:00".
        return String.format("%02d:%02d", second / 60, second % 60);
    }


    public float formatFloat(double value) {
        BigDecimal decimal = new BigDecimal(value);
        decimal = decimal.setScale(0 , BigDecimal.ROUND_HALF_UP);
        return decimal.floatValue();
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        super.onTouchEvent(event);
        float positionX = 0f;
        // No dragging happens when the cut covers the whole duration. Returning false declines the
        // gesture.
        if (totalTime > 0 && totalTime > cutTime) {
            if (event != null) {
                positionX = event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isTouchSlider(event)) {
                            // A press outside the slider returns false, so this view receives no
                            // further events of that gesture.
                            return false;
                        }
                        LogUtils.d(TAG, "ACTION_DOWN");
                        // This stops parent views from taking over the following move events.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        //手指按下时的坐标
                        lastX = positionX;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d(TAG, "ACTION_MOVE");
                        slider.setState(statePressed);
                        //手指移动的偏移量
                        float moveLength = positionX - lastX;
                        lastX = event.getX();
                        float left = sliderLeft;
                        float right = sliderRight;
                        float width = this.width;
                        //顺便判断了下是否越界
                        if (right + moveLength >= minSliderWidth
                                    && right + moveLength <= width) {
                            sliderLeft = left + moveLength;
                            sliderRight = right + moveLength;
                            refresh();
                        } else {
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The values reported are the startTime and endTime computed by the last
                        // dispatchDraw.
                        if (onSeekBarChangeListener != null)
                            onSeekBarChangeListener.onRangeChanged(startTime, endTime);
                        slider.setState(stateNormal);
                        Log.i(TAG, "onTouchEvent: startTime = " + startTime + ", endTime = " + endTime);
                        break;
                    default:
                        break;
                }
            }
            // Returning true keeps the move and up events of an accepted gesture coming.
            return true;
        }
        return false;
    }

    private boolean isTouchSlider(MotionEvent event) {
        boolean isXInArea;
        boolean isYInArea;
        float left = sliderLeft;
        float right = sliderRight;
        float positionX = event.getX();
        // Both edges count as hits. Before the first draw, top and bottom are both 0, so only y =
        // 0 matches.
        isXInArea = positionX >= left && positionX <= right;

        float top = sliderTop;
        float bottom = sliderBottom;
        float positionY = event.getY();
        isYInArea = positionY >= top && positionY <= bottom;


        return isXInArea && isYInArea;
    }

    public interface OnSeekBarChangeListener {
        void onRangeChanged(long startTime, long endTime);
    }

    /**
     * Looks up a view by id and stores the result in the map. A stored null reads back as absent,
     * so a missing view is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
