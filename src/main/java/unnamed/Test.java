package unnamed;

/**
 * A node test of a path step, such as text().
 */
public abstract class Test {
    public abstract void accept(TestVisitor visitor) throws TestException;

    public boolean isText() {
        return false;
    }
}
