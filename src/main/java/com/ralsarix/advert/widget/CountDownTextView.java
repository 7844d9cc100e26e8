/*
 * Counts down in whole seconds with one self-reposting tick: start resets the remaining time to
 * the duration and shows it, and each tick subtracts 1000 ms. The tick that reaches zero or below
 * stops the count, sets the bare label and calls the listener.
 */
package com.ralsarix.advert.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AdTimeOverListener;

/**
 * Skip button of ad overlays: counts the ad's time down by the second ("跳过 N") and reports the
 * time over once at zero; pause and resume keep the remaining time.
 */
public class CountDownTextView extends TextView {
    /**
     * The default is 5000 ms, and setDuration only takes effect at the next start.
     */
    private int duration = 5000;
    private int remaining;
    private boolean running;
    private AdTimeOverListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= 1000;
            // For example, a duration of 2500 shows 3, 2 and 1, then ends on the third tick at
            // -500.
            if (remaining <= 0) {
                running = false;
                setText("跳过");
                if (listener != null) listener.onAdTimeOver();
                return;
            }
            show();
            postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int durationMs) {
        duration = durationMs;
    }

    public void setCountdownListener(AdTimeOverListener listener) {
        this.listener = listener;
    }

    public void start() {
        removeCallbacks(tick);
        remaining = duration;
        running = true;
        show();
        postDelayed(tick, 1000);
    }

    public void pause() {
        removeCallbacks(tick);
    }

    public void resume() {
        if (running) {
            removeCallbacks(tick);
            // The tick is reposted with a full 1000 ms, so the part of a second that passed before
            // the pause is waited out again.
            postDelayed(tick, 1000);
        }
    }

    public void cancel() {
        running = false;
        removeCallbacks(tick);
    }

    private void show() {
        // The seconds are rounded up: 4500 ms shows 5, and 1000 ms shows 1.
        setText("跳过 " + (remaining + 999) / 1000);
    }
}
