package unnamed;

import java.util.Enumeration;

public class EnumerationFlowables extends ReactiveBase {
    public EnumerationFlowables() {
    }

    /**
     * Adapts an Enumeration to an ElementSequence through EnumerationUtils.wrap.
     */
    @ExtensionApi
    public static final <T> ElementSequence<T> fromEnumeration(Enumeration<T> enumeration) {
        return FlowableFactory.create(EnumerationUtils.wrap(enumeration));
    }
}
