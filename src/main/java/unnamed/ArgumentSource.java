package unnamed;

/**
 * A value as the template engine sees it; the sub-interfaces say what can be read from it.
 */
public interface ArgumentSource {
}
