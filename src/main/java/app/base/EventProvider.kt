package app.base

import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.Subject

/** A screen whose lifecycle events RxLifecycle binds streams to. */
interface Lifecycleable<E> {
    fun lifecycle(): Subject<E>
}

interface EventProvider : Lifecycleable<ActivityEvent>

interface FragmentEventProvider : Lifecycleable<FragmentEvent>
