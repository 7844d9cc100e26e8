package unnamed;

/**
 * A callable member found for a call, or none.
 */
public abstract class MemberDescriptor {
}
