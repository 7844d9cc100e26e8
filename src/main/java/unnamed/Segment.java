package unnamed;

/**
 * A segment of a segmented queue; S is the concrete segment type.
 */
public abstract class Segment<S extends Segment<S>> {
}
