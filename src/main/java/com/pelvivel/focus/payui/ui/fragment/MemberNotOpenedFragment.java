/*
 * Shows the membership packages to someone who is not a member, with a purchase bar below them.
 * The package list arrives as JSON in the arguments and goes into a MemberPackageView. The first
 * package whose sales type matches the salesType argument is selected. A MemberBottomFragment
 * built from the same arguments is placed in the bottom slot and is handed the package view.
 */
package com.pelvivel.focus.payui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvivel.focus.payui.R;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;
import com.pelvivel.focus.payui.widget.MemberPackageView;

import java.util.List;

import unnamed.JsonUtils;

/**
 * The not-a-member view: the packages on offer, the first of the default sales type selected, and the purchase bar.
 */
public class MemberNotOpenedFragment extends Fragment {
    /**
     * Kotlin-style companion holding the factory, so callers write
     * MemberNotOpenedFragment.Companion.newInstance(args).
     */
    public static final Companion Companion = new Companion();
    public List<VipPackageInfoData> packageList;
    public MemberPackageView packageView;

    public static final class Companion {
        public MemberNotOpenedFragment newInstance(Bundle args) {
            MemberNotOpenedFragment fragment = new MemberNotOpenedFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.payui_fragment_member_not_opened, container, false);
        // The arguments must carry the package list as JSON under "packageList"; this fragment has
        // no other source for it.
        packageList = JsonUtils.parseList(getArguments().getString("packageList"), VipPackageInfoData.class);
        // With no salesType argument, packages of sales type 0 are preferred.
        int salesType = getArguments().getInt("salesType", 0);
        packageView = root.findViewById(R.id.member_package_view);
        // setPackageList already selects position 0, so if no package matches the sales type, the
        // first one stays selected.
        packageView.setPackageList(packageList);
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).getSalesType() == salesType) {
                packageView.setSelectPosition(i);
                // Stops at the first match. With sales types [1, 2, 2] and salesType 2, position 1
                // is selected.
                break;
            }
        }
        // The bottom bar gets the same arguments and the package view, so it can read the current
        // selection.
        MemberBottomFragment bottomFragment = MemberBottomFragment.Companion.newInstance(getArguments());
        bottomFragment.setPackageView(packageView);
        // replace rather than add, so a re-created view does not stack a second bottom bar in
        // fl_bottom.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_bottom, bottomFragment).commit();
        return root;
    }
}
