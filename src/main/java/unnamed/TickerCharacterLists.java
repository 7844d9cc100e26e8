/*
 * Supplies the TickerView's scroll characters straight from the library's own number list.
 */
package unnamed;

import com.robinhood.ticker.TickerUtils;

/**
 * TickerView 滚动用的字符表：数字
 */
public final class TickerCharacterLists {
    public static String createCharacterLists() {
        return TickerUtils.provideNumberList();
    }
}
