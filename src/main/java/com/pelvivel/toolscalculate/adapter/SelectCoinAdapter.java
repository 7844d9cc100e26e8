/*
 * Lists currencies as checkable rows, with getImage as each entry's checked flag. A tap on the row
 * or on its check image toggles the flag and allows at most three checked entries. An accepted
 * change is saved through ExchangeRateRepository.setRateAdded, and only that row's check icon is
 * redrawn, through the RATE_CHECK_CHANGE payload.
 */
package com.pelvivel.toolscalculate.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.toolscalculate.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ToastHelper;
import unnamed.ImageTableEntry;
import unnamed.ExchangeRateRepository;

public final class SelectCoinAdapter extends BaseQuickAdapter<ImageTableEntry, BaseViewHolder> {
    @NotNull
    public static final String RATE_CHECK_CHANGE = "rate_check_change";
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    public SelectCoinAdapter() {
        super(R.layout.tcal_rate_select_coin_tem, null);
        // Both ids must be registered for the child-click listener to fire on them; either one
        // toggles the row.
        addChildClickViewIds(R.id.check_img, R.id.select_root_layout);
        setOnItemChildClickListener((adapter, view, position) -> onCoinChildClick(this, adapter, view, position));
    }

    private static void onCoinChildClick(SelectCoinAdapter selectCoinAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.select_root_layout || id == R.id.check_img) {
            selectCoinAdapter.notifyRate(position);
        }
    }

    /**
     * Scans the whole list on every toggle to count the checked entries.
     */
    private final int calculateCheckSize() {
        int temp = 0;
        for (ImageTableEntry it : getData()) {
            if (it.getImage()) {
                temp++;
            }
        }
        return temp;
    }

    private final void notifyRate(int position) {
        // The flag is flipped before counting, so the count includes the new state.
        getData().get(position).setImage(!getData().get(position).getImage());
        // Example: with three entries checked, checking a fourth gives a count of 4. The flag is
        // set back to false, a toast is shown, and nothing is saved or redrawn.
        if (calculateCheckSize() > 3) {
            getData().get(position).setImage(false);
            ToastHelper.showToastSafely("\u6700\u591a\u53ea\u80fd\u9009\u62e93\u79cd\u8d27\u5e01");
            return;
        }
        // Only accepted toggles reach the repository, keyed by currency code, and then that one
        // row gets a partial refresh.
        ExchangeRateRepository.INSTANCE.setRateAdded(getData().get(position).getCurrencyCode(), getData().get(position).getImage());
        notifyItemChanged(position, RATE_CHECK_CHANGE);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ImageTableEntry item) {
        // Same icon choice as the payload path, used for full binds.
        if (item.getImage()) {
            holder.setBackgroundResource(R.id.check_img, R.mipmap.tcal_icon_rate_selected);
        } else {
            holder.setBackgroundResource(R.id.check_img, R.mipmap.tcal_icon_rate_unselected);
        }
        holder.setText(R.id.coin_code, item.getCurrencyName() + item.getCurrencyCode());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ImageTableEntry item, @NotNull List<? extends Object> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object it : payloads) {
                String payloadKey = it.toString();
                // The equals call decides and the hash test only lets other keys skip it; any
                // other payload changes nothing here.
                if (payloadKey.hashCode() == -1545143354 && payloadKey.equals(RATE_CHECK_CHANGE)) {
                    if (item.getImage()) {
                        holder.setBackgroundResource(R.id.check_img, R.mipmap.tcal_icon_rate_selected);
                    } else {
                        holder.setBackgroundResource(R.id.check_img, R.mipmap.tcal_icon_rate_unselected);
                    }
                }
            }
        }
    }
}
