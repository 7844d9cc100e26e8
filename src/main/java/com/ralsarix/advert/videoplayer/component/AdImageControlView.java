/*
 * Overlays an image ad with a skip countdown and keeps that countdown in step with the hosting
 * activity's pause and resume. Each constructor inflates the layout, wires the countdown's click
 * to cancel it and report a skip, forwards the countdown's end as a time-over event, and adds the
 * bottom badge image. Attaching to a window starts the countdown and registers lifecycle callbacks
 * with the application, so they see every activity. The first activity paused after attaching
 * becomes this view's activity, and only that activity's pause and resume then pause or resume the
 * countdown. Detaching clears that activity and unregisters the callbacks.
 */
package com.ralsarix.advert.videoplayer.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsarix.advert.R;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.widget.CountDownTextView;

import unnamed.AdTimeOverListener;

public class AdImageControlView extends FrameLayout implements View.OnClickListener {

    /**
     * May stay null; every call through it is guarded, so the countdown works without a listener.
     */
    public AdImageControlListener listener;

    public CountDownTextView countDownView;

    public AdImageControlView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_control_view, this, true);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);

        // The countdown is cancelled before the skip is reported, and the cancel happens even when
        // no listener is set.
        countDownView.setOnClickListener(view -> {
            countDownView.cancel();
            if (listener!=null){
                listener.onSkip();
            }
        });
        // Fires when the countdown runs out and is forwarded only if a listener has been set.
        countDownView.setCountdownListener(new AdTimeOverListener() {
            @Override
            public void onAdTimeOver() {
                if (listener!=null){
                    listener.onAdTimeOver();
                }
            }
        });
        addBottomImage();
    }

    /**
     * Same wiring as the one-argument constructor; the three constructors must be kept in step
     * when the setup changes.
     */
    public AdImageControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_control_view, this, true);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);

        countDownView.setOnClickListener(view -> {
            countDownView.cancel();
            if (listener!=null){
                listener.onSkip();
            }
        });
        countDownView.setCountdownListener(new AdTimeOverListener() {
            @Override
            public void onAdTimeOver() {
                if (listener!=null){
                    listener.onAdTimeOver();
                }
            }
        });
        addBottomImage();
    }

    public AdImageControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_control_view, this, true);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);

        countDownView.setOnClickListener(view -> {
            countDownView.cancel();
            if (listener!=null){
                listener.onSkip();
            }
        });
        countDownView.setCountdownListener(new AdTimeOverListener() {
            @Override
            public void onAdTimeOver() {
                if (listener!=null){
                    listener.onAdTimeOver();
                }
            }
        });
        addBottomImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this layout never consumes a touch itself; children such as the
        // countdown still get theirs, and other touches pass on to views beneath it.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before registering, so the very next activity pause binds this view to that
        // activity, whichever activity it is.
        pendingActivityBind=true;
        // The countdown starts on attach, whatever state the activity is in.
        countDownView.start();//开始倒计时
        //注册
        if (getContext().getApplicationContext() instanceof Application) {
            LogUtil.d(" AdImageControlView onAttachedToWindow registerActivityLifecycleCallbacks ");
            ((Application)getContext().getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void setListener(AdImageControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ad_time) {

            if (this.listener != null) this.listener.onSkip();
        }
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the view is unbound; a later attach sets pendingActivityBind again and the
        // next pause rebinds it.
        activity = null;

        if (getContext().getApplicationContext() instanceof Application) {
            LogUtil.d(" AdImageControlView onDetachedFromWindow unregisterActivityLifecycleCallbacks");
            ((Application)getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Activity this view follows: null until the first pause after attach, and null again after
     * detach or after that activity is destroyed.
     */
    public Activity activity;

    // set when attached; the next paused activity becomes the one this view belongs to
    public boolean pendingActivityBind=false;
    public boolean paused=false;

    /**
     * Registered on the Application, so it gets events for all activities and filters them by
     * identity against the bound activity.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(@NonNull Activity activity,
                                              @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity act) {
                    // Identity compare. While nothing is bound, getActivity returns null, which
                    // never equals the non-null act, so those resumes are ignored.
                    if ( act==getActivity(AdImageControlView.this)){
                        paused=false;
                        LogUtil.d("广告倒计时恢复");
                        countDownView.resume();
                    }

                    LogUtil.d("onActivityResumed  "+act.toString());

                }

                @Override
                public void onActivityPaused(@NonNull Activity act) {
                    // The bind runs before the match check below, so the pause that binds an
                    // activity also pauses the countdown. Example: attached in A, the user leaves
                    // A, A is bound and paused; A resumes and the countdown resumes.
                    if(pendingActivityBind ){
                        pendingActivityBind=false;
                        activity=act;
                        LogUtil.d("onActivityPaused  "+act.toString());
                    }
                    if ( act==getActivity(AdImageControlView.this)){
                        paused=true;
                        countDownView.pause();
                        LogUtil.d("倒计时暂停");
                    }
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity,
                                                        @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // Once cleared, no later activity can match, and pendingActivityBind is
                    // already false, so the countdown stops following pause and resume until the
                    // view is attached again.
                    if(activity == getActivity(AdImageControlView.this)) {
                        setActivity(AdImageControlView.this, null);
                    }
                }
            };


    public static Activity getActivity(AdImageControlView view) {
        return view.activity;
    }

    /**
     * Returns the value it stored, so callers can chain the assignment.
     */
    public static Activity setActivity(AdImageControlView view, Activity activity) {
        view.activity = activity;
        return activity;
    }


    /**
     * Adds the badge at the bottom-left. LayoutParams margins are raw pixels, so 30 below and 40
     * to the left are not scaled by screen density.
     */
    public void addBottomImage() {
        ImageView adImageView = new ImageView(getContext());
        adImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ad_bottom));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.bottomMargin = 30;
        layoutParams.leftMargin = 40;
        addView(adImageView, layoutParams);
    }

    public interface AdImageControlListener {
        /**
         * 广告跳过
         */
        void onSkip();

        /**
         * 广告时间到
         */
        void onAdTimeOver();
    }
}
