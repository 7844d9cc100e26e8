/*
 * Inflates the user centre layout and wires its three rows. The member row opens the member centre
 * with "我的" as the entry name, and the other two route to the settings and permission-settings
 * screens by ARouter path.
 */
package com.pelvivel.beauty.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.usercenter.R;

import unnamed.MemberInfoStore;
import unnamed.RoutePaths;

/**
 * The user centre ("我的" tab of the home screen): leads to the member centre, the settings and the permission settings.
 */
@Route(path = RoutePaths.UserCenterPaths.USERCENTER_ROOT_PATH)
public class UserCenterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.usercenter_fragment, container, false);
        view.findViewById(R.id.tv_usercenter_member).setOnClickListener(v -> MemberInfoStore.openMemberCenter("我的"));
        // The route navigates with the hosting activity as context; getActivity() is read at click
        // time, not when the view is built.
        view.findViewById(R.id.tv_usercenter_settings).setOnClickListener(v -> ARouter.getInstance()
                .build(RoutePaths.UserCenterPaths.USERCENTER_SETTINGS_PATH).navigation(getActivity()));
        view.findViewById(R.id.tv_usercenter_permission).setOnClickListener(v -> ARouter.getInstance()
                .build(RoutePaths.UserCenterPaths.USERCENTER_SETTINGS_PERMISSION_PATH).navigation(getActivity()));
        return view;
    }
}
