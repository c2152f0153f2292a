package stream

import io.reactivex.rxjava3.core.Observable
import subject.EventSubject

/** The events of [EventSubject] as a stream a screen observes (ModalSheetHost). */
fun <T : Any> EventSubject<T>.asEventStream(): Observable<T> = observe()
