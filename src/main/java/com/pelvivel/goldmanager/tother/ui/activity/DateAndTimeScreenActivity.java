/*
 * Clock screen: ScreenHelper.keepScreenOn is applied, and the time and date texts are styled from
 * static settings. While the activity is resumed, TimerHelper ticks rewrite both texts with the
 * current time. Tapping the background toggles a back icon, which hides itself 2000 ms after being
 * shown; tapping the icon finishes the activity. The static colour and size fields, also reached
 * through the Companion accessors, are read only in initView, so they must be set before the
 * activity is created.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.tools.other.R;
import com.robinhood.ticker.TickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityUtils;
import unnamed.DensityUtils;
import unnamed.ScreenHelper;
import unnamed.TickerCharacterLists;
import unnamed.TimerHelper;

/**
 * 时间日期屏幕
 */
public final class DateAndTimeScreenActivity extends AppCompatActivity {

    /**
     * Uses 24-hour time with spaces around the colons, for example 09 : 05 : 07.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm : ss", Locale.CHINA);
    /**
     * Date line that ends in the full weekday name; Locale.CHINA decides the weekday text.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
    public TickerView tvTime;
    public TextView tvDate;
    public ConstraintLayout rootView;
    /**
     * Starts false; BackVisibilityToggleListener reads it to pick the opposite state.
     */
    public boolean isBackVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_and_time_screen);
        ScreenHelper.keepScreenOn(this);
        initView();
    }

    /**
     * Showing the icon restarts the auto-hide countdown. Hiding does not cancel a pending hide,
     * which later just sets the icon invisible again.
     */
    final void changeBackVisible(boolean visible) {
        isBackVisible = visible;
        ImageView backIv = findViewById(R.id.backIv);
        backIv.setVisibility(isBackVisible ? View.VISIBLE : View.INVISIBLE);
        if (isBackVisible) {
            delayHide();
        }
    }

    /**
     * Removing any pending hideCallback before posting keeps a single countdown, so each show
     * waits the full 2000 ms instead of being cut short by an earlier post.
     */
    private void delayHide() {
        ((ImageView) findViewById(R.id.backIv)).removeCallbacks(hideCallback);
        ((ImageView) findViewById(R.id.backIv)).postDelayed(hideCallback, 2000);
    }

    private void initView() {
        tvTime = findViewById(R.id.tvTime);
        tvDate = findViewById(R.id.tvDate);
        rootView = findViewById(R.id.rootView);
        // The ticker gets its character lists from TickerCharacterLists, an overshoot on each
        // animation, and scrolling in any direction.
        tvTime.setCharacterLists(TickerCharacterLists.createCharacterLists());
        tvTime.setAnimationInterpolator(new OvershootInterpolator());
        tvTime.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // values set through Companion must be parseable colours.
        tvTime.setTextColor(Color.parseColor(timeTextColor));
        tvDate.setTextColor(Color.parseColor(timeTextColor));
        tvDate.setAlpha(0.5f);
        // The size is capped at 140 before being passed to DensityUtils.dpToPx: a setting of 180
        // becomes 140, while the default 100 passes through.
        tvTime.setTextSize(DensityUtils.dpToPx(this, timeTextSize > 140 ? 140 : timeTextSize));
        rootView.setBackgroundColor(Color.parseColor(backgroundColor));


        // Both listeners are given 500 as their delay.
        rootView.setOnClickListener(new BackVisibilityToggleListener(500, this));
        findViewById(R.id.backIv).setOnClickListener(new CloseActivityClickListener(500, this));
    }

    /**
     * Each tick formats a single Date for both texts, so the time and date always agree.
     */
    private void initData() {
        TimerHelper.Companion.start(
                20,
                1000,
                new TimerHelper.TimerListener() {
                    @Override
                    public void onTick(long duration) {
                        // runOnUiThread posts the view updates to the main thread when the tick
                        // arrives on another thread.
                        runOnUiThread(() -> {
                            Date now = new Date();
                            tvTime.setText(timeFormat.format(now));
                            tvDate.setText(dateFormat.format(now));
                        });
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer starts here and stops in onPause, so the clock updates only while the activity
        // is resumed.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        TimerHelper.Companion.stop();
    }

    public Runnable hideCallback = new Runnable() {
        @Override
        public void run() {
            // A hide posted earlier can run after the activity is finishing; it is skipped when
            // ActivityUtils.isAlive reports false.
            if (ActivityUtils.isAlive(DateAndTimeScreenActivity.this)) {
                changeBackVisible(false);
            }
        }
    };

    /**
     * The pending hide is removed before super.onDestroy, so the posted runnable cannot fire
     * against a destroyed activity.
     */
    @Override
    public void onDestroy() {
        ((ImageView) findViewById(R.id.backIv)).removeCallbacks(hideCallback);
        super.onDestroy();
    }


    /**
     * Accessors for the static settings below; each reads or writes the shared field directly,
     * with no validation.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * 时间颜色
         */
        @NotNull
        public final String getTimeTextColor() {
            return timeTextColor;
        }

        /**
         * 时间颜色
         */
        public final void setTimeTextColor(@NotNull String value) {
            timeTextColor = value;
        }

        /**
         * 背景颜色
         */
        @NotNull
        public final String getBackgroundColor() {
            return backgroundColor;
        }

        /**
         * 背景颜色
         */
        public final void setBackgroundColor(@NotNull String value) {
            backgroundColor = value;
        }

        /**
         * 时间字号
         */
        public final float getTimeTextSize() {
            return timeTextSize;
        }

        /**
         * 时间字号
         */
        public final void setTimeTextSize(float value) {
            timeTextSize = value;
        }

    }

    /**
     * These defaults equal the starting values of timeTextColor, timeTextSize and backgroundColor.
     */
    @NotNull
    public static final String defaultTextColor = "#FFFFFFFF";

    public static final float defaultTextSize = 100.0F;

    @NotNull
    public static final String defaultBackgroundColor = "#FF000000";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Shared by every instance and read in initView; the size goes through the 140 cap and dp
     * conversion there.
     */
    public static float timeTextSize = 100.0F;
    @NotNull
    public static String timeTextColor = "#FFFFFFFF";
    @NotNull
    public static String backgroundColor = "#FF000000";
}
