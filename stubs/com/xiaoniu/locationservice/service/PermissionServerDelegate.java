// Stands in for com.xiaoniu.locationservice.service.PermissionServerDelegate (private permission module): the
// permission service the app reaches through the router.
package com.xiaoniu.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.xiaoniu.permissionservice.callback.PermissionListener;

public interface PermissionServerDelegate extends IProvider {
    void addActivity(FragmentActivity activity);

    void removeActivity(FragmentActivity activity);

    void requestPermission(Fragment fragment, PermissionListener listener, String... permissions);

    void requestPermission(FragmentActivity activity, Object tag, PermissionListener listener, String... permissions);

    boolean isGranted(Fragment fragment, String permission);

    boolean isGranted(FragmentActivity activity, Object tag, String permission);
}
