package unnamed;

/**
 * One shape group of a font glyph's outline.
 */
public class SymbolItem {
}
