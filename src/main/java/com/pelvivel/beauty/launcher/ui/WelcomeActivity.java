/*
 * Runs the launch screen: setupActivityComponent wires the model and presenter by hand, and
 * initData either asks for the storage permission or goes straight to the config request. The
 * presenter answers through updateAdPositionsConfig and setCommonConfig. setCommonConfig leads to
 * goHome, which picks the next screen from the intent extras and the stored permission answer,
 * navigates once and finishes. The AppSettings flag is read here to decide whether to ask, and is
 * written again after each answer.
 */
package com.pelvivel.beauty.launcher.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.xiaoniu.permissionservice.callback.PermissionListener;

import java.util.List;

import unnamed.AdPositionManager;
import unnamed.AlbumRouter2;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.LogUtils;
import unnamed.PermissionManager;
import unnamed.RoutePaths;
import unnamed.WelcomeContract;
import unnamed.WelcomeMembersInjector;
import unnamed.WelcomeModelFactory;
import unnamed.WelcomePresenter_Factory;
import unnamed.WelcomePresenter_MembersInjector;

/**
 * The launcher: until the storage permission has been granted once (the first-run authorisation),
 * asks for it and records the answer; then asks for the launch config and goes on to the home
 * screen whatever the answer, or, with a file handed on by "open with" and the permission granted,
 * to the single-file preview of that file.
 */
@Route(path = RoutePaths.WELCOME_ACTIVITY_PATH)
public class WelcomeActivity extends AppBaseActivity<WelcomePresenter> implements WelcomeContract.View {
    public static final String EXTRA_URL = "ex_url";
    public static final String EXTRA_OPEN_MODE_PATH = "all_category_open_mode_path";
    /**
     * Set by the first goHome call, so later calls return without navigating or finishing again.
     */
    private boolean mGoneHome;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The model gets its Gson and Application before the presenter is built around it with
        // this activity as the view; the presenter's own dependencies are injected after
        // construction.
        WelcomeModel model = WelcomeModelFactory.provideWelcomeModel(appComponent);
        WelcomeMembersInjector.injectGson(model, appComponent.gson());
        WelcomeMembersInjector.injectApplication(model, appComponent.application());
        mPresenter = WelcomePresenter_Factory.newInstance(model, this);
        WelcomePresenter_MembersInjector.injectErrorHandler(mPresenter, appComponent.rxErrorHandler());
        WelcomePresenter_MembersInjector.injectApplication(mPresenter, appComponent.application());
        WelcomePresenter_MembersInjector.injectImageLoader(mPresenter, appComponent.imageLoader());
        WelcomePresenter_MembersInjector.injectAppManager(mPresenter, appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A recorded grant skips the prompt, while a recorded denial means the permission is asked
        // for again on each launch until it is granted.
        if (!AppSettings.isFirstAuthDenied()) {
            mPresenter.requestCommonConfigNew(true);
            return;
        }
        // Every outcome ends in onFirstAuth, so the config request and the move on happen whether
        // or not the user allows access.
        PermissionManager.getInstance().requestPermissions(this, new PermissionListener() {
            @Override
            public void onPermissionSuccess() {
                onFirstAuth(true);
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                onFirstAuth(false);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                onFirstAuth(false);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onFirstAuth(boolean granted) {
        // The answer is stored before the config request, so goHome, reached later, reads the
        // current result.
        AppSettings.setFirstAuthDenied(!granted);
        mPresenter.requestCommonConfigNew(true);
    }

    @Override
    public void updateAdPositionsConfig(List<String> positions, AdConfigEntity entity) {
        LogUtils.d(TAG, "!--->ad positions:" + positions);
        // A null list stores nothing; otherwise the same entity is stored under every listed
        // position.
        if (positions == null) return;
        for (String position : positions) {
            AdPositionManager.putConfig(position, entity);
        }
    }

    @Override
    public void setCommonConfig(boolean success) {
        LogUtils.d(TAG, "!--->common config ok:" + success);
        goHome();
    }

    private void goHome() {
        if (mGoneHome) return;
        mGoneHome = true;
        String openModePath = getIntent().getStringExtra(EXTRA_OPEN_MODE_PATH);
        // Without the permission the preview would close and hand the path back here again.
        if (!TextUtils.isEmpty(openModePath) && !AppSettings.isFirstAuthDenied()) {
            AlbumRouter2.openSinglePathAlbum(this, openModePath);
        } else {
            // With no usable open-mode path the home screen opens and carries EXTRA_URL on, which
            // may be null when the intent has no such extra.
            ARouter.getInstance().build(RoutePaths.HOME_ACTIVITY_PATH)
                    .withString(EXTRA_URL, getIntent().getStringExtra(EXTRA_URL))
                    .navigation(this);
        }
        // Finishing takes the launcher off the back stack whichever screen was opened.
        finish();
    }
}
