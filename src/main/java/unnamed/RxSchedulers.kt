/*
 * IoToMain builds the one Rx chain, and the two static methods pass through to its shared
 * instance. executeAsync prints errors and ignores completion, while execute takes every callback.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a task on the IO scheduler and hands its result to the main thread. Disposing the result
 * interrupts the worker thread.
 */
object RxSchedulers {
    @JvmField
    val ioToMain = IoToMain()

    class IoToMain {
        // Observable.create catches anything task throws, and it reaches onError on the main
        // thread.
        fun <T : Any> subscribe(task: () -> T?, onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
            return Observable.create<T> { emitter ->
                task()?.let { emitter.onNext(it) }
                emitter.onComplete()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete)
        }
    }

    @JvmStatic
    fun <T : Any> executeAsync(task: () -> T?, onNext: (T) -> Unit): Disposable =
        ioToMain.subscribe(task, onNext, { it.printStackTrace() }, {})

    @JvmStatic
    fun <T : Any> execute(task: () -> T?, onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        ioToMain.subscribe(task, onNext, onError, onComplete)
}
