/*
 * A toggle tile for one kind of password character, showing its name, its icon, an on or off label
 * and one of two backgrounds. initialization picks the kind and sets the starting state. Each tap
 * flips the state and reports the new value to the listener.
 */
package com.pelvivel.goldmanager.tother.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvivel.tools.other.R;
import com.pelvivel.tools.other.databinding.TotherPasswordTypeLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 密码字符类型开关：0 字母，1 数字，2 符号
 */
public class PasswordSwitchView extends FrameLayout {
    /**
     * Indexed by type, in the same order as ICONS; a type outside 0 to 2 throws in initialization.
     */
    private static final String[] NAMES = {"字母", "数字", "符号"};
    private static final int[] ICONS = {R.mipmap.tother_icon_letter, R.mipmap.tother_icon_number, R.mipmap.tother_icon_symbol};
    private final TotherPasswordTypeLayoutBinding mBinding;
    private boolean mSelected;
    private Function1<Boolean, Unit> mListener;

    public PasswordSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = TotherPasswordTypeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.passwordTypeLayout.setOnClickListener(v -> {
            setSelectedState(!mSelected);
            // The listener gets the state after the flip, and it may be null until initialization
            // has run.
            if (mListener != null) mListener.invoke(mSelected);
        });
    }

    public void initialization(int type, boolean selected, Function1<Boolean, Unit> listener) {
        mBinding.passwordTypeName.setText(NAMES[type]);
        mBinding.passwordTypeImage.setImageResource(ICONS[type]);
        mListener = listener;
        // Setting the starting state does not call the listener; only taps do.
        setSelectedState(selected);
    }

    private void setSelectedState(boolean selected) {
        mSelected = selected;
        mBinding.passwordToggle.setText(selected ? "开" : "关");
        // Exactly one of the two backgrounds is visible at a time.
        mBinding.passwordBackgroundOpen.setVisibility(selected ? View.VISIBLE : View.GONE);
        mBinding.passwordBackgroundClose.setVisibility(selected ? View.GONE : View.VISIBLE);
    }
}
