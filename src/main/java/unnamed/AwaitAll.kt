package unnamed

import kotlinx.coroutines.Deferred

/**
 * Awaits all the deferreds and gives their values in order; the first failure cancels the wait
 * (kotlinx's own awaitAll does the waiting).
 */
internal class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {
    suspend fun await(): List<T> = kotlinx.coroutines.awaitAll(*deferreds)
}
