package com.valrivel.assemadbase.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.valrivel.assemadbase.R;
import com.valrivel.assemadbase.model.AdInfoModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000\u001a\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u001a\u001e\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b"},
        d2 = {"addSpecialView", "", "context", "Landroid/content/Context;", "viewGroup", "Landroid/view/ViewGroup;", "adInfoModel", "Lcom/valrivel/assemadbase/model/AdInfoModel;", "unitionad_core_release"},
        k = 2,
        mv = {1, 4, 1}
)
public final class SpecialViewUtilKt {
    public static final void addSpecialView(@NotNull Context context, @NotNull final ViewGroup viewGroup, @NotNull final AdInfoModel adInfoModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(adInfoModel, "adInfoModel");
        final String style = adInfoModel.styleId;
        final Ref.IntRef topMarginRef = new Ref.IntRef();
        topMarginRef.element = DeviceUtils.dp2px(2.0F);
        Intrinsics.checkNotNullExpressionValue(style, "style");
        if (!StringsKt.contains((CharSequence) style, (CharSequence) "push", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "icon", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "wzl", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-6", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-7", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-8", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-9", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-10", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-17", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-28", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XXL-29", false) && !StringsKt.contains((CharSequence) style, (CharSequence) "XP-8", false)) {
            ImageView specialView = new ImageView(context);
            specialView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            ViewGroup adContainer = (ViewGroup)viewGroup.findViewById(R.id.uikit_layout_ad_container);
            final Ref.ObjectRef adaptiveView = new Ref.ObjectRef();
            adaptiveView.element = (ViewGroup)viewGroup.findViewById(R.id.uikit_iv_ad_small_image);
            if ((ViewGroup)adaptiveView.element == null) {
                adaptiveView.element = (ViewGroup)viewGroup.findViewById(R.id.uikit_iv_ad_big_image);
            }

            if (Intrinsics.areEqual(style, "XXL-3")) {
                adaptiveView.element = (ViewGroup)viewGroup.findViewById(R.id.uikit_iv_ad_image_2);
            }

            if (StringsKt.contains((CharSequence) style, (CharSequence) "XXL-35", false) || StringsKt.contains((CharSequence) style, (CharSequence) "XXL-36", false) || StringsKt.contains((CharSequence) style, (CharSequence) "TP-1", false) || StringsKt.contains((CharSequence) style, (CharSequence) "XXL-37", false) || StringsKt.contains((CharSequence) style, (CharSequence) "TP-3", false) || StringsKt.contains((CharSequence) style, (CharSequence) "TP-2", false)) {
                topMarginRef.element = DeviceUtils.dp2px(28.0F);
            }

            String optGuideType = adInfoModel.optGuideType;
            if (optGuideType != null) {
                switch(optGuideType) {
                    case "1":
                        Glide.with(context).asGif().load(R.mipmap.up_guide_animation).into(specialView);
                        layoutParams.bottomToBottom = 0;
                        layoutParams.rightToRight = 0;
                        layoutParams.leftToLeft = 0;
                        layoutParams.topToTop = 0;
                        specialView.setVisibility(View.VISIBLE);
                        ViewGroup observedView = (ViewGroup)adaptiveView.element;
                        if (observedView != null) {
                            ViewTreeObserver observer = observedView.getViewTreeObserver();
                            if (observer != null) {
                                ViewTreeObserver.OnGlobalLayoutListener resizeListener;
                                resizeListener = (new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        viewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        float width = (float)((ViewGroup)adaptiveView.element).getMeasuredWidth();
                                        float height = (float)((ViewGroup)adaptiveView.element).getMeasuredHeight();
                                        if (width > (float)0 || height > (float)0) {
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                                            params.width = (int)(0.5 * (double)width);
                                            params.height = (int)(0.5 * (double)height);
                                            specialView.requestLayout();
                                        }

                                        specialView.setVisibility(View.VISIBLE);
                                    }
                                });
                                observer.addOnGlobalLayoutListener(resizeListener);
                            }
                        }

                        ViewGroup guideParent = (ViewGroup)adaptiveView.element;
                        if (guideParent != null) {
                            guideParent.addView(specialView, (android.view.ViewGroup.LayoutParams)layoutParams);
                        }
                        break;
                    case "2":
                        specialView.setBackground(context.getResources().getDrawable(R.mipmap.ic_effect_close));
                        layoutParams.topToTop = 0;
                        layoutParams.rightToRight = 0;
                        layoutParams.topMargin = topMarginRef.element;
                        specialView.setVisibility(View.VISIBLE);
                        ViewGroup closeParent = (ViewGroup)adaptiveView.element;
                        if (closeParent != null) {
                            closeParent.addView(specialView, (android.view.ViewGroup.LayoutParams)layoutParams);
                        }
                        break;
                    case "3":
                        specialView.setBackground(context.getResources().getDrawable(R.mipmap.ic_effect_play));
                        layoutParams.bottomToBottom = 0;
                        layoutParams.rightToRight = 0;
                        layoutParams.topToTop = 0;
                        layoutParams.leftToLeft = 0;
                        specialView.setVisibility(View.VISIBLE);
                        ViewGroup playParent = (ViewGroup)adaptiveView.element;
                        if (playParent != null) {
                            playParent.addView(specialView, (android.view.ViewGroup.LayoutParams)layoutParams);
                        }
                        break;
                    case "4":
                        specialView.setBackground(context.getResources().getDrawable(R.mipmap.ic_shredded_hair));
                        layoutParams.bottomToBottom = 0;
                        layoutParams.rightToRight = 0;
                        layoutParams.bottomMargin = DeviceUtils.dp2px(5.0F);
                        ViewTreeObserver containerObserver;
                        if (adContainer != null) {
                            containerObserver = adContainer.getViewTreeObserver();
                            if (containerObserver != null) {
                                // sized relative to the whole ad container
                                containerObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        viewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        float width = (float)adContainer.getMeasuredWidth();
                                        float height = (float)adContainer.getMeasuredHeight();
                                        if (width > (float)0 || height > (float)0) {
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                                            params.width = (int)(0.23D * (double)width);
                                            params.height = (int)(0.12D * (double)height);
                                        }

                                        specialView.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }

                        ViewGroup hairParent = adContainer;
                        if (adContainer != null) {
                            hairParent.addView(specialView, (android.view.ViewGroup.LayoutParams)layoutParams);
                        }

                        if (style.contains("KP")) {
                            ViewGroup splashAdaptiveView = (ViewGroup)adaptiveView.element;
                            if (splashAdaptiveView != null) {
                                ViewTreeObserver splashObserver = splashAdaptiveView.getViewTreeObserver();
                                if (splashObserver != null) {
                                    ViewTreeObserver.OnGlobalLayoutListener splashResizeListener;
                                    splashResizeListener = (new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            viewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                            float width = (float)((ViewGroup)adaptiveView.element).getMeasuredWidth();
                                            float height = (float)((ViewGroup)adaptiveView.element).getMeasuredHeight();
                                            if (width > (float)0 || height > (float)0) {
                                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                                                params.width = (int)(0.23D * (double)width);
                                                params.height = (int)(0.09D * (double)height);
                                            }

                                            specialView.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    splashObserver.addOnGlobalLayoutListener(splashResizeListener);
                                }
                            }

                            layoutParams.rightMargin = DeviceUtils.dp2px(4.0F);
                            layoutParams.bottomMargin = DeviceUtils.dp2px(15.0F);
                            if (adContainer != null && adaptiveView.element != null) {
                                // a view has one parent: the splash overlay takes it from the container
                                adContainer.removeView(specialView);
                            }
                            hairParent = (ViewGroup)adaptiveView.element;
                            if (hairParent != null) {
                                hairParent.addView(specialView, (android.view.ViewGroup.LayoutParams)layoutParams);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }
}
