/*
 * Argument handler whose text form is the argument cast to String; other types throw
 * ClassCastException.
 */
package unnamed;

public class StringArgHandler extends ArgsHandler.ArgHandler {
    public StringArgHandler(ArgsHandler outer, Object[] args) {
        outer.super(args);
    }

    @Override
    public String toText(Object arg) {
        return (String) arg;
    }
}
