package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function (P) -> R.
 */
public interface Block<P, R> extends Function1<P, R> {
}
