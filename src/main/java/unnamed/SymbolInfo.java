/*
 * Immutable description of one glyph symbol: its item list, width and advance in a given font
 * family and style. hashCode depends only on symbol, style and family.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SymbolInfo {
    /**
     * Stored as passed, so later changes to the caller's list are visible here.
     */
    public final List<SymbolItem> items;
    public final char symbol;
    public final double width;
    public final double advance;
    public final String family;
    public final String styleName;

    public SymbolInfo(List<SymbolItem> items, char symbol, double width, double advance,
               String family, String styleName) {
        this.items = items;
        this.symbol = symbol;
        this.width = width;
        this.advance = advance;
        this.family = family;
        this.styleName = styleName;
    }

    @Override
    public int hashCode() {
        return computeHash(symbol, styleName, family);
    }

    /**
     * Static, so a hash can be computed from the key parts without building an instance. For
     * example, symbol 'A' (65) gives 31*(31*65 + style hash) + family hash. A null style or family
     * throws.
     */
    public static int computeHash(char symbol, String styleName, String family) {
        int hash = 0;
        hash = 31 * hash + symbol;
        hash = 31 * hash + styleName.hashCode();
        hash = 31 * hash + family.hashCode();
        return hash;
    }

    public double getWidth() {
        return width;
    }

    public String getFamily() {
        return family;
    }

    public double getAdvance() {
        return advance;
    }

    public List<SymbolItem> getItems() {
        return items;
    }
}
