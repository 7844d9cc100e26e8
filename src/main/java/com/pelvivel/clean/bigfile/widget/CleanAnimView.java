/*
 * Inflates a cleaning screen and runs a chain of animations whose callbacks start each next stage.
 * animateContentHeight grows the content area and starts playEnterAnimation. That slides and fades
 * in the icons and the scan and count layouts. When the inner icon's fade ends,
 * playRotationAnimation spins the icons and then starts playCountAnimation. That counts the bound
 * total down to zero while the background colors change, then plays the guide Lottie on API 24 and
 * above, or goes straight to onScanAnimationEnd, which notifies animationEndListener.
 * bindCountData must run before the chain reaches the count stage, because that stage reads
 * countEntity.
 */
package com.pelvivel.clean.bigfile.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.clean.bigfile.R;
import com.pelvivel.clean.common.bean.CountEntity;

import unnamed.DensityUtils;
import unnamed.OnAnimationEndListener;
import unnamed.PositionListener;

public class CleanAnimView extends RelativeLayout {
    /**
     * These three colors are passed in this order to the background color animations in
     * playCountAnimation.
     */
    public static final int COLOR_RED = 0xFFFF6862;
    public static final int COLOR_ORANGE = 0xFFFFB231;
    public static final int COLOR_GREEN = 0xFF29CABC;

    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_FINISHED = 2;

    public ImageView dunIcon;
    public ImageView backIcon;
    public TextView qlTitleText;
    public LinearLayout scanLayout;
    public LottieAnimationView lottieView;
    public LottieAnimationView finishLottieView;
    public RelativeLayout countLayout;
    public TextView countText;
    public TextView unitText;
    public TextView sizeText;
    public TextView gbText;
    public TextView scanTraceText;
    public RelativeLayout rootLayout;

    public ConstraintLayout finishLayout;
    public RelativeLayout contentLayout;
    public LinearLayout titleLayout;
    public LinearLayout notNetLayout;
    public CountEntity countEntity;

    public Context context;
    public OnViewClickListener clickListener;
    public OnAnimationEndListener animationEndListener;
    public FrameLayout animFrame;
    public TextView animTitleText;
    public ImageView innerIcon;
    public ImageView outerIcon;
    /**
     * Set only by bindCountData, next to countEntity.
     */
    public int index = 0;

    /**
     * The enter animation's end listener uses this to hand the currently bound entity to the
     * rotation stage; it is null if bindCountData has never been called.
     */
    public static CountEntity getCountEntity(CleanAnimView cleanAnimView) {
        return cleanAnimView.countEntity;
    }

    public boolean expanded = false;
    public NestedScrollView scrollView;
    public PositionListener colorChangeListener;

    public CleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    public static void startDataAnimation(CleanAnimView cleanAnimView) {
        cleanAnimView.playDataAnimation();
    }

    public static void startGuideAnimation(CleanAnimView cleanAnimView) {
        cleanAnimView.playGuideAnimation();
    }

    /**
     * Hides the icons and the count and scan layouts, shows the title, and loads the guide asset
     * into the same lottieView that the data animation uses.
     */
    private void playGuideAnimation() {
        outerIcon.setVisibility(View.GONE);
        innerIcon.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        scanLayout.setVisibility(View.GONE);
        animTitleText.setVisibility(View.VISIBLE);
        lottieView.setAnimation("lottie_clean/yindao2.json");
        lottieView.setImageAssetsFolder("lottie_clean/images_game_yindao2");
        lottieView.playAnimation();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the guide animation is the last step of the chain on API 24 and above.
                onScanAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Runs on the shared lottieView; the rotation stage posts it 600 ms after the first outer spin
     * starts.
     */
    private void playDataAnimation() {
        lottieView.setAnimation("lottie_clean/data2.json");
        lottieView.setImageAssetsFolder("lottie_clean/images");
        lottieView.playAnimation();
    }

    /**
     * 设置动画标题
     */
    public void setAnimTitle(String animTitle) {
        animTitleText.setText(animTitle);
    }

    public void setAnimationEnd(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }


    public AnimatorSet rotateSet;

    public void setListener(OnViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnColorChangeListener(PositionListener listener) {
        this.colorChangeListener = listener;
    }

    /**
     * Used when the view is inflated from XML; like the one-argument constructor, it leaves all
     * setup to initView.
     */
    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public interface OnViewClickListener {
        void onClick();
    }

    public void setScanTrace(String text) {
        scanTraceText.setText(text);
    }

    public void setTitle(String text) {
        qlTitleText.setText(text);
    }

    /**
     * Every child field is looked up here, so no animation method may run before initView. The
     * layout is inflated with attachToRoot true, so the children become children of this view.
     */
    public void initView(final Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_clean_anim, this, true);

        contentLayout = view.findViewById(R.id.viewt);
        titleLayout = view.findViewById(R.id.line_title);
        dunIcon = view.findViewById(R.id.iv_dun);
        backIcon = view.findViewById(R.id.iv_back);
        qlTitleText = view.findViewById(R.id.tv_qltitle);
        outerIcon = view.findViewById(R.id.icon_outer);
        innerIcon = view.findViewById(R.id.icon_inner);
        scanLayout = view.findViewById(R.id.layout_scan);
        lottieView = view.findViewById(R.id.view_lottie);
        finishLottieView = view.findViewById(R.id.view_lottie_finish);
        countLayout = view.findViewById(R.id.layout_count);
        countText = view.findViewById(R.id.text_count);
        unitText = view.findViewById(R.id.text_unit);
        sizeText = view.findViewById(R.id.tv_size);
        gbText = view.findViewById(R.id.tv_gb);
        scanTraceText = view.findViewById(R.id.text_scan_trace);
        rootLayout = view.findViewById(R.id.layout_root);
        finishLayout = view.findViewById(R.id.layout_clean_finish);
        notNetLayout = view.findViewById(R.id.layout_not_net);
        animTitleText = view.findViewById(R.id.tv_anim_title);
        animFrame = view.findViewById(R.id.fl_anim);
        scrollView = view.findViewById(R.id.n_scroll_view);
        // The back icon click is forwarded only if a listener has been set through setListener.
        backIcon.setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
        // onNotNetClick has no body here, so this click does nothing unless a subclass overrides
        // it.
        notNetLayout.setOnClickListener(view1 -> onNotNetClick());

    }

    public void onNotNetClick() {

    }

    public void notifyAnimationEnd() {
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    }

    /**
     * 动态设置 content 高度的方法
     */
    public void animateContentHeight(boolean b) {
        // The start height depends on b, 150 dp if true and 56 dp if false; the end is always the
        // full screen height, reached in 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(b ? DensityUtils.dp2px(context, 150f) : DensityUtils.dp2px(context, 56f), DensityUtils.getScreenHeight(context));
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The same params object is changed on every frame, and setLayoutParams is called again
        // each time so the new height triggers a layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            params.height = value;
            contentLayout.setLayoutParams(params);
        });
        animator.start();
        // The enter animation starts at the same time as the height animation, not after it.
        playEnterAnimation(b);
    }

    /**
     * Reached either when the guide animation ends or, below API 24, directly after the
     * count-down.
     */
    public void onScanAnimationEnd() {
        notifyAnimationEnd();
        int currentIndex = index;
    }


    /**
     * 填充卡片数据
     */
    public void bindCountData(CountEntity data, int index) {
        // Null data is ignored, so the earlier index and countEntity stay in place.
        if (data == null) {
            return;
        }
        this.index = index;
        this.countEntity = data;
        // The total size string is shown in both count fields. playCountAnimation later parses it
        // as a float, so it must be numeric.
        countText.setText(data.getTotalSize());
        unitText.setText(countEntity.getUnit());
        sizeText.setText(countEntity.getTotalSize());
        gbText.setText(countEntity.getUnit());
    }

    public void playEnterAnimation(boolean b) {
        try {
            // Half the screen height minus 150 dp; for example, a 2000 px screen where 150 dp
            // converts to 450 px gives an offset of 550 px.
            int offset = DensityUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 150f);
            // Each slide starts from the view's current translation, so running it again does not
            // jump the views back first.
            ObjectAnimator iOut = ObjectAnimator.ofFloat(outerIcon, "translationY", outerIcon.getTranslationY(), offset);
            ObjectAnimator llScan = ObjectAnimator.ofFloat(scanLayout, "translationY", scanLayout.getTranslationY(), offset);
            ObjectAnimator llCount = ObjectAnimator.ofFloat(countLayout, "translationY", countLayout.getTranslationY(), offset);
            ObjectAnimator iIn = ObjectAnimator.ofFloat(innerIcon, "translationY", innerIcon.getTranslationY(), offset);
            ObjectAnimator iInA = ObjectAnimator.ofFloat(innerIcon, "alpha", 0f, 1f);
            ObjectAnimator iOutA = ObjectAnimator.ofFloat(outerIcon, "alpha", 0f, 1f);
            ObjectAnimator llSca = ObjectAnimator.ofFloat(scanLayout, "alpha", 0f, 1f);
            ObjectAnimator llCout = ObjectAnimator.ofFloat(countLayout, "alpha", 0f, 1f);

            // With b false, the slides last 10 ms, which is close to an instant jump; the fades
            // always take 800 ms.
            iOut.setDuration(b ? 1000 : 10);
            llScan.setDuration(b ? 1000 : 10);
            iIn.setDuration(b ? 1000 : 10);
            iInA.setDuration(800);
            llCount.setDuration(b ? 1000 : 10);
            iOutA.setDuration(800);
            llSca.setDuration(800);
            llCout.setDuration(800);
            ObjectAnimator rotateAniIn = ObjectAnimator.ofFloat(innerIcon, "rotation", 0f, -35f);
            rotateAniIn.setDuration(500);
            // This listener moves the chain forward. On start it shows the views and posts the
            // inner icon's tilt from 0 to -35 degrees after 400 ms; on end it starts the rotation
            // stage.
            iInA.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    innerIcon.setVisibility(VISIBLE);
                    outerIcon.setVisibility(VISIBLE);
                    scanLayout.setVisibility(VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rotateAniIn.start();
                        }
                    }, 400);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The rotation stage's inner spin starts at -35 degrees, matching where the
                    // tilt ends.
                    playRotationAnimation(innerIcon, outerIcon, getCountEntity(CleanAnimView.this));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            AnimatorSet animatorSet = new AnimatorSet();
            // Only the false branch includes the count layout's fade (llCout); with b true,
            // countLayout slides but its alpha is not animated.
            if (b) {
                animatorSet.playTogether(iOut, iIn, iInA, iOutA, llSca, llScan, llCount);
            } else {
                animatorSet.playTogether(iInA, iOutA, llSca, llCout, iOut, llCount, iIn, llScan);
            }

            animatorSet.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转动画
     */
    public void playRotationAnimation(ImageView innerIcon, ImageView outerIcon, CountEntity data) {
        try {
            // outerRotationAnimB is one 500 ms spin. outerRotationAnim repeats forever at 300 ms
            // per turn. The inner icon repeats forever at 200 ms per turn, from -35 to 325
            // degrees, one full turn from its tilted position.
            ObjectAnimator outerRotationAnimB = ObjectAnimator.ofFloat(outerIcon, "rotation", 0f, 360f);
            ObjectAnimator outerRotationAnim = ObjectAnimator.ofFloat(outerIcon, "rotation", 0f, 360f);
            ObjectAnimator innerRotationAnim = ObjectAnimator.ofFloat(innerIcon, "rotation", -35f, 325f);

            outerRotationAnimB.setDuration(500);
            outerRotationAnim.setDuration(300);
            outerRotationAnim.setRepeatCount(ValueAnimator.INFINITE);
            outerRotationAnim.setInterpolator(new LinearInterpolator());
            innerRotationAnim.setDuration(200);
            innerRotationAnim.setRepeatCount(ValueAnimator.INFINITE);
            innerRotationAnim.setInterpolator(new LinearInterpolator());
            rotateSet = new AnimatorSet();
            rotateSet.playTogether(outerRotationAnim);
            // rotateSet holds only the outer infinite spin, and the inner spin runs in a separate
            // set. Ending rotateSet from playCountAnimation is therefore what stops the inner
            // spin, through this listener.
            rotateSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    innerRotationAnim.cancel();
                }
            });
            outerRotationAnimB.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // With a 600 ms delay, the data Lottie starts about 100 ms after the 500 ms
                    // first spin ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startDataAnimation(CleanAnimView.this);
                        }
                    }, 600);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the single spin, the outer icon keeps spinning without end and the
                    // count-down starts; rotateSet is passed along so the count-down can stop it.
                    rotateSet.start();
                    playCountAnimation(rotateSet, data);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            AnimatorSet set = new AnimatorSet();
            set.playTogether(outerRotationAnimB, innerRotationAnim);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数字动画以及结束收尾
     */
    public void playCountAnimation(AnimatorSet animatorSet, CountEntity data) {
        // This throws if data is null or its total size does not parse as a float. As an example,
        // "12.5" counts down to 0 over 3 s and shows 13, 12, and so on down to 0, because
        // Math.round rounds 12.5 up.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(Float.valueOf(data.getTotalSize()), 0f);
        valueAnimator.setDuration(3000);
        String unit = data.getUnit();
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = (float) (valueAnimator1.getAnimatedValue());
            countText.setText(String.format("%s", Math.round(value)));
            unitText.setText(unit);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The rotation is stopped first. On API 24 and above the guide animation then
                // plays, and its end calls onScanAnimationEnd; on older versions the chain
                // finishes here.
                if (animatorSet != null) {
                    animatorSet.end();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startGuideAnimation(CleanAnimView.this);
                } else {
                    onScanAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator animator1 = ObjectAnimator.ofInt(rootLayout, "backgroundColor", COLOR_RED, COLOR_ORANGE, COLOR_GREEN);
        // ArgbEvaluator blends each color channel separately; without it, ofInt would blend the
        // packed integers and produce wrong colors in between.
        animator1.setEvaluator(new ArgbEvaluator());
        animator1.setDuration(1000);
        animator1.setStartDelay(100);
        ObjectAnimator animator2 = ObjectAnimator.ofInt(titleLayout, "backgroundColor", COLOR_RED, COLOR_ORANGE, COLOR_GREEN);
        animator2.setEvaluator(new ArgbEvaluator());
        animator2.setDuration(1000);
        animator2.setStartDelay(100);
        // Only the root animator reports its colors to colorChangeListener; the title animator has
        // the same delay and duration, so it stays in step.
        animator1.addUpdateListener(animator -> {
            int color = (Integer) animator.getAnimatedValue();
            if (colorChangeListener != null) {
                colorChangeListener.onPositionChanged(color);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(valueAnimator, animator1, animator2);
        set.start();
    }

    /**
     * width and height are applied as pixel layout params. The cast requires dunIcon's parent to
     * be a LinearLayout.
     */
    public void setIconImage(int src, int width, int height) {
        dunIcon.setImageResource(src);
        LinearLayout.LayoutParams laP = (LinearLayout.LayoutParams) dunIcon.getLayoutParams();
        laP.width = width;
        laP.height = height;
        dunIcon.setLayoutParams(laP);
    }

}
