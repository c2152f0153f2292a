/*
 * Moves reactive streams onto background threads and delivers their results on the Android main
 * thread, for RxJava 2 types (package io.reactivex) and RxJava 3 types alike. applySchedulers
 * subscribes on the io scheduler and observes on the main thread. doOnIO only moves the
 * subscription, so results still arrive off the main thread. IntentHelper pulls the content Uri
 * out of a VIEW or SEND intent.
 */
package app.ui.common

import android.content.Intent
import android.net.Uri
import com.privovio.data.interfaces.MulLanText
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** Schedulers for the app's streams: work on the io threads, results on the main thread. */
object RxHelper {
    /**
     * Each getter fetches its scheduler on every read; the 2 and 3 pairs serve streams of the
     * matching RxJava version.
     */
    private val io2 get() = io.reactivex.schedulers.Schedulers.io()
    private val main2 get() = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    private val io3 get() = io.reactivex.rxjava3.schedulers.Schedulers.io()
    private val main3 get() = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()

    fun <T : Any> applySchedulers(o: io.reactivex.Observable<T>): io.reactivex.Observable<T> = o.subscribeOn(io2).observeOn(main2)
    fun <T : Any> applySchedulers(f: Flowable<T>): Flowable<T> = f.subscribeOn(io3).observeOn(main3)
    fun applySchedulers(c: Completable): Completable = c.subscribeOn(io3).observeOn(main3)

    fun <T : Any> doOnIO(o: io.reactivex.Observable<T>): io.reactivex.Observable<T> = o.subscribeOn(io2)
    fun <T : Any> doOnIO(o: io.reactivex.rxjava3.core.Observable<T>): io.reactivex.rxjava3.core.Observable<T> = o.subscribeOn(io3)

    fun getLocalText(text: MulLanText?): String? = text?.fetchDefault()

    object IntentHelper {
        /** The file or link the app was opened with (VIEW) or shared to (SEND). */
        fun getUri(intent: Intent?): Uri? = when (intent?.action) {
            Intent.ACTION_VIEW -> intent.data
            Intent.ACTION_SEND -> intent.getParcelableExtra(Intent.EXTRA_STREAM)
            else -> null
        }
    }
}
