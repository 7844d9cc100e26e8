package com.pelvivel.goldmanager.mgr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.adapter.PermissionAdapter;
import com.pelvivel.goldmanager.mgr.adapter.PermissionExpandAdapter;
import com.pelvivel.goldmanager.mgr.bean.GroupApp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.PermissionAppRepository;

/**
 * The manager tab's apps with the sensitive permissions each one holds: a list to repair them, and the apps as
 * groups that expand to the permissions they hold.
 */
public class SensitivePermissionView extends LinearLayout {

    private final PermissionAdapter repairAdapter = new PermissionAdapter();

    private final RecyclerView permissionRv;

    public SensitivePermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.mgr_view_sensitive_permission, this, true);
        RecyclerView repairRv = findViewById(R.id.repair_rv);
        repairRv.setLayoutManager(new LinearLayoutManager(context));
        repairRv.setAdapter(repairAdapter);
        permissionRv = findViewById(R.id.permission_rv);
        permissionRv.setLayoutManager(new LinearLayoutManager(context));
    }

    /** Lists each installed app that was granted one of the sensitive permissions, then runs done. */
    public void initAppList(Function0<Unit> done) {
        List<GroupApp> groups = PermissionAppRepository.INSTANCE.loadGroupApps();
        repairAdapter.setList(groups);
        permissionRv.setAdapter(new PermissionExpandAdapter(groups));
        done.invoke();
    }
}
