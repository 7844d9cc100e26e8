/*
 * Lays out one tappable text row per membership package, keeps one row selected, and announces
 * each tap on the event bus. setPackageList rebuilds the rows from a private copy of the list and
 * resets the selection to the first row. A tap selects that row and then posts an
 * UpdateBottomPriceEvent. getSelectGoodsInfo maps the selected position back to its package.
 */
package com.pelvivel.focus.payui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.focus.payui.R;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.UpdateBottomPriceEvent;

/**
 * The package list: one row per package, one selected; a new selection updates the purchase price.
 */
public class MemberPackageView extends LinearLayout {
    /**
     * Private copy of the packages; its indices match the child rows one to one.
     */
    private final List<VipPackageInfoData> packageList = new ArrayList<>();
    private int selectPosition;

    public MemberPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPackageList(List<VipPackageInfoData> list) {
        packageList.clear();
        removeAllViews();
        // A null list leaves the view empty.
        if (list != null) packageList.addAll(list);
        for (int i = 0; i < packageList.size(); i++) {
            VipPackageInfoData data = packageList.get(i);
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.payui_item_member_package, this, false);
            // Row label is the copywriter text, two spaces, then "¥" and the pay price.
            row.setText(data.getCopywriter() + "  ¥" + data.getPayGoodsPrice());
            final int position = i;
            row.setOnClickListener(v -> {
                setSelectPosition(position);
                // Posted after the selection changes, so anything reading getSelectGoodsInfo in
                // response sees the new package.
                EventBusHelper.getDefault().post(new UpdateBottomPriceEvent());
            });
            addView(row);
        }
        // Each new list starts with the first row selected; with an empty list no row is selected.
        setSelectPosition(0);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Only the row at the given position is marked selected; a position outside the rows
            // clears every mark.
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public VipPackageInfoData getSelectGoodsInfo() {
        // Returns null when the position is past the end, e.g. for an empty list.
        return selectPosition < packageList.size() ? packageList.get(selectPosition) : null;
    }
}
