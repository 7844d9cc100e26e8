/*
 * Binds a list of membership packages to selectable cards and tracks which single card is selected
 * by its position. loadData picks the initial selection from a sales type before handing the list
 * over. notifySelectChanged moves the selection and redraws every row, and convert reads
 * selectedPosition to style each row. A sales type of 0 shows a label and a renewal line with no
 * original price; the other types show the struck-through original price instead.
 */
package com.pelvivel.focus.payui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.focus.payui.R;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewHelpers;

/**
 * <p>Description: 会员套餐选择适配器
 */
public final class MemberPackageAdapter extends BaseQuickAdapter<VipPackageInfoData, MemberPackageAdapter.ViewHolder> {

    /**
     * This is the index of the selected package in the adapter's list; it keeps its previous value
     * when loadData finds no match.
     */
    public int selectedPosition = 0;

    public MemberPackageAdapter() {
        super(R.layout.payui_item_member_package);
    }

    private SpannableString getPriceText(String priceStr) {
        // A null price becomes an empty string, giving an empty span.
        priceStr = priceStr == null ? "" : priceStr;
        SpannableString priceSpanStr = new SpannableString(priceStr);
        // The color covers the whole text, so for "19.9" all four characters are colored.
        priceSpanStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_DDB97F)), 0, priceSpanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return priceSpanStr;
    }

    private int getSelectedColor(boolean selected) {
        // One of two color resources is resolved, depending on the selection state.
        int colorResId = selected ? R.color.color_262626 : R.color.uikit_color_FF727272;
        return ContextCompat.getColor(getContext(), colorResId);
    }

    public int getSelectPosition() {
        return selectedPosition;
    }

    public void loadData(@Nullable List<VipPackageInfoData> data, int defaultScalesType) {
        // A null or empty list clears the adapter and leaves selectedPosition untouched.
        if (data == null || data.isEmpty()) {
            setList(new ArrayList<>());
            return;
        }
        int size = data.size();
        // Only the first package whose sales type matches is selected; with no match, the earlier
        // selection stays.
        for (int i = 0; i < size; i++) {
            if (data.get(i).getSalesType() == defaultScalesType) {
                selectedPosition = i;
                break;
            }
        }
        setList(data);
    }

    public void notifySelectChanged(int position) {
        selectedPosition = position;
        // All rows are rebound, so both the previously selected card and the new one are restyled.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull VipPackageInfoData model) {
        String copywriter = model.getCopywriter();
        boolean noCopywriter = copywriter == null || copywriter.length() == 0;
        // Without copywriter text, the label falls back to a fixed default.
        copywriter = noCopywriter ? "推荐" : copywriter;

        // For sales type 0, the label is always made visible, using the default text if needed;
        // the renewal line shows and the original price hides.
        if (model.getSalesType() == 0) {
            holder.getTvRecommendedLabel().setVisibility(View.VISIBLE);
            holder.getTvPriceAutoPayLastTime().setVisibility(View.VISIBLE);
            holder.getTvPriceOriginal().setVisibility(View.GONE);
            holder.getTvRecommendedLabel().setText(copywriter);
        } else {
            holder.getTvPriceAutoPayLastTime().setVisibility(View.GONE);
            holder.getTvPriceOriginal().setVisibility(View.VISIBLE);
            // Other sales types hide the label only when there is no copywriter text.
            if (noCopywriter) {
                holder.getTvRecommendedLabel().setVisibility(View.GONE);
            } else {
                holder.getTvRecommendedLabel().setText(copywriter);
            }
        }

        // The check compares against the holder's current adapter position, so it follows
        // whichever row the holder is bound to.
        boolean selected = selectedPosition == holder.getAdapterPosition();
        ImageView imgPackageBg = holder.getImgPackageBg();
        // This sets the background view's selected state, which state-based drawables respond to.
        imgPackageBg.setSelected(selected);

        holder.getTvPrice().setText(getPriceText(model.getPayGoodsPrice()));
        holder.getTvPackageName().setText(ViewHelpers.AgreementHelper.getSalesTypeName(model.getSalesType()));

        holder.getTvPackageName().setTextColor(getSelectedColor(selected));
        holder.getTvPriceOriginal().setText("¥" + model.getGoodsPrice());
        TextPaint paint = holder.getTvPriceOriginal().getPaint();
        // setFlags replaces every paint flag with just strike-through and anti-aliasing, so the
        // original price is drawn crossed out.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The renewal line reuses the pay price, placed between the fixed prefix and the currency
        // suffix.
        holder.getTvPriceAutoPayLastTime().setText("次月续费" + model.getPayGoodsPrice() + "元");


    }

    /**
     * Looks up the six child views once per inflated item, so convert does not search for them on
     * each bind.
     */
    public static final class ViewHolder extends BaseViewHolder {

        /**
         * 套餐选中、不选中背景
         */
        @NotNull
        public final ImageView imgPackageBg;
        /**
         * 推荐标签
         */
        @NotNull
        public final TextView tvRecommendedLabel;
        /**
         * 套餐名称
         */
        @NotNull
        public final TextView tvPackageName;
        /**
         * 套餐价格
         */
        @NotNull
        public final TextView tvPrice;
        /**
         * 套餐原价格
         */
        @NotNull
        public final TextView tvPriceOriginal;
        /**
         * 自动支付次月续费 价格
         */
        @NotNull
        public final TextView tvPriceAutoPayLastTime;

        public ViewHolder(@NotNull View view) {
            super(view);
            imgPackageBg = view.findViewById(R.id.img_package_bg);
            tvRecommendedLabel = view.findViewById(R.id.tv_recommended_label);
            tvPackageName = view.findViewById(R.id.tv_package_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvPriceOriginal = view.findViewById(R.id.tv_price_original);
            tvPriceAutoPayLastTime = view.findViewById(R.id.tv_price_auto_pay_last_time);
        }

        @NotNull
        public final ImageView getImgPackageBg() {
            return imgPackageBg;
        }

        @NotNull
        public final TextView getTvRecommendedLabel() {
            return tvRecommendedLabel;
        }

        @NotNull
        public final TextView getTvPackageName() {
            return tvPackageName;
        }

        @NotNull
        public final TextView getTvPrice() {
            return tvPrice;
        }

        @NotNull
        public final TextView getTvPriceOriginal() {
            return tvPriceOriginal;
        }

        @NotNull
        public final TextView getTvPriceAutoPayLastTime() {
            return tvPriceAutoPayLastTime;
        }
    }
}
