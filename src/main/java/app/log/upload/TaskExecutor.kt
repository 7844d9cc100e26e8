package app.log.upload

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread, so tracked events are handled in order. */
object TaskExecutor {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "AvlLog_TaskExecutor") }

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
