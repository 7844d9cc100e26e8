package unnamed;

import java.util.List;

/**
 * A built-in on a loop variable (?index, ?item_parity, ?is_odd_item...): answers a value from the
 * loop's current iteration.
 */
public abstract class Selector {
    public abstract ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) throws EvalException;

    /**
     * Rejects a call with fewer than min or more than max arguments.
     */
    public void checkRange(List args, int min, int max) throws ConversionException {
        int count = args.size();
        if (count < min || count > max) {
            throw new ConversionException("Expected " + (min == max ? String.valueOf(min) : min + " to " + max)
                    + " argument(s), but got " + count);
        }
    }
}
