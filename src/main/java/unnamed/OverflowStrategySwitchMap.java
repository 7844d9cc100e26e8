package unnamed;

// Maps each overflow strategy to its case number in switch statements
public final class OverflowStrategySwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot; an unlisted constant stays 0 and
     * matches no case.
     */
    public static final int[] $SwitchMap$unnamed$OverflowStrategy = new int[OverflowStrategy.values().length];

    static {
        $SwitchMap$unnamed$OverflowStrategy[OverflowStrategy.SUSPEND.ordinal()] = 1;
        $SwitchMap$unnamed$OverflowStrategy[OverflowStrategy.DROP_OLDEST.ordinal()] = 2;
        $SwitchMap$unnamed$OverflowStrategy[OverflowStrategy.DROP_LATEST.ordinal()] = 3;
    }
}
