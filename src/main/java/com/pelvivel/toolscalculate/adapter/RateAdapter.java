/*
 * Lists exchange-rate rows and shows, for each row, the entered amount converted through that
 * row's rate relative to the repository's base rate. The amount is held as text in number.
 * notifyRateNumber and notifyRate rebind every row with the CHANGE_RATE_NUMBER payload, and the
 * payload bind rewrites only the amount text, leaving the name and symbol as they were bound.
 */
package com.pelvivel.toolscalculate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;
import com.pelvivel.toolscalculate.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ExchangeRateRepository;

public final class RateAdapter extends BaseQuickAdapter<ExchangeRateTable, BaseViewHolder> {
    /**
     * Payload key that makes the payload bind redraw only the converted amount.
     */
    @NotNull
    public static final String CHANGE_RATE_NUMBER = "change_rate_number";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Amount to convert, kept as text. It is parsed with Float.parseFloat on every bind.
     */
    public String number = "100";

    public RateAdapter() {
        super(R.layout.tcal_rate_item, null);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Recomputes the amount on all rows with the current number and base rate, without changing
     * number.
     */
    public final void notifyRate() {
        notifyItemRangeChanged(0, getItemCount(), CHANGE_RATE_NUMBER);
    }

    /**
     * An empty entry or a lone "." (the decimal field's other unparsable text) is stored as "0"
     * so parsing yields zero instead of throwing.
     */
    public final void notifyRateNumber(@NotNull String number) {
        this.number = number.equals("") || number.equals(".") ? "0" : number;
        notifyItemRangeChanged(0, getItemCount(), CHANGE_RATE_NUMBER);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ExchangeRateTable item) {
        float f;
        holder.setText(R.id.coin_country, item.getCurrencyName() + item.getCurrencyCode());
        ExchangeRateTable baseRate = ExchangeRateRepository.INSTANCE.getBaseRate();
        if (baseRate != null) {
            f = baseRate.getRate();
        } else {
            f = 1.0f;
        }
        // Converts through the base: item rate / base rate × amount. For example, a base rate of
        // 0.5, an item rate of 2 and number "100" give 2 × 2 × 100 = 400 before formatAmount.
        float rateFactor = 1 / f;
        holder.setText(R.id.coin_count, ExchangeRateRepository.INSTANCE.formatAmount(Float.valueOf((item.getRate() * rateFactor) * Float.parseFloat(this.number))));
        holder.setText(R.id.coin_unit, item.getCurrencySymbol());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ExchangeRateTable item, @NotNull List<? extends Object> payloads) {
        float f;
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object it : payloads) {
                // The base rate is read again for each payload, so a change in the repository
                // shows on the next partial bind.
                ExchangeRateTable baseRate = ExchangeRateRepository.INSTANCE.getBaseRate();
                if (baseRate != null) {
                    f = baseRate.getRate();
                } else {
                    f = 1.0f;
                }
                float rateFactor = 1 / f;
                String payloadKey = it.toString();
                // The equals call decides; the hash comparison only lets other keys skip it.
                if (payloadKey.hashCode() == 522238329 && payloadKey.equals(CHANGE_RATE_NUMBER)) {
                    holder.setText(R.id.coin_count, ExchangeRateRepository.INSTANCE.formatAmount(Float.valueOf((item.getRate() * rateFactor) * Float.parseFloat(this.number))));
                }
            }
        }
    }
}
