/*
 * Builds an argument array matching the given parameter types.
 */
package unnamed;

public interface ArgumentFactory extends ArgumentSource {
	public Object[] createArgs(Class[] argTypes);
}
