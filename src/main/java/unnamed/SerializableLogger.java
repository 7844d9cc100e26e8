/*
 * Combines BooleanCondition with Serializable and adds no members of its own.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableLogger extends BooleanCondition, Serializable {

}
