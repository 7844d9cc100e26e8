/*
 * A stateless Test shared through INSTANCE; isText() returns true, accept() passes it to the
 * visitor, and it prints as text().
 */
package unnamed;

public class TextTest extends Test {
    public static final TextTest INSTANCE = new TextTest();

    @Override // unnamed.Test
    public void accept(TestVisitor visitor) throws TestException {
        visitor.accept(this);
    }

    @Override // unnamed.Test
    public boolean isText() {
        return true;
    }

    @Override
    public String toString() {
        return "text()";
    }
}
