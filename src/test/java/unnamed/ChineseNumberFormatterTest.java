/*
 * Checks toChineseNumber's financial numerals: a run of zeros inside a number becomes one 零,
 * trailing zeros vanish, and 0 gives an empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseNumberFormatterTest {
    @Test
    public void writesFinancialNumeralsAndFoldsZeros() {
        assertEquals("壹佰零伍", ChineseNumberFormatter.toChineseNumber(105));
        assertEquals("壹万零壹", ChineseNumberFormatter.toChineseNumber(10001));
        assertEquals("壹亿", ChineseNumberFormatter.toChineseNumber(100000000));
        assertEquals("", ChineseNumberFormatter.toChineseNumber(0));
    }
}
