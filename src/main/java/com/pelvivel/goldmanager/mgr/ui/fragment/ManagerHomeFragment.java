/*
 * Home screen fragment that wires up its permission view, app-clean entry and storage card, and
 * only lets storage actions run after a runtime permission request. initFetchData attaches
 * callbacks to the views. When the app-clean layout or the storage card's clean button fires,
 * those callbacks go to checkStoragePermission, which runs the supplied action only if the user
 * grants the permission. The permission controller is created on first use and kept in a field
 * that every request shares. The fragment's dependencies are injected through
 * setupFragmentComponent.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.base.fragment.LazyLoadAppFragment;
import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.presenter.ManagerHomePresenter;
import com.pelvivel.goldmanager.mgr.ui.widget.AppCleanHomeEntLayout;
import com.pelvivel.goldmanager.mgr.ui.widget.SensitivePermissionView;
import com.pelvivel.goldmanager.mgr.ui.widget.StorageInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.LogUtils;
import unnamed.ManagerHomeComponent;
import unnamed.ManagerHomeContract;
import unnamed.PermissionRequesterController;

@Route(path = "/manager/manager_home_fragment")
public final class ManagerHomeFragment extends LazyLoadAppFragment<ManagerHomePresenter> implements ManagerHomeContract.View {

    /**
     * Created lazily by checkStoragePermission and reused afterwards; it can also be replaced from
     * outside through the setter.
     */
    @Nullable
    public PermissionRequesterController permissionRequesterController;

    @Override
    public void onRequestMemberInfo(boolean success) {

    }

    /**
     * Runs method only from onGranted; a denial or a trip to settings just logs, so the action is
     * dropped and the user must trigger it again.
     */
    final void checkStoragePermission(final Function0<Unit> method) {
        if (permissionRequesterController == null) {
            permissionRequesterController = new PermissionRequesterController();
        }
        FragmentActivity atx = getActivity();
        // Without an attached activity the request cannot be shown, so the action is skipped
        // without any callback.
        if (atx == null) {
            return;
        }
        if (permissionRequesterController != null) {
            // 最后一个参数取默认值
            PermissionRequesterController.requestPermission$default(permissionRequesterController, atx, new PermissionRequesterController.Callback() {

                /**
                 * 用户同意了权限
                 */
                @Override
                public void onGranted() {
                    LogUtils.log(TAG, "permission onGranted");
                    method.invoke();
                }

                /**
                 * 用户拒绝了权限
                 */
                @Override
                public void onDeny() {
                    LogUtils.log(TAG, "permission deny");

                }

                @Override
                public void onToSetting() {
                    // 调用接口的默认实现
                    PermissionRequesterController.Callback.DefaultImpls.onToSetting(this);
                    LogUtils.log(TAG, "permission toSetting");
                }
            }, "scene_garbage_clean", false, 8, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mgr_fragment_home;
    }

    private final void initSensitive() {
        SensitivePermissionView sensitivePermissionView = (SensitivePermissionView) getView().findViewById(R.id.sensitivePermissionView);
        sensitivePermissionView.initAppList(NoOpAction.INSTANCE);
    }

    @Override
    public void initFetchData() {
        initSensitive();
        // Each callback holds a reference to this fragment, so its request reaches
        // checkStoragePermission.
        AppCleanHomeEntLayout appCleanHomeEntLayout = (AppCleanHomeEntLayout) getView().findViewById(R.id.appCleanLayout);
        appCleanHomeEntLayout.setPermissionCheckCallback(new PermissionCheckCallback(this));
        StorageInfoView storageInfoView = (StorageInfoView) getView().findViewById(R.id.storageInfoView);
        // Clean-button taps go through the permission check before the default clean behaviour
        // runs.
        storageInfoView.setOnClickListener(new StorageClickListener(this));
    }

    @Override
    public void setupFragmentComponent(@NotNull AppComponent appComponent) {
        // Builds the component from the app-level component and this view, then injects this
        // fragment's dependencies.
        ManagerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    public final PermissionRequesterController getPermissionRequesterController() {
        return this.permissionRequesterController;
    }

    public final void setPermissionRequesterController(@Nullable PermissionRequesterController permissionRequesterController) {
        this.permissionRequesterController = permissionRequesterController;
    }
}
