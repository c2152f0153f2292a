package subject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** One-off UI events (such as dialog requests): each goes to the observers there are when it is sent. */
class EventSubject<T : Any> private constructor() {
    private val subject = PublishSubject.create<T>()

    fun onNext(event: T) = subject.onNext(event)

    fun observe(): Observable<T> = subject.hide()

    companion object {
        fun <T : Any> create() = EventSubject<T>()
    }
}
