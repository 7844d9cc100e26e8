/*
 * Configures the text-convert screen for money amounts by overriding hooks of
 * BaseToolsTextConvertFragment. It supplies the hint string, a single MoneyInputFilter, the
 * allowed characters and a 15-character input limit. The conversion hands the input to
 * ChineseMoneyConverter.INSTANCE.toChineseCurrency. The static Companion factory is the entry
 * point, and each create call returns a new fragment.
 */
package com.pelvivel.toolscalculate.ui.fragment;

import android.text.InputFilter;

import com.pelvivel.toolscalculate.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ChineseMoneyConverter;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MoneyInputFilter;

public final class ToolsMoneyConvertFragment extends BaseToolsTextConvertFragment {

    public static final class MoneyConvertFactory {

        public MoneyConvertFactory() {}

        public MoneyConvertFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ToolsMoneyConvertFragment create() {
            return new ToolsMoneyConvertFragment();
        }
    }

    @NotNull
    public static final MoneyConvertFactory Companion = new MoneyConvertFactory(null);

    @Override
    public int getHintTextId() {
        return R.string.tcal_convert_money_hint_input;
    }

    @Override
    @NotNull
    public List<InputFilter> getInputFilters() {
        return CollectionUtils.arrayToList(
                new InputFilter[] { new MoneyInputFilter() }
        );
    }

    @Override
    @NotNull
    public String handleConvert(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return ChineseMoneyConverter.INSTANCE.toChineseCurrency(content);
    }

    @Override
    @NotNull
    public String getDigits() {
        // The ten digits and the decimal point; no minus sign or group separator is listed.
        return "1234567890.";
    }

    @Override
    public int getMaxInputLength() {
        return 15;
    }
}
