package unnamed;

/**
 * What a ViewFactory is told about the view to make.
 */
public class ViewConfig {
}
