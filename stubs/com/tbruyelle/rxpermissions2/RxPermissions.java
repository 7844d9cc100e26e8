// Stands in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, JitPack only): answers from the
// permissions the app already holds; it shows no system dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(host(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each Permission is built at once from the current state; RxPermissions instead asks the user
     * for any permission not yet granted and emits each answer after the user replies.
     */
    public Observable<Permission> requestEach(String... permissions) {
        Permission[] results = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = new Permission(permissions[i], isGranted(permissions[i]),
                    ActivityCompat.shouldShowRequestPermissionRationale(host(), permissions[i]));
        }
        return Observable.fromArray(results);
    }
}
