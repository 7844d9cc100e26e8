/*
 * Renders one ad model into a LinearLayout and wires up its clicks, images and lifecycle. The
 * static create method checks that the requesting activity is alive and caches the screen width.
 * The three-argument constructor then does the work in order: it picks and inflates a template
 * from the ad's union, tags and render style, binds the child views, fills them with text and
 * Glide-loaded images, and registers interaction through an InteractionRegister. It also
 * subscribes to activity lifecycle events. Lifecycle callbacks, window detach, image load failure
 * and release all act on the shared adInfo, registerInteraction and listener fields, and release
 * nulls them.
 */
package com.misadex.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misadex.R;
import com.misadex.model.AdCustomerStyleInfo;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRenderStyle;
import com.misadex.model.AdRequestParams;
import com.misadex.widget.capsule.TextAndViewAlignLayout;
import com.misadex.widget.ratio.RatioImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.valrivel.assemadbase.config.NativeCustomStyle;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.CustomerViewBinder;
import unnamed.ImageLoader;
import unnamed.AdLogoPopupWindow;
import unnamed.InteractionRegister;
import unnamed.RandomUtils;
import unnamed.AdEventCallback;
import unnamed.ClickUtils;
import unnamed.AdInfoUtils;
import unnamed.DensityUtils;
import unnamed.ActivityLifecycleDispatcher;

/**
 * The view either hosts its template directly or wraps it in one inner container
 * (NativeAdContainer or FrameLayout) held in adContainer. Click registration and margin adjustment
 * work on that container's direct children.
 */
@SuppressLint("ViewConstructor")
public class AdCustomerTemplateView extends LinearLayout {
    /**
     * 广告模型
     */
    private AdInfoModel adInfo;
    /**
     * 广告事件回调
     */
    private AdEventCallback adEventListener;
    /**
     * 注册對象
     */
    private InteractionRegister registerInteraction;
    /**
     * 广告布局
     */
    private ViewGroup adContainer;
    /**
     * 广告最后的上边距
     */
    private int lastTopMargin = 0;
    /**
     * 广告最后的左边距
     */
    private int lastLeftMargin = 0;
    /**
     * 注册时传入的布局宽度
     */
    private int adWidth = 0;
    /**
     * 注册时传入的布局高度
     */
    private int adHeight = 0;
    /**
     * 广告的紧凑布局
     */
    private boolean isCompact = false;

    /**
     * Fraction of screenWidth used as the decode width of the main picture, set per template in
     * inflateLayout. For example, 0.5 on a 1080 px screen gives an override of 540 by 360.
     */
    private float scaleRatio = 1.0f;

    /**
     * Static, so every instance shares it. It is set only by create, on the first call where it is
     * still not positive, and falls back to 1080 when DensityUtils reports 0.
     */
    private static int screenWidth;

    /**
     * 是否是视图广告
     */
    private boolean isNativeAd;
    /**
     * 注销时，解除广告绑定
     */
    private boolean attachViewAd = true;

    /**
     * Activity生命周期监听
     */
    private ActivityLifecycleDispatcher.Listener lifecycleListener = new ActivityLifecycleDispatcher.Listener() {
        // Acts only when the destroyed activity is the one stored in the request params. Other
        // activities' destroy events pass through untouched.
        @Override
        public void onDestroy(Activity activity) {
            AdRequestParams adRequestParams = adInfo != null ? adInfo.getAdRequestParams() : null;
            if (adRequestParams == null)
                return;
            Activity adActivity = adRequestParams.getActivity();
            if (adActivity != null && adActivity == activity) {
                // unregister must run before release, because release nulls registerInteraction
                // and lifecycleListener, which unregister needs to detach the ad and remove this
                // listener.
                unregister();
                // Cached ads are only unregistered, so their model and logo bitmap survive the
                // activity. Non-cached ads are fully released.
                if (adInfo != null && !adInfo.isCache()) {
                    release();
                }
            }
        }

        @Override
        public void onResume(Activity activity) {
            // Resumes only for the matching activity, and skips it while that activity is
            // finishing.
            AdRequestParams adRequestParams = adInfo != null ? adInfo.getAdRequestParams() : null;
            if (adRequestParams == null)
                return;
            Activity adActivity = adRequestParams.getActivity();
            if (adActivity == null || adActivity.isFinishing()) {
                return;
            }
            if (activity == adActivity) {
                resumeInteraction();
            }
        }
    };

    /**
     * Lighter constructor: it inflates and binds nothing and uses this view as the container. It
     * only hooks up a customer view listener, so the image, click and lifecycle wiring of the
     * three-argument constructor never happens here.
     */
    public AdCustomerTemplateView(Context context, AdInfoModel adArrayList) {
        super(context);
        this.adInfo = adArrayList;
        this.adContainer = this;

        registerCustomerListener();
    }

    /**
     * Runs after every layout. It moves the ImageView child whose params are exactly adWidth by
     * adHeight so that its top sits adHeight above the bottom of the main picture, or of the video
     * container when there is no main picture. For example, with density 3 and a picture bottom of
     * 600 px, topMargin is 600 - 30 = 570. Small-image ads add 5 dp (15 px) to both margins,
     * giving 585 and 15. Because leftMargin must be positive, only the small-image case moves the
     * view.
     */
    private void adjustChildMargins() {
        if (isNativeAd && adContainer instanceof NativeAdContainer) {
            View bottomView = null;
            if (mainPicView != null) {
                bottomView = mainPicView;
            } else if (videoContainer != null) {
                bottomView = videoContainer;
            }
            // Before the first measure the bottom view has height 0, so the margin cannot be
            // computed yet. A later onLayout retries.
            if (bottomView == null || bottomView.getHeight() <= 0)
                return;
            NativeAdContainer adContainer = (NativeAdContainer)this.adContainer;
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View view = adContainer.getChildAt(i);
                if (view instanceof ImageView) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (params == null || params.height != adHeight || params.width != adWidth) {
                        continue;
                    }
                    int topMargin = bottomView.getBottom() - params.height;
                    int leftMargin = 0;

                    if (adInfo != null && adInfo.getAdRenderStyle() == AdRenderStyle.SMALL_IMG_TYPE) {
                        topMargin += DensityUtils.dpToPx(getContext(), 5);
                        leftMargin += DensityUtils.dpToPx(getContext(), 5);
                    }
                    // setLayoutParams requests another layout. Comparing with the last applied
                    // margins stops each onLayout from triggering yet another pass.
                    if (topMargin > 0 && leftMargin > 0 && (lastTopMargin != topMargin || lastLeftMargin != leftMargin)) {
                        params.leftMargin = leftMargin;
                        params.topMargin = topMargin;
                        lastTopMargin = topMargin;
                        lastLeftMargin = leftMargin;
                        view.setLayoutParams(params);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 判断是否在窗口广告区域内
     */
    public boolean isInWindowAd() {
        return AdInfoUtils.isInWindow(adInfo);
    }

    /**
     * 判断是否是视频广告
     */
    public boolean isVideoAd() {
        return AdInfoUtils.isVideoStyle(adInfo);
    }

    /**
     * 恢复交互
     */
    public void resumeInteraction() {
        // getAdViewRegisterInteraction creates the register lazily, so resuming works even if
        // nothing created it earlier.
        if (getAdViewRegisterInteraction() == null || adInfo == null || registerInteraction == null)
            return;
        registerInteraction.resume(adInfo);
    }

    /* 广告组件 */
    protected ImageView iconView;//广告ICON
    /**
     * Any of these ids may be missing from the chosen template, so each field may be null, and the
     * code reading them checks before use.
     */
    protected View adRootView;//广告布局
    protected TextView titleView;// 广告标题
    private TextView descView;//广告描述
    /**
     * Besides showing the picture, this field decides which path reports onShow and which view
     * adjustChildMargins aligns to.
     */
    private RatioImageView mainPicView;//广告主图,一般用于单图广告
    protected ImageView leagueLogoView;//广告联盟logo
    protected ImageView closeButton;//关闭按钮
    protected TextAndViewAlignLayout alignLayout;//描述与广告标识对齐布局
    protected TextView actionView;//更多详情
    private TextView browseCountView;//浏览次数 :3.4W人浏览
    private TextView timeView;//更新时间 10分钟前
    private ImageView iconLogoView;//广告图标logo
    private ImageView groupPicView2;//广告组图第二张 ,一般用于三图，多图广告
    private ImageView groupPicView3;//广告组图第三张 ,一般用于三图，多图广告
    private ViewGroup videoContainer;//视频容器
    /**
     * Stored only for in-window ads and fired through performCloseClick. Other ads bind their
     * listener directly to closeButton.
     */
    protected View.OnClickListener closeListener;

    /**
     * layout is the container the template was inflated into, so the lookups cover the whole
     * template.
     */
    private void bindViews(View view) {
        if(view == null){
            return;
        }
        iconView = view.findViewById(R.id.iv_ad_icon);
        adRootView = view.findViewById(R.id.customer_ad_root_view);
        titleView = view.findViewById(R.id.tv_ad_title);
        descView = view.findViewById(R.id.tv_ad_desc);
        mainPicView = view.findViewById(R.id.iv_ad_main_pic);
        leagueLogoView = view.findViewById(R.id.iv_ad_league_logo);
        closeButton = view.findViewById(R.id.iv_ad_close);
        actionView = view.findViewById(R.id.tv_ad_action);
        browseCountView = view.findViewById(R.id.tv_ad_browse_count);
        timeView = view.findViewById(R.id.tv_ad_time);
        iconLogoView = view.findViewById(R.id.iv_ad_icon_logo);
        groupPicView2 = view.findViewById(R.id.iv_ad_group_pic2);
        groupPicView3 = view.findViewById(R.id.iv_ad_group_pic3);
        videoContainer = view.findViewById(R.id.fl_video_container);
        //视频广告根据预设的视频宽度修改容器宽度，高度固定
        if (isVideoAd() && videoContainer != null && videoContainer.getLayoutParams() != null) {
            // Only a positive preset width replaces the template width. The height is fixed at 185
            // dp either way, e.g. 555 px at density 3.
            int videoWidth = adInfo.getAdRequestParams().getVideoWidth();
            if (videoWidth > 0) {
                videoContainer.getLayoutParams().width = videoWidth;
            }
            videoContainer.getLayoutParams().height = (int) DensityUtils.dpToPx(getContext(), 185);
        }

        alignLayout = view.findViewById(R.id.text_and_view_align_layout);
    }

    /**
     * 更新广告视图
     */
    private void updateAdViews() {
        if (adInfo == null)
            return;

        // Must run after bindViews: every step below fills a field that bindViews set and skips it
        // when that field is null.
        updateTitle();
        if (iconView != null) {
            iconView.setImageResource(AdInfoUtils.getLogoResource(adInfo));
        }
        if (alignLayout != null) {
            alignLayout.setTextAndLogo(adInfo.getDescription(), AdInfoUtils.getLogoResource(adInfo));
            // Clicking the ad logo opens a popup under it. Its reload and close items each send an
            // event to the callback first, then to the customer view listener, and the model is
            // re-checked because the view may have been released while the popup was open.
            alignLayout.setAdLogoClickListener(view -> {
                if (adInfo.getAdRequestParams() != null) {
                    PopupWindow customPopWindow = new AdLogoPopupWindow(adInfo.getAdRequestParams().getActivity(), contentView -> {
                        if (adInfo == null || adInfo.getAdRequestParams() == null)
                            return;
                        AdRequestParams adRequestParams = adInfo.getAdRequestParams();
                        if (contentView.getId() == R.id.tv_reload) {
                            if (adEventListener != null) {
                                adEventListener.onEvent(adInfo, "reload");
                            }
                            if (adRequestParams.getAdCustomerViewListener() != null) {
                                adRequestParams.getAdCustomerViewListener().onReload(adRequestParams);
                            }
                        } else if (contentView.getId() == R.id.tv_close) {
                            if (adEventListener != null) {
                                adEventListener.onEvent(adInfo, "close");
                            }
                            if (adRequestParams.getAdCustomerViewListener() != null) {
                                adRequestParams.getAdCustomerViewListener().onClose(adRequestParams);
                            }
                        }
                    });
                    // 12 dp in pixels, used to shift the popup left of the logo. At density 3 that
                    // is 36 px.
                    int popOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                    customPopWindow.showAsDropDown(alignLayout.getAdLogoView(), -popOffset, 0);
                }
            });
        }
        if (descView != null) {
            String desc = adInfo.getDescription();
            // Push descriptions longer than 15 characters are cut to 15 plus an ellipsis, so a
            // 20-character text shows as 18 characters. The view is hidden when the text is empty.
            if ((AdInfoUtils.hasTag(adInfo, "push") || AdInfoUtils.hasTag(adInfo, "desktop_push"))
                    && !TextUtils.isEmpty(desc) && desc.length() > 15) {
                desc = desc.substring(0, 15) + "...";
            }
            descView.setText(desc);
            descView.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
        }
        Context loadImageContext = getLoadImageContext();
        // Without a main picture, onShow is reported here only for ad positions containing
        // "_jiaonang". Otherwise it comes from the video container step below, if the template has
        // one.
        if (mainPicView == null) {
            if (adInfo != null && adInfo.getAdRequestParams() != null) {
                AdRequestParams adRequestParams = adInfo.getAdRequestParams();
                if (adRequestParams.getAdPosition() != null && adRequestParams.getAdPosition().contains("_jiaonang")) {
                    if (adEventListener != null) {
                        adEventListener.onShow(adInfo);
                    }
                }
            }
        } else {
            // A three-image ad without a single image URL shows its first group picture here.
            List<String> groupUrls = adInfo.getImgList();
            // True only when there is no single image URL and the group list holds at least three
            // URLs. Index 0 then serves as the main picture, while indexes 1 and 2 fill the group
            // views further down.
            boolean mainFromGroup = TextUtils.isEmpty(adInfo.getImgUrl()) && groupUrls != null && groupUrls.size() >= 3;
            if (loadImageContext != null) {
                // Decode size is a scaled screen width at a 3:2 aspect. For example, 1080 times
                // 0.3 for three-image ads gives 324 by 216.
                float maxWidth = screenWidth * scaleRatio;
                int maxHeight = (int) ((maxWidth * 2.0f) / 3);
                Glide.with(loadImageContext).asDrawable().override((int) maxWidth, maxHeight).load(mainFromGroup ? groupUrls.get(0) : adInfo.getImgUrl()).into(new DrawableImageViewTarget(mainPicView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Glide hands back a GIF that is not yet running, so it is started before
                        // the target displays it.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).start();
                        }
                        super.onResourceReady(resource, transition);
                        if (mainPicView == null || resource == null || adInfo == null) {
                            return;
                        }
                        // The height-to-width ratio sets the view's aspect. For example, 800 by
                        // 600 gives 0.75: compact or small-image ads cap it at 0.56, while others
                        // keep 0.75. A 500 by 1000 image (2.0) is capped at 1 for others.
                        int width = resource.getMinimumWidth();
                        int height = resource.getMinimumHeight();
                        if (width > 0 && height > 0) {
                            float ratioHeight = 1.0f * height / width;
                            if (ratioHeight > 0.56f) {
                                if (isCompact || (adInfo != null && adInfo.getAdRenderStyle() == AdRenderStyle.SMALL_IMG_TYPE)) {
                                    ratioHeight = 0.56f;
                                } else if (ratioHeight > 1) {
                                    ratioHeight = 1;
                                }
                            }
                            mainPicView.setHeightRatio(ratioHeight);
                        }
                        // For main-picture templates onShow fires only after the image is
                        // displayed, so a failed load never reports a show.
                        if (adEventListener != null) {
                            adEventListener.onShow(adInfo);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (adEventListener != null) {
                            adEventListener.onError(adInfo, "-1", "广告图片加载失败");
                        }
                        if (mainPicView != null) {
                            unregister();
                            release();
                        }
                    }
                });
            }
        }

        if (leagueLogoView != null && adInfo != null) {
            // Native-container ads hide the league logo. Video and other styles both show it and
            // set the bitmap only when it exists and is not recycled, since drawing a recycled
            // bitmap throws.
            if(isNativeAd){
                leagueLogoView.setVisibility(GONE);
            }else if(AdInfoUtils.isVideoStyle(adInfo)){
                leagueLogoView.setVisibility(VISIBLE);
                if(adInfo.getAdLogo() != null && !adInfo.getAdLogo().isRecycled())
                    leagueLogoView.setImageBitmap(adInfo.getAdLogo());
            }else{
                leagueLogoView.setVisibility(VISIBLE);
                if(adInfo.getAdLogo() != null && !adInfo.getAdLogo().isRecycled())
                    leagueLogoView.setImageBitmap(adInfo.getAdLogo());
            }
        }

        if (adInfo != null && actionView != null) {
            actionView.setText(adInfo.getButtonText());
        }

       /*下方为组图 多图 显示逻辑*/
        if (mainPicView != null && groupPicView2 != null && groupPicView3 != null && adInfo != null) {
            // Loaded only when the template has the main and both group views and the list has at
            // least three URLs.
            List<String> imageUrlList = adInfo.getImgList();
            // Group pictures need at least three URLs. The first one is the main picture's, loaded
            // above when the ad has no single image URL of its own.
            if (loadImageContext != null && imageUrlList != null && imageUrlList.size() >= 3) {
                ImageLoader.load(loadImageContext, imageUrlList.get(1), groupPicView2);
                ImageLoader.load(loadImageContext, imageUrlList.get(2), groupPicView3);
            }
        }

        //浏览次数（随机生成）
        if (browseCountView != null) {
            // Browse count is generated at random, not taken from the ad. r2 below 10 gets a
            // leading zero, so r1=34, r2=5 shows 34.05W. A multiple of ten drops its trailing
            // zero, so r2=40 shows 34.4W.
            int r1 = RandomUtils.nextCount(90) + 10;
            int r2 = RandomUtils.nextCount(98) + 1;
            if (r2 < 10) {
                browseCountView.setText(r1 + ".0" + r2 + "W人浏览");
            } else {
                if (r2 % 10 == 0) {
                    r2 = r2 / 10;
                    browseCountView.setText(r1 + "." + r2 + "W人浏览");
                } else {
                    browseCountView.setText(r1 + "." + r2 + "W人浏览");
                }
            }
        }

        // 10分钟之前 1 ~ 10
        if (timeView != null) {
            // The "minutes ago" text is a random count, not a time from the ad data.
            int r = RandomUtils.nextCount(10) + 1;
            timeView.setText(r + "分钟之前");
        }

        if (iconLogoView != null && adInfo != null && loadImageContext != null) {
            if (!TextUtils.isEmpty(adInfo.getIconUrl())) {
                iconLogoView.setVisibility(VISIBLE);
                //部分广告加载图标时使用占位图
                if (AdInfoUtils.usesPlaceholder(adInfo)) {
                    loadImage(loadImageContext, adInfo.getIconUrl(), R.drawable.ic_cuspule_placehold, iconLogoView);
                } else {
                    ImageLoader.load(loadImageContext, adInfo.getIconUrl(), iconLogoView);
                }
            } else {
                iconLogoView.setVisibility(GONE);
            }
        }

        if (videoContainer != null && adInfo != null) {
            View adView = null;
            if (getAdViewRegisterInteraction() != null) {
                // The register may supply its own view, such as a video player, for the video
                // container.
                adView = registerInteraction.createView(adInfo, videoContainer);
            }
            // addView throws for a view that already has a parent, so an existing attached view is
            // left where it is. Clearing first keeps only one ad view in the container.
            if (adView != null && adView.getParent() == null) {
                videoContainer.removeAllViews();
                videoContainer.addView(adView);
            }
            if (adEventListener != null) {
                adEventListener.onShow(adInfo);
            }
        }
    }

    /**
     * With the application context, Glide ties the request to the application rather than to the
     * activity, so activity stop and destroy do not pause or clear it.
     */
    private Context getLoadImageContext() {
        Context context = getContext();
        if (adInfo != null && adInfo.getAdRequestParams() != null && adInfo.getAdRequestParams().isLoadImageByApplication()) {
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * 获取广告交互注册对象
     */
    private InteractionRegister getAdViewRegisterInteraction() {
        // Created on first use from the current model. release sets it back to null.
        if (registerInteraction == null) {
            registerInteraction = InteractionRegister.create(adInfo);
        }
        return registerInteraction;
    }

    /**
     * 更新标题，标题为空时使用来源
     */
    private void updateTitle() {
        // Falls back from title to source. When both are empty the view is hidden and its text set
        // to null, and it is never made visible again here.
        if (titleView == null || adInfo == null)
            return;
        String title = adInfo.getTitle();
        String source = adInfo.getSource();
        String finalTitle = null;
        if (!TextUtils.isEmpty(title)) {
            finalTitle = title;
        } else if (!TextUtils.isEmpty(source)) {
            finalTitle = source;
        } else {
            titleView.setVisibility(GONE);
        }
        titleView.setText(finalTitle);
    }

    /**
     * 注册自定义资源监听
     */
    private void registerCustomerListener() {
        // Hands the view to CustomerViewBinder only when the request params carry a customer view
        // listener.
        if (adInfo == null)
            return;
        AdRequestParams adRequestParams = adInfo.getAdRequestParams();
        if (adRequestParams.getAdCustomerViewListener() != null) {
            CustomerViewBinder.bind(getContext(), this, adInfo, adRequestParams.getAdCustomerViewListener());
        }
    }

    /**
     * 释放视图
     */
    public void release() {
        try {
            // The logo bitmap belongs to the shared model, so recycling it also affects any other
            // holder of the same model. The model's reference is then cleared.
            if (adInfo != null && adInfo.getAdLogo() != null && !adInfo.getAdLogo().isRecycled()) {
                adInfo.getAdLogo().recycle();
            }
            if (adInfo != null) {
                adInfo.setAdLogo(null);
            }
            if (groupPicView2 != null)
                groupPicView2.setImageDrawable(null);
            if (groupPicView3 != null)
                groupPicView3.setImageDrawable(null);
            if (iconLogoView != null)
                iconLogoView.setImageDrawable(null);
            // All steps up to here share one try block, so an exception stops the remaining ones.
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mainPicView != null) {
            try {
                Context context = getContext();
                // Glide.with throws for a destroyed activity, so the request is cleared only while
                // the activity is alive. For other contexts it is not cleared, but the drawable is
                // still dropped.
                if (context instanceof Activity) {
                    Activity activity =  (Activity) context;
                    if(!activity.isDestroyed())
                        Glide.with(context).clear(mainPicView);
                }
                mainPicView.setImageDrawable(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // After this, most public methods return early through their adInfo null checks.
        adInfo = null;
        adEventListener = null;
        registerInteraction = null;
        lifecycleListener = null;
        closeListener = null;
    }

    /**
     * Lets the host trigger the close stored for in-window ads. It does nothing for ads whose
     * listener went to closeButton.
     */
    public void performCloseClick() {
        if (closeListener != null) {
            closeListener.onClick(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Margins depend on the measured bottom of the main picture or video container, which
        // exist only after layout.
        adjustChildMargins();
    }

    /**
     * 获取广告位信息
     */
    public String getAdPosition(){
        if(adInfo == null || adInfo.getAdRequestParams() == null)
            return null;
        return adInfo.getAdRequestParams().getAdPosition();
    }

    /**
     * The style reaches only a wrapped model of that base type. Any other wrapped object ignores
     * it.
     */
    public void setAdStyle(NativeCustomStyle style) {
        if (adInfo == null || style == null)
            return;
        Object object = adInfo.getObject();
        if (object instanceof com.valrivel.assemadbase.model.AdInfoModel) {
            ((com.valrivel.assemadbase.model.AdInfoModel) object).setNativeStyle(style);
        }
    }

    /**
     * -1 in any field means keep the template's value.
     */
    public void setAdStyle(AdCustomerStyleInfo styleInfo) {
        if (adInfo == null || styleInfo == null)
            return;
        //广告背景
        int adRootBgId = styleInfo.getBackGroundDrawableId();
        if (adRootBgId != -1 && adRootView != null) {
            // A background id of 0 removes the background instead of loading a resource.
            if (adRootBgId == 0) {
                adRootView.setBackground(null);
            } else {
                adRootView.setBackgroundResource(styleInfo.getBackGroundDrawableId());
            }
        }
        //标题及描述颜色
        if (styleInfo.getTitleColor() != -1 && styleInfo.getDescribeColor() != -1) {
            if (titleView != null && descView != null) {
                int titleColor = styleInfo.getTitleColor();
                int desColor = styleInfo.getDescribeColor();
                titleView.setTextColor(titleColor);
                descView.setTextColor(desColor);
            }
        }
        //浏览量
        if (styleInfo.getBrowseColor() != -1 && browseCountView != null) {
            browseCountView.setTextColor(styleInfo.getBrowseColor());
        }
        //查看详情颜色
        if (styleInfo.getActionColor() != -1 && actionView != null) {
            actionView.setTextColor(styleInfo.getActionColor());
        }
        //详情按钮背景
        if (styleInfo.getActionBgDrawable() != -1 && actionView != null) {
            actionView.setBackgroundResource(styleInfo.getActionBgDrawable());
        }
        //关闭按钮颜色
        if (styleInfo.getCloseColor() != -1 && closeButton != null) {
            closeButton.setColorFilter(styleInfo.getCloseColor());
        }

    }

    /**
     * 解除广告绑定
     */
    public void setAttacheViewAd(boolean attacheViewAd) {
        this.attachViewAd = attacheViewAd;
    }

    /**
     * 注册窗口监听
     */
    public void setOnViewCloseListener(View.OnClickListener listener) {
        // In-window ads keep the listener for performCloseClick instead of binding the close
        // button. Both paths register this view with the model.
        if (isInWindowAd()) {
            this.closeListener = listener;
            adInfo.setViewInWindow(this);
            return;
        }
        if (closeButton != null && adInfo != null) {
            adInfo.setViewInWindow(this);
            closeButton.setOnClickListener(v -> {
                // Clicks within 1000 ms of the previous one are ignored, so one tap cannot send
                // the close event twice.
                if (!ClickUtils.isFastClick(1000)) {
                    if (adEventListener != null) {
                        adEventListener.onEvent(adInfo, "close");
                    }
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * Nothing is returned. The new view is reachable only through the model, since the constructor
     * calls adInfo.setView. Null request params or a finishing or destroyed activity stop
     * creation.
     */
    public static void create(AdInfoModel adArrayList, AdEventCallback eventCallback) {
        AdRequestParams adParams = adArrayList.getAdRequestParams();
        if (adParams != null) {
            Activity activity = adParams.getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (screenWidth <= 0) {
                int width = DensityUtils.getScreenWidth(activity);
                // The cached width is computed once per process and reused by every later
                // instance.
                screenWidth = width == 0 ? 1080 : width;
            }
            AdCustomerTemplateView adTemplateView = new AdCustomerTemplateView(activity, adArrayList, eventCallback);
        }
    }

    /**
     * The order matters. bindViews needs the inflated template, updateAdViews needs the bound
     * views, and registerInteraction needs adContainer's children and videoContainer. The
     * lifecycle listener is added last.
     */
    public AdCustomerTemplateView(Context context, AdInfoModel adArrayList, AdEventCallback eventCallback) {
        super(context);
        this.adInfo = adArrayList;
        this.adEventListener = eventCallback;
        // 加载布局
        View rootView = inflateLayout(context);
        adInfo.setView(this);
        // 绑定视图
        bindViews(rootView);
        // 更新广告视图
        updateAdViews();
        // 注册交互事件
        registerInteraction(eventCallback, adArrayList);
        // 注册Activity生命周期监听
        ActivityLifecycleDispatcher.getInstance().addListener(lifecycleListener);
        // 注册自定义的资源
        registerCustomerListener();
    }

    public boolean isAdValid() {
        return AdInfoUtils.isValid(adInfo);
    }

    /**
     * Picks the container and the template. The first matching branch wins, so the union check
     * comes before native full-image, tag checks and finally render style. A native big-image ad
     * with a full image, for example, always gets the small-image template whatever its tags.
     */
    private View inflateLayout(Context context) {
        //广告渲染的模板
        View layout = null;
        //请求广告参数
        AdRequestParams adRequestParams = adInfo.getAdRequestParams();
        // Native-container ads need their template inside a NativeAdContainer. Video ads get a
        // plain FrameLayout, and all others inflate straight into this view.
        if (AdInfoUtils.needsNativeContainer(adInfo, adRequestParams)) {
            isNativeAd = true;
            adContainer = new NativeAdContainer(context);
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (isVideoAd()) {
            adContainer = new FrameLayout(context);
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            adContainer = this;
        }
        AdRenderStyle adRenderStyle = adInfo.getAdRenderStyle();
        boolean isNewsStyle = AdInfoUtils.isNewsStyle(adInfo);
        // Ads from one union value, except videos, use only two templates: compact small image for
        // the city tags and big image otherwise.
        if ("mobtech".equals(adRequestParams.getAdUnion()) && adRenderStyle != AdRenderStyle.VIDEO_TYPE) {
            if (AdInfoUtils.hasTag(adInfo, "city")
                    || AdInfoUtils.hasTag(adInfo, "cityedit_set")) {
                isCompact = true;
                scaleRatio = 0.5f;
                // With a non-null root, inflate attaches the template to adContainer and returns
                // adContainer itself, not the template root.
                layout = LayoutInflater.from(context).inflate(R.layout.ad_type_small_image_new, adContainer);
            } else {
                layout = LayoutInflater.from(context).inflate(R.layout.ad_type_big_image, adContainer);
            }
        } else if (isNativeAd && adRenderStyle == AdRenderStyle.BIG_IMG_TYPE && AdInfoUtils.hasFullImage(adInfo)) {
            isCompact = true;
            scaleRatio = 0.5f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_small_image, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "weather_jiaonang")
                || AdInfoUtils.hasTag(adInfo, "calendar_jiaonang")) {
            scaleRatio = 0.2f;
            //胶囊
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_slide_capsule, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "calendar_xuanfucard")) {
            //悬浮卡片（白色）
            scaleRatio = 0.2f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_slide_banner_white, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "weather_xuanfucard")) {
            //悬浮卡片
            scaleRatio = 0.2f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_slide_banner, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "quit")) {
            //退出弹窗
            scaleRatio = 0.8f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_big_image_exit, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "push")
                || AdInfoUtils.hasTag(adInfo, "desktop_push")) {
            //push
            isCompact = true;
            scaleRatio = 0.5f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_small_image_push, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "outscreen_cp")) {
            scaleRatio = 0.8f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_desktop_cp, adContainer);
        } else if (AdInfoUtils.hasTag(adInfo, "cp")) {
            scaleRatio = 0.8f;
            layout = LayoutInflater.from(context).inflate(R.layout.ad_type_cp, adContainer);
        } else if (adRenderStyle == AdRenderStyle.SMALL_IMG_TYPE) {
            scaleRatio = 0.5f;
            //小图
            layout = LayoutInflater.from(context).inflate(isNewsStyle ? R.layout.ad_news_type_small_image : R.layout.ad_type_small_image, adContainer);
        } else if (adRenderStyle == AdRenderStyle.BIG_IMG_TYPE) {
            layout = LayoutInflater.from(context).inflate(isNewsStyle ? R.layout.ad_news_type_big_image : R.layout.ad_type_big_image, adContainer);
        } else if (adRenderStyle == AdRenderStyle.THREE_IMG_TYPE) {
            scaleRatio = 0.3f;
            layout = LayoutInflater.from(context).inflate(isNewsStyle ? R.layout.ad_news_type_three_image : R.layout.ad_type_three_image, adContainer);
        } else if (adRenderStyle == AdRenderStyle.VIDEO_TYPE) {
            //视频
            layout = LayoutInflater.from(context).inflate(isNewsStyle ? R.layout.ad_news_type_video : R.layout.ad_type_video, adContainer);
        }
        // The inner container becomes this view's only added child. When the template was inflated
        // into this view, nothing more is needed.
        if (adContainer != this) {
            addView(adContainer);
        }
        // Null when no branch matches, in which case bindViews returns without binding anything.
        return layout;
    }

    /**
     * The same drawable is used as placeholder and as error image. The cross-fade factory sets
     * crossFadeEnabled, so the placeholder fades out under the loaded image.
     */
    public static void loadImage(Context context, Object object, int placehold, ImageView view) {
        RequestOptions options = new RequestOptions()
                .error(placehold)
                .placeholder(placehold)
                .dontAnimate();
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).asDrawable()
                .load(object)
                .transition(new DrawableTransitionOptions().crossFade(factory))
                .apply(options)
                .into(view);
    }

    /**
     * 注册交互事件监听
     */
    private void registerInteraction(AdEventCallback eventCallback, AdInfoModel adArrayList) {
        // The clickable views are adContainer's direct children, collected after inflation.
        if (adArrayList == null)
            return;
        List<View> clickList = getClickViewList();

        // The 30 by 10 dp size for the params handed to the register. adjustChildMargins later
        // finds that child by this exact size.
        adHeight = (int) DensityUtils.dpToPx(getContext(), 10);
        adWidth = (int) DensityUtils.dpToPx(getContext(), 30);

        FrameLayout.LayoutParams params;
        if (AdInfoUtils.hasTag(adArrayList, "weather_jiaonang")
                || AdInfoUtils.hasTag(adArrayList, "calendar_jiaonang")
                || AdInfoUtils.hasTag(adArrayList, "calendar_xuanfucard")
                || AdInfoUtils.hasTag(adArrayList, "weather_xuanfucard")
                || AdInfoUtils.hasTag(adArrayList, "cp")) {
            // Capsule, floating-card and cp ads get zero-size params, so applyLayoutParams is
            // skipped for them.
            params = new FrameLayout.LayoutParams(0, 0);
        } else {
            params = new FrameLayout.LayoutParams(adWidth, adHeight);
            applyLayoutParams(adArrayList, params);
        }

        ViewGroup container = adContainer;
        if (getAdViewRegisterInteraction() != null && adInfo != null) {
            AdEventCallback callback = eventCallback;
            // A default callback is built when none is given, so the register always receives a
            // non-null callback.
            if (eventCallback == null) {
                callback = new AdEventCallback() {
                };
            }
            // The same list is passed twice, once in each of the two click-view slots.
            registerInteraction.register(adInfo, container, videoContainer, clickList, clickList, params, callback);
        }
    }

    private void applyLayoutParams(AdInfoModel adArrayList, FrameLayout.LayoutParams params) {
        Context context = getContext();
        // Only native-container ads get positioned params. Others keep the bare width and height,
        // with no gravity or margins.
        if (!isNativeAd || context == null || adInfo == null)
            return;
        AdRenderStyle adRenderStyle = adArrayList.getAdRenderStyle();
        if (AdInfoUtils.isNewsStyle(adInfo)) {
            if (adRenderStyle == AdRenderStyle.SMALL_IMG_TYPE) {
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                // Anchors the view 139 dp from the right edge. On a 1080 px screen at density 3
                // the left margin is 1080 - 417 = 663.
                params.leftMargin = (int) (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 139));
                params.bottomMargin = (int) DensityUtils.dpToPx(context, 34);
            } else if (adRenderStyle == AdRenderStyle.VIDEO_TYPE || adRenderStyle == AdRenderStyle.BIG_IMG_TYPE) {
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.leftMargin = (int) DensityUtils.dpToPx(context, 13);
                params.bottomMargin = (int) DensityUtils.dpToPx(context, 78);
            } else if (adRenderStyle == AdRenderStyle.THREE_IMG_TYPE) {
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.leftMargin = (int) DensityUtils.dpToPx(context, 13);
                params.bottomMargin = (int) DensityUtils.dpToPx(context, 47);
            }
        } else if (AdInfoUtils.hasTag(adInfo, "quit")) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = 0;
            params.bottomMargin = (int) DensityUtils.dpToPx(context, 40);
        } else if (AdInfoUtils.hasTag(adArrayList, "outscreen_cp")) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = 0;
            params.bottomMargin = (int) DensityUtils.dpToPx(context, 165);
        } else if (AdInfoUtils.hasTag(adArrayList, "push")
                || AdInfoUtils.hasTag(adArrayList, "desktop_push")) {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.leftMargin = (int) DensityUtils.dpToPx(context, 6);
            // Top-anchored, so the 10 dp height is subtracted to place the bottom edge at 57 dp.
            // At density 3 that is 171 - 30 = 141 px.
            params.topMargin = (int) DensityUtils.dpToPx(context, 57) - adHeight;
        } else if (AdInfoUtils.hasTag(adInfo, "weathervideo")) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = (int) DensityUtils.dpToPx(context, 8);
            params.bottomMargin = (int) DensityUtils.dpToPx(context, 8);
        } else if (adRenderStyle == AdRenderStyle.SMALL_IMG_TYPE) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = (int) DensityUtils.dpToPx(context, 13);
            params.bottomMargin = (int) DensityUtils.dpToPx(context, 13);
        } else if (adRenderStyle == AdRenderStyle.VIDEO_TYPE || adRenderStyle == AdRenderStyle.BIG_IMG_TYPE) {
            // A big image with a full image sits 8 dp from the bottom, matching its compact
            // small-image template. Other big-image and video ads sit 42 dp up.
            boolean hasFullImage = AdInfoUtils.hasFullImage(adArrayList) && adRenderStyle == AdRenderStyle.BIG_IMG_TYPE;
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = (int) DensityUtils.dpToPx(context, 8);
            params.bottomMargin = (int) DensityUtils.dpToPx(context, hasFullImage ? 8 : 42);
        } else if (adRenderStyle == AdRenderStyle.THREE_IMG_TYPE) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.leftMargin = (int) DensityUtils.dpToPx(context, 8);
            params.bottomMargin = (int) DensityUtils.dpToPx(context, 42);
        }
    }

    public void unregister() {
        //解除注册对象
        if (getAdViewRegisterInteraction() != null && adInfo != null) {
            registerInteraction.unregister(adInfo);
        }
        //注销Activity生命周期监听
        ActivityLifecycleDispatcher.getInstance().removeListener(lifecycleListener);
    }

    /**
     * 查询所有可点击的view
     */
    public List<View> getClickViewList() {
        // Only direct children are collected, not nested descendants. An empty container gives an
        // empty list.
        List<View> clickList = new ArrayList<>();
        if(adContainer == null || adContainer.getChildCount() <= 0)
            return clickList;
        for (int i = 0; i < adContainer.getChildCount(); i++) {
            View child = adContainer.getChildAt(i);
            clickList.add(child);
        }
        return clickList;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When the host turns off attachViewAd, detaching keeps the ad registered.
        if(!attachViewAd)
            return;
        if(adInfo == null || adInfo.getAdRequestParams() == null)
            return;
        // In a RecyclerView list, rows detach when scrolled off screen and may reattach, so
        // unregistering there would drop interaction for a view still in use.
        if(!adInfo.getAdRequestParams().isRecyclerViewList()){
            unregister();
        }
    }
}
