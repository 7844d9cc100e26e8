/*
 * Offers two confirm dialogs. The first is a static show that builds a plain AlertDialog with an
 * OnDialogListener. The second is an instance whose views are made in code and set up by chained
 * setters before show(). View setters act at once, while the animation settings are only stored
 * and read when show() first builds the sample view. Both buttons of the instance dismiss it
 * before calling the OnClickListener.
 */
package com.pelvivel.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * A two-button confirm dialog: the static show for a plain one, or the builder form (background, title icon,
 * title, content, an optional lottie sample animation, two buttons) shown with show().
 */
public class CommonDialog extends Dialog {
    public interface OnDialogListener {
        void onConfirm();

        /**
         * Does nothing by default, so callers of the static show need only handle confirm.
         */
        default void onCancel() {
        }
    }

    /** Confirm and cancel of the builder form. */
    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns an AlertDialog that is already showing; no CommonDialog instance is involved.
     */
    public static AlertDialog show(Activity activity, String title, String message, String confirm, String cancel, OnDialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (d, w) -> listener.onConfirm())
                .setNegativeButton(cancel, (d, w) -> listener.onCancel())
                .show();
    }

    private final LinearLayout container;
    private final ImageView titleIcon;
    private final TextView titleView;
    private final TextView contentView;
    private final LinearLayout buttons;
    private final TextView positiveBtn;
    private final TextView negativeBtn;
    private LottieAnimationView sampleView;
    private String assetName;
    private String imageAssetsFolder;
    /**
     * Height of the sample animation; it is as tall as its content unless set.
     */
    private int imageSimpleHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean playSimpleImgAni;
    private boolean repeat;
    /**
     * May be null; the buttons then only dismiss.
     */
    private OnClickListener listener;

    public CommonDialog(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        titleIcon = new ImageView(context);
        titleView = new TextView(context);
        contentView = new TextView(context);
        buttons = new LinearLayout(context);
        positiveBtn = new TextView(context);
        negativeBtn = new TextView(context);
        positiveBtn.setGravity(Gravity.CENTER);
        negativeBtn.setGravity(Gravity.CENTER);
        container.addView(titleIcon);
        container.addView(titleView);
        container.addView(contentView);
        // Children go in the order icon, title, content, buttons; show() relies on the button row
        // being the fourth child.
        container.addView(buttons);
        buttons.addView(positiveBtn);
        buttons.addView(negativeBtn);
        // Dismissing comes first, so the dialog is already closing when the listener runs, and it
        // closes even with no listener set.
        positiveBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        negativeBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        setContentView(container);
    }

    public CommonDialog setContainerBg(int resId) { container.setBackgroundResource(resId); return this; }

    public CommonDialog setTitleIcon(int resId) { titleIcon.setImageResource(resId); return this; }

    public CommonDialog setTitle(String title) { titleView.setText(title); return this; }

    public CommonDialog setContent(String content) { contentView.setText(content); return this; }

    public CommonDialog setContentColor(int color) { contentView.setTextColor(color); return this; }

    public CommonDialog setAssetName(String assetName) { this.assetName = assetName; return this; }

    public CommonDialog setImageAssetsFolder(String folder) { this.imageAssetsFolder = folder; return this; }

    public CommonDialog setImageSimpleHeight(int height) { this.imageSimpleHeight = height; return this; }

    public CommonDialog isPlaySimpleImgAni(boolean play) { this.playSimpleImgAni = play; return this; }

    public CommonDialog setRepeat(boolean repeat) { this.repeat = repeat; return this; }

    public CommonDialog isHorizontalBtn(boolean horizontal) {
        // Without this call, the row keeps LinearLayout's default horizontal orientation.
        buttons.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return this;
    }

    public CommonDialog setPositiveBtnText(String text) { positiveBtn.setText(text); return this; }

    public CommonDialog setNegativeBtnText(String text) { negativeBtn.setText(text); return this; }

    public CommonDialog setPositiveBtnGradientBG(int startColor, int endColor) {
        // Replaces any earlier background with a left-to-right gradient between the two colours.
        positiveBtn.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor}));
        return this;
    }

    public CommonDialog setPositiveBtnTextColor(int color) { positiveBtn.setTextColor(color); return this; }

    public CommonDialog setOnClickListener(OnClickListener listener) { this.listener = listener; return this; }

    public TextView getPositiveBtn() { return positiveBtn; }

    public TextView getNegativeBtn() { return negativeBtn; }

    @Override
    public void show() {
        // The sample is built only on the first show with an asset set, and later shows reuse it,
        // so animation settings changed after that are not applied.
        if (assetName != null && sampleView == null) {
            // The sample animation sits between the content and the buttons.
            sampleView = new LottieAnimationView(getContext());
            sampleView.setImageAssetsFolder(imageAssetsFolder);
            sampleView.setAnimation(assetName);
            // A repeat count of 0 plays the animation once; INFINITE loops it.
            sampleView.setRepeatCount(repeat ? LottieDrawable.INFINITE : 0);
            container.addView(sampleView, 3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageSimpleHeight));
            // Without isPlaySimpleImgAni(true), the animation is loaded but not started.
            if (playSimpleImgAni) sampleView.playAnimation();
        }
        super.show();
    }
}
