package unnamed;

/**
 * A state a job can be in; ActiveState is the plain active one.
 */
public interface State {
}
