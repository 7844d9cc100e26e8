/*
 * Input filter that keeps an edit only when the inserted text contains at least one character
 * matching the pattern. By default the pattern matches a CJK ideograph or one of the listed
 * punctuation marks and symbols.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 仅当输入内容包含中文或指定符号时才接受的输入过滤器
 */

public final class ChineseInputFilter implements InputFilter {
    @NotNull
    public Pattern pattern;

    @NotNull
    public final Pattern getPattern() {
        return this.pattern;
    }

    @Override
    @Nullable
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        // find() needs just one match anywhere, so "abc中" is accepted whole. Returning "" drops
        // the insertion, and null keeps it unchanged; a deletion has empty source and so still
        // goes through.
        return source != null && this.pattern.matcher(source).find() ? null : "";
    }

    public final void setPattern(@NotNull Pattern patter) {
        Intrinsics.checkNotNullParameter(patter, "<set-?>");
        this.pattern = patter;
    }

    public ChineseInputFilter() {
        Pattern p = Pattern.compile("[一-龥，。！？（）·~%&*=+]+");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(\"[\\u4e00-\\u9fa5，。！？（）·~%&*=+]+\")");
        this.pattern = p;
    }
}
