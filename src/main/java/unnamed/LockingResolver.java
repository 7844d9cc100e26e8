/*
 * An ArgumentSource that also hands out a lock object.
 */
package unnamed;

public interface LockingResolver extends ArgumentSource {
    Object getLock();
}
