/*
 * Lets the user enter a minimum and a maximum and pick a count, then asks the injected presenter
 * for that many random numbers and shows them as chips that can be copied. generate checks the
 * input and calls the presenter. The numbers come back through onRandomNumbers, which keeps them
 * in mNumbers for the copy button and rebuilds the chip list.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;
import com.pelvivel.tools.other.R;
import com.pelvivel.tools.other.databinding.TotherItemFlexBinding;
import com.pelvivel.tools.other.databinding.TotherRandomNumberActivityBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipboardHelper;
import unnamed.OnSeekChangeListener;
import unnamed.SeekParams;
import unnamed.ToastHelper;

/**
 * 随机数：最小值、最大值、个数，结果以 Chip 显示，可复制
 */
@Route(path = "/tools_other/tools_random_number_activity")
public final class RandomNumberActivity extends TotherBaseActivity {
    /**
     * How many numbers to ask for; the seek bar listener keeps it at 1 or more.
     */
    public int mCount = 1;
    public final List<Long> mNumbers = new ArrayList<>();
    private TotherRandomNumberActivityBinding mBinding;

    public RandomNumberActivity() {
        super(R.layout.tother_random_number_activity, "随机数");
    }

    @Override
    public void setupData() {
        // The content view's first child is the layout passed to the base constructor, so the
        // binding is bound to it rather than inflated again.
        mBinding = TotherRandomNumberActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void setupListener() {
        mBinding.randomCountSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // A progress of 0 or a missing SeekParams both count as 1, so a request never asks
                // for zero numbers.
                mCount = seekParams != null ? Math.max(1, seekParams.progress) : 1;
                mBinding.tvRandomNumCount.setText("当前" + mCount + "个");
            }
        });
        mBinding.generateRandom.setOnClickListener(v -> generate());
        mBinding.copyRandom.setOnClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            // Joins the last results with commas, so 3, 7 and 12 become 3,7,12.
            for (Long n : mNumbers) sb.append(sb.length() > 0 ? "," : "").append(n);
            ClipboardHelper.INSTANCE.copyText(this, sb.toString());
            ToastHelper.showToastSafely("复制成功");
        });
    }

    private void generate() {
        String min = mBinding.etInputMinNumber.getText().toString().trim();
        String max = mBinding.etInputMaxNumber.getText().toString().trim();
        // Blank fields stop here; because of trim, input of only spaces counts as blank.
        if (min.isEmpty() || max.isEmpty()) {
            ToastHelper.showToastSafely("请输入最小值和最大值");
            return;
        }
        long lo, hi;
        try {
            lo = Long.parseLong(min);
            hi = Long.parseLong(max);
        } catch (NumberFormatException e) {
            ToastHelper.showToastSafely("请输入整数");
            return;
        }
        // Equal bounds are allowed; only a reversed range is rejected.
        if (lo > hi) {
            ToastHelper.showToastSafely("最小值不能大于最大值");
            return;
        }
        mPresenter.getRandomNumbers(lo, hi, mCount);
    }

    @Override
    public void onRandomNumbers(List<Long> numbers) {
        // The list is replaced, not appended to, so the copy button takes the latest batch.
        mNumbers.clear();
        mNumbers.addAll(numbers);
        // Old chips are removed first, and each number then gets one item inflated straight into
        // the flex layout.
        mBinding.fbl.removeAllViews();
        for (Long n : numbers) {
            TotherItemFlexBinding item = TotherItemFlexBinding.inflate(LayoutInflater.from(this), mBinding.fbl, true);
            item.toolName.setText(String.valueOf(n));
        }
        mBinding.randomResultLayout.setVisibility(View.VISIBLE);
    }
}
