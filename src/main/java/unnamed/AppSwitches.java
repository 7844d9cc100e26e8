/*
 * Holds a single global mutable flag, enabled, which starts out true.
 */
package unnamed;

public class AppSwitches {

    public static boolean enabled=true;
}
