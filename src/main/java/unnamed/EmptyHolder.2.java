package unnamed;

/**
 * This class has no fields or methods and carries no state.
 */
public final class EmptyHolder {
}
