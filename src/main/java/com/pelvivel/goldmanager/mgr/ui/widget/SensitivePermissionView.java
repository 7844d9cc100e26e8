package com.pelvivel.goldmanager.mgr.ui.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The manager tab's list of apps with the sensitive permissions each one holds.
 */
public class SensitivePermissionView extends LinearLayout {

    static final List<String> SENSITIVE = Arrays.asList(
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_CALL_LOG",
            "android.permission.READ_EXTERNAL_STORAGE");

    public SensitivePermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Lists each installed app that was granted one of the sensitive permissions, then runs done. */
    public void initAppList(Function0<Unit> done) {
        removeAllViews();
        PackageManager pm = getContext().getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (info.requestedPermissions == null) {
                continue;
            }
            List<String> held = new ArrayList<>();
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                boolean granted = info.requestedPermissionsFlags != null
                        && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                if (granted && SENSITIVE.contains(info.requestedPermissions[i])) {
                    held.add(info.requestedPermissions[i].substring("android.permission.".length()));
                }
            }
            if (!held.isEmpty()) {
                TextView tv = new TextView(getContext());
                tv.setTag(info.packageName);
                tv.setText(info.packageName + ": " + String.join(", ", held));
                addView(tv);
            }
        }
        done.invoke();
    }
}
