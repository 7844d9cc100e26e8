/*
 * A ClassCastException subtype, with or without a message, that callers can catch separately.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class TypeMismatchException2 extends ClassCastException {

    public TypeMismatchException2(){
        super();
    }

    public TypeMismatchException2(@Nullable String s) {
        super(s);
    }

}
