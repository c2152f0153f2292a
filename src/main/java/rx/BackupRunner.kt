package rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs the cloud backup's steps (network, files, crypto) off the calling thread. */
object BackupRunner {
    fun <T : Any> run(source: Single<T>): Single<T> = source.subscribeOn(Schedulers.io())

    /** The accounts' backup JSON, built on the I/O scheduler. */
    fun exportAccountsJson(json: Single<String>): Single<String> = run(json)
}
