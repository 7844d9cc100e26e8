package unnamed;

/**
 * Thrown by a TestVisitor.
 */
public class TestException extends Exception {
    public TestException(String message) {
        super(message);
    }
}
