package com.pelvivel.focus.payui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvivel.focus.payui.R;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;

import java.util.List;

import unnamed.JsonUtils;

/**
 * The not-a-member view: the packages on offer, the one of the default sales type first selected.
 */
public class MemberNotOpenedFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public List<VipPackageInfoData> packageList;
    public int selected;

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
        packageList = JsonUtils.parseList(getArguments().getString("packageList"), VipPackageInfoData.class);
        int salesType = getArguments().getInt("salesType", 0);
        LinearLayout list = root.findViewById(R.id.ll_packages);
        for (int i = 0; i < packageList.size(); i++) {
            VipPackageInfoData data = packageList.get(i);
            if (data.getSalesType() == salesType && selected == 0) selected = i;
            TextView row = (TextView) inflater.inflate(R.layout.payui_item_member_package, list, false);
            row.setText(data.getCopywriter() + "  ¥" + data.getPayGoodsPrice());
            final int position = i;
            row.setOnClickListener(v -> select(list, position));
            list.addView(row);
        }
        select(list, selected);
        return root;
    }

    private void select(LinearLayout list, int position) {
        selected = position;
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).setSelected(i == position);
        }
    }
}
