// Stands in for the private permission module's service: answers through the app's PermissionHelper
// (RxPermissions stand-in, no system dialog).
package com.xiaoniu.locationservice.service;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xiaoniu.permissionservice.callback.PermissionListener;

import unnamed.PermissionHelper;

@Route(path = "/permission/service")
public class PermissionServerImpl implements PermissionServerDelegate {
    @Override
    public void init(Context context) {
    }

    @Override
    public void addActivity(FragmentActivity activity) {
    }

    @Override
    public void removeActivity(FragmentActivity activity) {
    }

    @Override
    public void requestPermission(Fragment fragment, PermissionListener listener, String... permissions) {
        PermissionHelper helper = new PermissionHelper(fragment);
        helper.setListener(listener);
        helper.request(permissions);
    }

    @Override
    public void requestPermission(FragmentActivity activity, Object tag, PermissionListener listener, String... permissions) {
        PermissionHelper helper = new PermissionHelper(activity);
        helper.setListener(listener);
        helper.request(permissions);
    }

    @Override
    public boolean isGranted(Fragment fragment, String permission) {
        return (fragment == null ? new PermissionHelper() : new PermissionHelper(fragment)).isPermissionGranted(permission);
    }

    @Override
    public boolean isGranted(FragmentActivity activity, Object tag, String permission) {
        return new PermissionHelper(activity).isPermissionGranted(permission);
    }
}
