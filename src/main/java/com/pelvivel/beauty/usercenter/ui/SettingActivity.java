/*
 * Settings screen built on the app's presenter-based base activity. initView supplies the layout,
 * setupActivityComponent injects dependencies through the generated Dagger component, and initData
 * styles the status bar and sets up the title bar. The onClick handlers are public, return void
 * and take a single View, the shape that layout android:onClick attributes require. Each ignores a
 * too-rapid repeat tap, then opens a policy page in a web view or shows the privacy dialog.
 * onStart and onStop report entering and leaving the page to the setup tracker, and onDestroy
 * dismisses the tip dialog when one has been set.
 */
package com.pelvivel.beauty.usercenter.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.usercenter.R;
import com.pelvivel.beauty.usercenter.presenter.UserCenterPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.ClickUtils;
import unnamed.DaggerUserCenterComponent;
import unnamed.PrivacyDialogHelper;
import unnamed.ResourceUtils;
import unnamed.SetupPageTracker;
import unnamed.SimpleTipDialog;
import unnamed.StatusBarUtils;
import unnamed.UserCenterContract;
import unnamed.WebNavigator;

@Route(path = "/usercenter/settings")
public final class SettingActivity extends AppBaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    /**
     * Public and possibly null; onDestroy dismisses it only when it is non-null, so a shown dialog
     * is not left attached to a destroyed window.
     */
    public SimpleTipDialog mSimpleTipDialog;

    @SuppressLint({"SetTextI18n"})
    private final void initV() {
        ((AppCompatImageView) findViewById(R.id.iv_title_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingActivity.this.finish();
            }
        });
        TextView titleView = (AppCompatTextView) this.findViewById(R.id.tx_title);
        // The title is a fixed literal, which is why the lint warning about concatenated or
        // hard-coded text is suppressed on this method.
        titleView.setText("设置");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.color_EDEDED));
        initV();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.usercenter_activity_setting;
    }

    public final void onClickProto(@NotNull View view) {
        // An early return drops taps that ClickUtils reports as too fast, so a double tap does not
        // open the same page twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // getPolicyUrls yields a pair: its second element is opened here as the user agreement,
        // and its first element below as the privacy policy.
        WebNavigator.openWeb((String) AppConfig.getPolicyUrls().second, "用户协议");
    }

    public final void onClickPrivate(@NotNull View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebNavigator.openWeb((String) AppConfig.getPolicyUrls().first, "隐私政策");
    }

    public final void onClickPrivateGuide(@NotNull View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebNavigator.openWeb(AppConfig.getProductPrivacyGuideUrl(), "产品隐私保护指南");
    }

    public final void onClickPrivateValues(@NotNull View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebNavigator.openWeb(AppConfig.getPrivacyWorthUrl(), "产品隐私保护价值观");
    }

    public final void onClickPrivateMeasures(@NotNull View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebNavigator.openWeb(AppConfig.getPrivacyMeasureUrl(), "隐私保护技术措施");
    }

    public final void onClickPrivateSetting(@NotNull View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Shows the dialog first, then reports the click to the tracker.
        PrivacyDialogHelper.Companion.showPrivacyDialog();
        SetupPageTracker.INSTANCE.reportSetupClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog simpleTipDialog = this.mSimpleTipDialog;
        if (simpleTipDialog != null) {
            simpleTipDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with leaveSetupPage in onStop, so each visible period of the page is bracketed by
        // one enter and one leave report.
        SetupPageTracker.INSTANCE.enterSetupPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        SetupPageTracker.INSTANCE.leaveSetupPage();
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        // Passes the app component and this activity as the view into the builder, then injects
        // into this activity.
        DaggerUserCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
