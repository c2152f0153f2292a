/*
 * Observers that log a stream's error and, when verbose, each item and the completion, all under a
 * tag. The RxJava 3 observer forwards each callback to a wrapped RxJava 2 one, so both versions
 * share the same logging.
 */
package rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger

/** Subscribes to a stream and logs its error with [logger]; with [verbose] also its items and its end. */
class LogErrorConsumer<T>(private val logger: Logger, private val tag: String, private val verbose: Boolean = false) : Observer<T> {
    /**
     * The disposable is not kept, so this observer cannot cancel its subscription.
     */
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T & Any) {
        if (verbose) logger.i("$tag onNext $t")
    }

    /**
     * Errors are logged whatever verbose says, with the throwable handed to the logger.
     */
    override fun onError(e: Throwable) = logger.e(e, "$tag onError")

    override fun onComplete() {
        if (verbose) logger.i("$tag onComplete")
    }
}

/**
 * Moves downstream delivery onto the Android main thread, for observers that touch the UI.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** [LogErrorConsumer] for RxJava 3 streams. */
class LogErrorObserver<T : Any>(logger: Logger, tag: String, verbose: Boolean = false) : io.reactivex.rxjava3.core.Observer<T> {
    private val log = LogErrorConsumer<T>(logger, tag, verbose)
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
    override fun onNext(t: T) = log.onNext(t)
    override fun onError(e: Throwable) = log.onError(e)
    override fun onComplete() = log.onComplete()
}
