package unnamed;

/**
 * A value that can be read as a number.
 */
public interface NumberValue extends ArgumentSource {
    Number getAsNumber();
}
