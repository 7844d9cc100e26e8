/*
 * Empty class: no fields or behavior beyond the no-argument constructor.
 */
package unnamed;

public class UtilityHolder {
    public UtilityHolder() {
    }
}
