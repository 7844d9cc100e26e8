/*
 * An ARouter-routed screen for membership packages. On setup it wires the back button, sets the
 * title from the stored VIP flag, and asks the presenter for the package list. The presenter
 * answers through onQueryPackageInfo. A non-empty list is kept and passed as JSON to one of two
 * fragments, chosen by VIP state. A failure or empty list shows an error view whose retry runs the
 * same query. Leaving the screen starts the pay launcher and may post a watermark event. Ad
 * callbacks are forwarded to AdEventDispatcher, and several contract callbacks go to the
 * contract's default implementations.
 */
package com.pelvivel.focus.payui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misadex.model.AdInfoModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.biz.service.IPayProvider;
import com.pelvivel.common.ui.widget.EmptyView;
import com.pelvivel.focus.payui.R;
import com.pelvivel.focus.payui.bean.OrderInfoData;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;
import com.pelvivel.focus.payui.contract.MemberContract;
import com.pelvivel.focus.payui.presenter.MemberPresenter;
import com.pelvivel.focus.payui.ui.fragment.MemberFragment;
import com.pelvivel.focus.payui.ui.fragment.MemberNotOpenedFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdContract;
import unnamed.AdEventDispatcher;
import unnamed.AlbumModule;
import unnamed.AppComponent;
import unnamed.ResourceUtils;
import unnamed.EventBusHelper;
import unnamed.FragmentComponentBuilder;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.MemberInfoStore;
import unnamed.PayConstants;
import unnamed.PayLauncher;
import unnamed.StatusBarUtils;
import unnamed.TrackingManager;
import unnamed.WaterMaskEvent;

/**
 * 会员中心
 */
@Route(path = "/paycenter/member/center")
public final class MemberCenterActivity extends AppBaseActivity<MemberPresenter>
        implements MemberContract.View, AdContract.View {

    /**
     * The fragment last placed in fl_content; it is rebuilt and replaced on every successful
     * package query.
     */
    public Fragment fragment;
    /**
     * Set by initTitle each time it runs and read by updateView to pick the fragment type.
     */
    public boolean isVip;
    /**
     * Taken from the "open_member_center" extra, falling back to "path". It goes to tracking, to
     * the fragment arguments, and to the watermark check on back.
     */
    public String mPageSource;
    /**
     * Defaults to 0 when the "key_salesType" extra is absent; only the not-opened fragment
     * receives it.
     */
    public int mDefaultSalesType;
    /**
     * Assigned only from a successful, non-empty query result.
     */
    public List<VipPackageInfoData> packageList;
    public final IPayProvider payProvider;

    {
        // An instance initializer, so the provider is looked up through ARouter before any
        // lifecycle callback. It is cast without a null check and is later handed to PayLauncher
        // on back.
        Object navigation = ARouter.getInstance().navigation(IPayProvider.class);
        payProvider = (IPayProvider) navigation;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, ResourceUtils.getColor(R.color.transparent));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.payui_activity_member_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // The title is set before the query starts, so it shows even if loading fails.
        initTitle();
        getVipPackageInfo();
        mPageSource = getIntent().getStringExtra("open_member_center");
        if (mPageSource == null) {
            mPageSource = getIntent().getStringExtra("path");
        }
        mDefaultSalesType = getIntent().getIntExtra("key_salesType", 0);
        TrackingManager analytics = TrackingManager.INSTANCE;
        // The event is built from mPageSource, which stays null when neither extra is present.
        analytics.report(analytics.createEvent(mPageSource));
    }

    private void getVipPackageInfo() {
        // The loading indicator is hidden in onQueryPackageInfo on every outcome; the query is
        // only sent when a presenter is present.
        showAppLoading();
        MemberPresenter mPresenter = this.mPresenter;
        if (mPresenter != null) {
            mPresenter.queryVipPackageInfo();
        }
    }

    private void initTitle() {
        // The assignment inside the condition refreshes the cached isVip on every call.
        if ((isVip = MemberInfoStore.isVip())) {
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("会员中心");
        } else {
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("开通会员");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onPageEnd in onStop under the same page key, so each visible period is
        // tracked once.
        TrackingManager.INSTANCE.onPageStart("pay_for_VIP_page");
    }

    @Override
    public void onStop() {
        super.onStop();
        TrackingManager.INSTANCE.onPageEnd("pay_for_VIP_page");
    }

    @Override
    public void onPayResultResponse(boolean z, int i, @Nullable String str) {
        MemberContract.View.DefaultImpls.noopPayResultResponse(this, z, i, str);
    }

    @Override
    public void onOrderInfoResponse(boolean z, @Nullable OrderInfoData data, @Nullable String str) {
        MemberContract.View.DefaultImpls.noopOrderInfoResponse(this, z, data, str);
    }

    @Override
    public void onQueryPackageInfo(boolean z, @Nullable List<VipPackageInfoData> list, @Nullable String str) {
        // Example outcomes: success with three packages shows the main layout and builds the
        // fragment; success with a null or empty list, or any failure, shows the error layout.
        hideAppLoading();
        if (z) {
            if (list == null || list.isEmpty()) {
                showErrorLayout();
                return;
            }
            showMainLayout();
            // Stored before updateView, which serializes packageList into the fragment arguments.
            this.packageList = list;
            updateView();
            return;
        }
        showErrorLayout();
    }

    @Override
    public void onRequestMemberInfo(boolean z, @Nullable String str) {
        MemberContract.View.DefaultImpls.noopRequestMemberInfo(this, z, str);
    }

    public final void updateView() {
        // Re-reads VIP status, so a retry or later query picks the fragment from the current
        // state.
        initTitle();
        Bundle args = new Bundle();
        args.putString("path", mPageSource);
        // The list travels as a JSON string, not as objects, so the fragments must parse it back.
        args.putString("packageList", JsonUtils.toJson(packageList));
        if (this.isVip) {
            this.fragment = MemberFragment.Companion.newInstance(args);
        } else {
            // salesType is added only for the not-opened fragment; the VIP fragment gets just path
            // and packageList.
            args.putInt("salesType", mDefaultSalesType);
            this.fragment = MemberNotOpenedFragment.Companion.newInstance(args);
        }
        // replace drops any earlier fragment in fl_content, so repeated successful queries leave a
        // single fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, this.fragment).commit();
    }

    private void showErrorLayout() {
        EmptyView errorView = findViewById(R.id.errorView);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        ImageView top_bg_iv = findViewById(R.id.top_bg_iv);
        errorView.setVisibility(View.VISIBLE);
        fl_content.setVisibility(View.GONE);
        top_bg_iv.setVisibility(View.GONE);
        errorView.showError(true);
        // Each time the error shows, a new listener is set; retrying calls getVipPackageInfo,
        // which shows loading again.
        errorView.setOnRetryListener(new RetryVipPackageLoader());
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. PayLauncher then gets the raw "path" extra, not
        // mPageSource, with OPEN_VIP.
        super.onBackPressed();
        PayLauncher.INSTANCE.launch(payProvider, getIntent().getStringExtra("path"), false, PayConstants.OPEN_VIP);
        sendRemoveWaterMaskEvent();
    }

    private void sendRemoveWaterMaskEvent() {
        LogUtils.d(TAG, "sendRemoveWaterMaskEvent: ");
        // Only these two page-source strings post the event; any other source, including null,
        // posts nothing.
        if ("去水印".equals(mPageSource) || "换背景去水印".equals(mPageSource)) {
            EventBusHelper eventBusHelper = EventBusHelper.getInstance();
            WaterMaskEvent waterMaskEvent = new WaterMaskEvent(1);
            eventBusHelper.post(waterMaskEvent);
        }
    }

    private void showMainLayout() {
        EmptyView errorView = findViewById(R.id.errorView);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        ImageView top_bg_iv = findViewById(R.id.top_bg_iv);
        // The exact inverse of showErrorLayout's visibility changes.
        errorView.setVisibility(View.GONE);
        fl_content.setVisibility(View.VISIBLE);
        top_bg_iv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        // Builds the component with this activity and an AlbumModule, then injects into the
        // activity.
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCancelAutoPayResponse(boolean z, @Nullable String str) {
        // Like the other contract callbacks above, this is handed to the contract's default
        // implementation with unchanged arguments.
        MemberContract.View.DefaultImpls.noopCancelAutoPayResponse(this, z, str);
    }


    @Override
    public void onAdClicked(AdInfoModel model) {
        // Each ad callback passes this activity and its arguments straight to the matching
        // AdEventDispatcher method.
        AdEventDispatcher.dispatchClicked(this, model);
    }

    @Override
    public void onAdIdInitComplete(boolean z) {
        AdEventDispatcher.dispatchIdInitComplete(this, z);
    }

    @Override
    public void onAdLoadFailed(String adSource, String position, String errMsg) {
        AdEventDispatcher.dispatchLoadFailed(this, adSource, position, errMsg);
    }

    @Override
    public void onAdLoadSuccess(AdInfoModel model) {
        AdEventDispatcher.dispatchLoadSuccess(this, model);
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
        AdEventDispatcher.dispatchTick(this, millisUntilFinished);
    }

    @Override
    public void onAdClosed(AdInfoModel adInfoModel) {
        AdEventDispatcher.dispatchClosed(this, adInfoModel);
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        AdEventDispatcher.dispatchVideoComplete(this, adInfoModel);
    }

    // 错误页点击重试时重新查询会员套餐
    final class RetryVipPackageLoader extends Lambda<Unit> implements Function0<Unit> {
        /**
         * The zero passed to Lambda is the arity of this no-argument function.
         */
        RetryVipPackageLoader() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Returns Unit so the object can serve as a Kotlin () -> Unit retry callback.
            retry();
            return Unit.INSTANCE;
        }

        public final void retry() {
            // Reuses the initial load path, including the presenter null check.
            MemberCenterActivity.this.getVipPackageInfo();
        }
    }
}
