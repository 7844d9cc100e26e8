/*
 * Shows a barrage text full screen, configured by static fields that callers set through the
 * Companion ScrollSettings before starting the activity. onCreate reads those statics once into
 * the ScrollableTextView and starts it. Tapping the text toggles a back button, which hides itself
 * two seconds after each reveal through a Runnable posted on the button's view. Tapping the back
 * button closes the page.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.goldmanager.tother.ui.view.ScrollableTextView;
import com.pelvivel.tools.other.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityUtils;
import unnamed.ImmersiveUtils;
import unnamed.ViewClickDelayKt;

/**
 * 全屏弹幕
 */
public final class ScrollScreenActivity extends AppCompatActivity {
    /**
     * These are static fields, so the values outlive this page and stay until a caller overwrites
     * them.
     */
    public static boolean isScrollable;
    @NotNull
    public static final ScrollSettings Companion = new ScrollSettings();
    @NotNull
    public static String scrollableText = "";
    /**
     * 30 applies only while no caller has set a size; HoldBarrageActivity replaces it with its
     * seek-bar value.
     */
    public static float scrollableTextSize = 30.0F;
    public static int scrollableSpeed = 5;
    public ScrollableTextView mStv;
    public boolean isBackVisible;

    /**
     * 仅在页面未销毁时隐藏返回按钮
     */
    public Runnable hideCallback = () -> {
        if (ActivityUtils.isAlive(ScrollScreenActivity.this))
        changeBackVisible(false);
    };

    /**
     * Sets the flag and the visibility together so the next tap can invert them; INVISIBLE keeps
     * the button's layout space. Each reveal re-arms the hide timer.
     */
    void changeBackVisible(boolean isBackVisible) {
        this.isBackVisible = isBackVisible;
        ImageView backIv = findViewById(R.id.backIv);
        backIv.setVisibility(isBackVisible ? View.VISIBLE : View.INVISIBLE);
        if (isBackVisible) delayHide();
    }

    private void delayHide() {
        ImageView backIv = findViewById(R.id.backIv);
        // Removing first keeps at most one pending hide, so repeated reveals restart the
        // two-second countdown instead of stacking callbacks.
        backIv.removeCallbacks(hideCallback);
        backIv.postDelayed(hideCallback, 2000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll_screen);
        ImmersiveUtils.setImmersive(ScrollScreenActivity.this);
        mStv = findViewById(R.id.stv);
        // Sets the speed, then the text, size and scroll mode, and calls startScroll last on the
        // returned chain.
        mStv.setScrollSpeed(scrollableSpeed)
                .setScrollText(scrollableText, scrollableTextSize, isScrollable)
                .startScroll();

        mStv.setOnClickListener(new View.OnClickListener() {

            private final long delayMillis = 500;

            @Override
            public void onClick(View v) {
                // Taps for which isDoubleClick(500) returns true are ignored and leave the back
                // button's state unchanged.
                if (!ViewClickDelayKt.isDoubleClick(delayMillis))
                    changeBackVisible(!isBackVisible);
            }
        });

        ImageView backIv = findViewById(R.id.backIv);
        backIv.setOnClickListener(new View.OnClickListener() {

            private final long delayMillis = 500;

            @Override
            public void onClick(View v) {
                if (!ViewClickDelayKt.isDoubleClick(delayMillis)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        ImageView backIv = findViewById(R.id.backIv);
        // Cancels any pending hide before teardown; hideCallback also checks isAlive, in case it
        // still runs.
        backIv.removeCallbacks(hideCallback);
        super.onDestroy();
    }

    public static final class ScrollSettings {
        public ScrollSettings() {
        }

        public final void setScrollableText(@NotNull String str) {
            ScrollScreenActivity.scrollableText = str;
        }

        @NotNull
        public final String getScrollableText() {
            return ScrollScreenActivity.scrollableText;
        }

        public final float getScrollableTextSize() {
            return ScrollScreenActivity.scrollableTextSize;
        }

        public final void setScrollableTextSize(float f) {
            ScrollScreenActivity.scrollableTextSize = f;
        }

        public final int getScrollableSpeed() {
            return ScrollScreenActivity.scrollableSpeed;
        }

        public final void setScrollableSpeed(int i) {
            ScrollScreenActivity.scrollableSpeed = i;
        }

        public final boolean isScrollable() {
            return ScrollScreenActivity.isScrollable;
        }

        public final void setScrollable(boolean z) {
            ScrollScreenActivity.isScrollable = z;
        }

    }
}
