package unnamed;

/**
 * A list of values that can be both walked and read by index.
 */
public interface EntryList extends ExprSequence, Indexable {
}
