/*
 * Turns a decimal money string into formal upper-case Chinese amount text. The integer part is
 * spelled digit by digit, position units are inserted from the right, and fixed replacements
 * collapse the zeros. The part after the dot keeps at most two digits with 角 and 分, or becomes 元整.
 */
package unnamed

object ChineseMoneyConverter {
    const val ZERO = "零"
    val DIGITS: Array<String> = arrayOf(ZERO, "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
    val UNITS: Array<String> = arrayOf("", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿")
    val FRACTION_UNITS: Array<String> = arrayOf("", "角", "分")

    /**
     * Converts a decimal money string into upper-case Chinese currency notation.
     */
    fun toChineseCurrency(moneyString: String): String {
        var numericValue = moneyString
        if (moneyString.indexOf(".") != -1) numericValue = moneyString.substring(0, moneyString.indexOf("."))
        val builder = StringBuffer()
        // Any non-digit character, such as a sign or a comma, indexes DIGITS out of range and
        // throws.
        for (i in 0..<numericValue.length) builder.append(DIGITS[numericValue[i].code - '0'.code])
        var unitIndex = 1
        var digitIndex = numericValue.length - 1
        // Inserting from the right keeps earlier indexes valid. Units cycle from 拾 to 亿 and then
        // restart at 拾, so 1005 becomes 壹仟零佰零拾伍.
        while (digitIndex >= 1) {
            builder.insert(
                digitIndex,
                UNITS[unitIndex]
            )
            if (unitIndex == 8) unitIndex = 1
            else unitIndex++
            digitIndex--
        }
        // The order of these replacements matters. For 100000, 壹拾零万零仟零佰零拾零 reduces to 壹拾万零零零零 once
        // 零万 becomes 万. Then 零零 collapses it to 壹拾万零, and the trailing 零 is dropped below.
        while (builder.indexOf("零拾") != -1) builder.replace(builder.indexOf("零拾"), builder.indexOf("零拾") + 2, "零")
        while (builder.indexOf("零佰") != -1) builder.replace(builder.indexOf("零佰"), builder.indexOf("零佰") + 2, "零")
        while (builder.indexOf("零仟") != -1) builder.replace(builder.indexOf("零仟"), builder.indexOf("零仟") + 2, "零")
        while (builder.indexOf("零万") != -1) builder.replace(builder.indexOf("零万"), builder.indexOf("零万") + 2, "万")
        while (builder.indexOf("零亿") != -1) builder.replace(builder.indexOf("零亿"), builder.indexOf("零亿") + 2, "亿")
        while (builder.indexOf("零零") != -1) builder.replace(builder.indexOf("零零"), builder.indexOf("零零") + 2, "零")
        while (builder.indexOf("亿万") != -1) builder.replace(builder.indexOf("亿万"), builder.indexOf("亿万") + 2, "亿")

        // A lone 零 is kept, so 0 gives 零元整.
        if (builder.length > 1) {
            while (builder.lastIndexOf("零") == builder.length - 1) {
                builder.delete(builder.lastIndexOf("零"), builder.lastIndexOf("零") + 1)
            }
        }

        val fractionBuilder: StringBuffer
        val dotIndex = moneyString.indexOf(".")
        if (dotIndex == -1) fractionBuilder = StringBuffer("元整")
        else {
            val fraction = moneyString.substring(dotIndex + 1, moneyString.length)
            // A fraction with 00 at position 0 or 1, such as .00, gives 元整. Otherwise only its
            // first two digits are used, without rounding.
            if (fraction.indexOf("00") == -1 || fraction.indexOf("00") >= 2) {
                val end = if (fraction.length <= 2) fraction.length else 2
                fractionBuilder = StringBuffer(fraction.substring(0, end))
                for (i in 0..<fractionBuilder.length) fractionBuilder.replace(
                    i, i + 1,
                    DIGITS[fractionBuilder[i].code - '0'.code]
                )
                // Runs from the end so each insertion keeps earlier indexes: 叁零 becomes 叁角零分, so
                // 1005.30 gives 壹仟零伍元叁角零分.
                for (i in fractionBuilder.length downTo 1) fractionBuilder.insert(
                    i,
                    FRACTION_UNITS[i]
                )
                fractionBuilder.insert(0, "元")
            } else fractionBuilder = StringBuffer("元整")
        }
        builder.append(fractionBuilder)
        return builder.toString()
    }
}
