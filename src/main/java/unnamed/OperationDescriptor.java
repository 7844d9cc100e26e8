package unnamed;

/**
 * An operation placed on a node while it runs; whoever meets it helps it finish through resolve.
 */
public abstract class OperationDescriptor {
    public abstract Object resolve(Object affected);

    public abstract ConsensusValue<?> self();
}
