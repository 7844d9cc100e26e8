/*
 * Shows whether storage, phone and camera permissions are currently granted, as checked setting
 * rows on the screen registered at the router path. onCreate inflates the layout, makes the status
 * bar transparent with a white colour, sets the toolbar title and wires the toolbar's back
 * navigation to finish the activity. The rows are refreshed in onResume rather than once in
 * onCreate. That way they match the real permission state each time the screen returns to the
 * foreground, including after the user changes permissions elsewhere.
 */
package com.pelvivel.beauty.usercenter.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.beauty.usercenter.R;
import com.pelvivel.beauty.usercenter.widgets.SettingItemView;
import com.pelvivel.common.ui.widget.HeadToolbarView;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import unnamed.PermissionUtils;
import unnamed.ResourceUtils;
import unnamed.StatusBarUtils;
import kotlin.Unit;

@Route(path = "/usercenter/settings_permission")
public final class PermissionSettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usercenter_activtiy_permission_setting);
        this.initStatusBar();
        this.initData();
        this.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first, so the rows never show a
        // state from before the pause.
        this.checkPermission();
    }

    private final void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
    }

    /**
     * Each row only mirrors the result of its check; nothing here requests a permission. The views
     * are looked up by id on every call.
     */
    private final void checkPermission() {
        ((SettingItemView) this.findViewById(R.id.item_storage)).setChecked(PermissionUtils.Companion.checkStoragePermission(this));
        ((SettingItemView) this.findViewById(R.id.item_phone)).setChecked(PermissionUtils.Companion.checkPhonePermission(this));
        ((SettingItemView) this.findViewById(R.id.item_camera)).setChecked(PermissionUtils.Companion.checkCameraPermission(this));
    }

    private final void initData() {
        ((HeadToolbarView) this.findViewById(R.id.title_bar_layout)).setTitle(this.getString(R.string.user_private_setting));
    }

    private final void initListener() {
        ((HeadToolbarView) this.findViewById(R.id.title_bar_layout)).setNavigationListener(new Function0() {
            @Override
            public Object invoke() {
                this.onNavigationClick();
                // The listener is a Kotlin Function0, so invoke has to return Unit.INSTANCE to
                // satisfy the Kotlin signature.
                return Unit.INSTANCE;
            }

            public final void onNavigationClick() {
                PermissionSettingActivity.this.finish();
            }
        });
    }
}
