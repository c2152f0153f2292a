package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import io.reactivex.rxjava3.core.Observable

/** Shows [content] for the last event of [state] until its dismiss action runs; a new [sheetVM] starts with none. */
@Composable
fun <T : Any> ModalSheetHost(state: Observable<T>, sheetVM: Any?, content: @Composable (T, () -> Unit) -> Unit) {
    var event by remember(sheetVM) { mutableStateOf<T?>(null) }
    DisposableEffect(state) {
        val subscription = state.subscribe { event = it }
        onDispose { subscription.dispose() }
    }
    event?.let { content(it) { event = null } }
}
