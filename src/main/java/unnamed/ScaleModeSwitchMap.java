/*
 * Maps each Variance constant's ordinal to a case number for switch dispatch: INVARIANT 1, IN 2,
 * OUT 3. Any other constants stay 0.
 */
package unnamed;

public final class ScaleModeSwitchMap {

	public static final int[] $SwitchMap$unnamed$Variance = new int[Variance.values().length];

	static {
		$SwitchMap$unnamed$Variance[Variance.INVARIANT.ordinal()] = 1;
		$SwitchMap$unnamed$Variance[Variance.IN.ordinal()] = 2;
		$SwitchMap$unnamed$Variance[Variance.OUT.ordinal()] = 3;
	}

}
