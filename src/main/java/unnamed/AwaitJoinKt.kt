/*
 * Suspending helpers that wait on several deferred values or jobs: empty inputs return
 * immediately, and joins run one after another in iteration order.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> =
    if (deferreds.isEmpty()) emptyList() else AwaitAll(deferreds).await()

suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> =
    if (isEmpty()) emptyList() else AwaitAll(toTypedArray()).await()

suspend fun joinAll(vararg jobs: Job) {
    jobs.forEach { it.join() }
}

suspend fun Collection<Job>.joinAll() {
    forEach { it.join() }
}
