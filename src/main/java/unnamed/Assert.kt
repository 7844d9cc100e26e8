package unnamed

/**
 * Checks an internal invariant when assertions are on (the JVM's -ea switch); the check itself
 * runs only then.
 */
internal inline fun assert(value: () -> Boolean) {
    if (AssertionFlags.ENABLED && !value()) throw AssertionError()
}
