/*
 * Converts a non-negative int into capital Chinese financial numerals. The loop writes digits
 * right to left, each followed by its place unit, and a chain of regex passes then removes
 * redundant zeros and units.
 */
package unnamed;

import androidx.annotation.IntRange;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ChineseNumberFormatter {
    @NotNull
    public static final ChineseNumberFormatter INSTANCE;

    @PublicApi
    @NotNull
    public static final String toChineseNumber(@IntRange(from = 0L) int n) {
        int unitIndex = 0;
        String[] d = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] u = new String[]{"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟"};
        StringBuilder builder = new StringBuilder();

        // Zero or negative input skips the loop and returns an empty string. An int has at most
        // ten digits, so unitIndex reaches u[9] at most.
        for(int rest = n; rest > 0; ++unitIndex) {
            builder.insert(0, d[rest % 10] + u[unitIndex]);
            rest /= 10;
        }

        String dst = builder.toString();
        Intrinsics.checkNotNullExpressionValue((Object)dst, "dst.toString()");
        // For example, 100000000 leaves the loop as 壹亿零仟零佰零拾零万零仟零佰零拾零. The passes turn it into
        // 壹亿零零零零万零零零零, then 壹亿万零零零零, then 壹亿零零零零零, then 壹亿零, and the last pass drops the trailing
        // zero to give 壹亿.
        Regex replacer = new Regex("零[仟佰拾]");
        String result = dst;
        result = replacer.replace(result, "零");
        replacer = new Regex("零+万");
        result = replacer.replace(result, "万");
        replacer = new Regex("零+亿");
        result = replacer.replace(result, "亿");
        replacer = new Regex("亿万");
        result = replacer.replace(result, "亿零");
        replacer = new Regex("零+");
        result = replacer.replace(result, "零");
        replacer = new Regex("零$");
        result = replacer.replace(result, "");
        return result;
    }

    static {
        ChineseNumberFormatter formatter = new ChineseNumberFormatter();
        INSTANCE = formatter;
    }
}
