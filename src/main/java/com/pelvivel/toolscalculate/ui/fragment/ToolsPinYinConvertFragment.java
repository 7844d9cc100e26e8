/*
 * Configures the text-convert screen for pinyin by overriding hooks of
 * BaseToolsTextConvertFragment. It supplies the hint string, a single ChineseInputFilter, and a
 * conversion that passes the whole input to PinYinConverter.convert. Unlike the money screen, it
 * does not override the digits or the maximum input length, so the base class's versions apply.
 * The static Companion factory returns a new fragment on each create call.
 */
package com.pelvivel.toolscalculate.ui.fragment;

import android.text.InputFilter;

import com.pelvivel.toolscalculate.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ChineseInputFilter;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PinYinConverter;

public final class ToolsPinYinConvertFragment extends BaseToolsTextConvertFragment {

    public static final class PinYinConvertFactory {

        public PinYinConvertFactory() {}

        public PinYinConvertFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ToolsPinYinConvertFragment create() {
            return new ToolsPinYinConvertFragment();
        }
    }

    @NotNull
    public static final PinYinConvertFactory Companion = new PinYinConvertFactory(null);

    @Override
    public int getHintTextId() {
        return R.string.tcal_convert_pinyin_hint_input;
    }

    @Override
    @NotNull
    public List<InputFilter> getInputFilters() {
        return CollectionUtils.arrayToList(
                new InputFilter[] { new ChineseInputFilter() }
        );
    }

    @Override
    @NotNull
    public String handleConvert(@NotNull String content) {
        // Rejects a null content before the converter is reached.
        Intrinsics.checkNotNullParameter(content, "content");
        return PinYinConverter.convert(content);
    }
}
