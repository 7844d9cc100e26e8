package unnamed;

/**
 * A loop index (or counter) as a number value.
 */
public class IndexValue extends NumberArgument {
    public IndexValue(int index) {
        super(index);
    }
}
