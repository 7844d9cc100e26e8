/*
 * Watches scrolling and tells a listener when scrolling starts and when it stops, using a
 * debounce. Every scroll change calls onScrollStarted, so it fires many times during one scroll,
 * not once. Each change also cancels the pending stop task and posts a new one 200 ms ahead.
 * onScrollStopped therefore fires only after a 200 ms gap with no further change. The one Handler
 * holds that pending task, and detaching from the window clears it.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyHolder3;
import kotlin.jvm.JvmOverloads;
import unnamed.LogUtils;

public class ObservableNestedScrollView extends NestedScrollView {
   public final String TAG = "ObservableNestedScrollView";
   @Nullable
   public ObservableNestedScrollView.OnScrollChangedListener onScrollListener;
   /**
    * The no-argument Handler binds to the Looper of the thread that creates the view, so the stop
    * task runs on that thread.
    */
   public Handler mHandler = new Handler();

   /**
    * The mask chooses defaults: bit 2 replaces attrs with null and bit 4 sets defStyleAttr to 0.
    * The marker is never read.
    */
   public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, EmptyHolder3 marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Nullable
   public final ObservableNestedScrollView.OnScrollChangedListener getOnScrollListener() {
      return this.onScrollListener;
   }

   public final void setOnScrollListener(@Nullable ObservableNestedScrollView.OnScrollChangedListener onScrollListener) {
      this.onScrollListener = onScrollListener;
   }

   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      ObservableNestedScrollView.OnScrollChangedListener listener = this.onScrollListener;
      if (listener != null) {
         listener.onScrollStarted();
      }

      LogUtils.print(this.TAG, "onScrollChanged: scrolling");
      // A null token removes every pending callback and message, so only the newest stop task
      // survives. For example, changes at 0, 50 and 120 ms give a single stop at 320 ms.
      this.mHandler.removeCallbacksAndMessages((Object)null);
      // reports the stop once no scroll event has arrived for 200 ms
      this.mHandler.postDelayed((Runnable)(new Runnable() {
         @Override
         public final void run() {
            // The listener is read when the task runs, so a listener set after the last scroll
            // change still receives the stop.
            ObservableNestedScrollView.OnScrollChangedListener listener = ObservableNestedScrollView.this.getOnScrollListener();
            if (listener != null) {
               listener.onScrollStopped();
            }

            LogUtils.print(ObservableNestedScrollView.this.TAG, "onScrollChanged: stop");
         }
      }), 200L);
   }

   @JvmOverloads
   public ObservableNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // This drops a pending stop task, so no onScrollStopped arrives after the view leaves the
      // window.
      this.mHandler.removeCallbacksAndMessages((Object)null);
   }

   @JvmOverloads
   public ObservableNestedScrollView(@NotNull Context context) {
      // 6 is 2|4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (EmptyHolder3)null);
   }

   @JvmOverloads
   public ObservableNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
      // 4 keeps attrs and only sets defStyleAttr to 0.
      this(context, attrs, 0, 4, (EmptyHolder3)null);
   }

   public interface OnScrollChangedListener {
      void onScrollStarted();

      void onScrollStopped();
   }
}
