/*
 * Builds the home screen's tab row from a fixed table, keeping only tabs whose fragment route
 * ARouter has registered, and swaps the chosen fragment into the container on a tap. On a first
 * start it opens the album tab when the launch intent asks for it, and otherwise the first
 * registered tab. Back shows an exit popup and requests the quit ad, and the ad callback puts that
 * ad's view into the popup.
 */
package com.pelvivel.beauty.home.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.home.R;

import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import unnamed.AdContract;
import unnamed.AdPositionManager;
import unnamed.AlbumModule;
import unnamed.AppComponent;
import unnamed.DaggerHomeActivityComponent;
import unnamed.ExitPopupWindow;
import unnamed.HomeActivityContract;
import unnamed.RoutePaths;

/**
 * The home screen: one tab for each home fragment the app holds.
 */
@Route(path = RoutePaths.HOME_ACTIVITY_PATH)
public class HomeActivity extends AppBaseActivity<HomeActivityPresenter> implements HomeActivityContract.HomeModule, AdContract.View {
    /** Tab titles and the routes of their fragments, in tab order. */
    private static final String[][] TABS = {
            {"管家", RoutePaths.ManagerPaths.MANAGER_HOME_FRAGMENT_PATH},
            {"工具", RoutePaths.ToolsPaths.TOOLS_HOME_FRAGMENT_PATH},
            {"相册", RoutePaths.AlbumPaths.ALBUM_HOME_PATH},
            {"我的", RoutePaths.UserCenterPaths.USERCENTER_PATH},
    };

    public AdPresenter adPresenter;
    /**
     * A new popup is made on each back press, and onAdLoadSuccess puts the ad view into whichever
     * popup was made last.
     */
    private ExitPopupWindow exitPopup;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeActivityComponent.builder().appComponent(appComponent).homeModule(this)
                .activityModule(new AlbumModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayout tabs = findViewById(R.id.home_tabs);
        for (final String[] tab : TABS) {
            // A tab whose route is not in ARouter's route map gets no view, so the row holds only
            // tabs that can be opened.
            if (!ARouter.getInstance().getRoutes().containsKey(tab[1])) continue;
            TextView tabView = new TextView(this);
            tabView.setText(tab[0]);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0, 24, 0, 24);
            tabView.setOnClickListener(v -> showTab(tab[1]));
            // Width 0 with weight 1 splits the row evenly, so with four tabs shown each takes a
            // quarter.
            tabs.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs only on a fresh start with at least one tab. After recreation the fragment manager
        // restores the fragment that was shown, and with no tabs there is nothing to show.
        if (savedInstanceState == null && tabs.getChildCount() > 0) {
            // The welcome screen hands on ex_url "home/album" (set by the single-file preview) to open on the album tab.
            if ("home/album".equals(getIntent().getStringExtra(WelcomeActivity.EXTRA_URL))
                    && ARouter.getInstance().getRoutes().containsKey(RoutePaths.AlbumPaths.ALBUM_HOME_PATH)) {
                showTab(RoutePaths.AlbumPaths.ALBUM_HOME_PATH);
                return;
            }
            // Opens the first registered tab in table order; for example, if the manager route is
            // missing, the tools tab opens first.
            for (String[] tab : TABS) {
                if (ARouter.getInstance().getRoutes().containsKey(tab[1])) {
                    showTab(tab[1]);
                    break;
                }
            }
        }
    }

    /** Back asks whether to leave, with the exit ad in the popup. */
    @Override
    public void onBackPressed() {
        exitPopup = new ExitPopupWindow(this);
        exitPopup.showPopWindow(getWindow().getDecorView());
        // The popup is made before the ad request, so exitPopup is already set when
        // onAdLoadSuccess uses it.
        adPresenter.showAdView(new AdRequestParams().setActivity(this).setAdPosition(AdPositionManager.QUIT));
    }

    @Override
    public void onAdLoadSuccess(AdInfoModel model) {
        exitPopup.setAdView(model.getView());
    }

    private void showTab(String path) {
        // navigation returns the route's target; only a Fragment replaces the container's content,
        // and any other result is ignored.
        Object fragment = ARouter.getInstance().build(path).navigation(this);
        if (fragment instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, (Fragment) fragment).commit();
        } 
    }
}
