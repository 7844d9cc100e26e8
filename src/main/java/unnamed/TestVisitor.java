package unnamed;

/**
 * Visits the node tests of a path.
 */
public interface TestVisitor {
    void accept(TextTest test) throws TestException;
}
