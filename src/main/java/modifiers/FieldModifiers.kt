/*
 * Three Modifier extensions for text fields: one registers the field with system autofill, one
 * handles Tab and Escape, and one clears focus on Back. The autofill modifier keeps its node in
 * the ambient autofill tree while the field is composed. It updates the node's window bounds on
 * each layout, and it requests or cancels autofill as focus comes and goes. The key modifiers use
 * preview key events, so they see a key before the focused field does.
 */
package modifiers

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/** Offers the field to the system autofill for [types]; a filled value goes to [onFill]. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(types: List<AutofillType>, onFill: (String) -> Unit): Modifier = composed {
    // rememberUpdatedState lets the remembered node call the latest onFill passed in, even though
    // the node itself is only rebuilt when types changes.
    val currentOnFill = rememberUpdatedState(onFill)
    // A change in types builds a new node, and the effect below then swaps it into the tree.
    val node = remember(types) { AutofillNode(autofillTypes = types, onFill = { currentOnFill.value(it) }) }
    val autofillTree = LocalAutofillTree.current
    // Keyed on tree and node, the effect removes the old node by id before adding a rebuilt one,
    // and it removes the node when the field leaves composition.
    DisposableEffect(autofillTree, node) {
        autofillTree += node
        onDispose { autofillTree.children.remove(node.id) }
    }
    val autofill = LocalAutofill.current
    // The node's bounds are refreshed on every layout so the request carries where the field is
    // now; with no autofill service the nullable calls are skipped.
    onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
        .onFocusChanged { if (it.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node) }
}

/** Tab moves focus to the next field, Escape leaves the field [focusRequester] focuses. */
fun Modifier.focusControl(focusManager: FocusManager, focusRequester: FocusRequester): Modifier = onPreviewKeyEvent {
    when {
        // Only key-down is handled, so the matching key-up does not act a second time.
        it.type != KeyEventType.KeyDown -> false
        // The result of moveFocus is returned: if there is no next focusable, the event is not
        // consumed and the field receives the Tab.
        it.key == Key.Tab -> focusManager.moveFocus(FocusDirection.Next)
        // freeFocus releases the requester's capture so clearFocus can take focus away; returning
        // true keeps Escape from the field.
        it.key == Key.Escape -> { focusRequester.freeFocus(); focusManager.clearFocus(); true }
        else -> false
    }
}

/** Back clears the focus (and so closes the keyboard) before it leaves the screen. */
fun Modifier.focusClearing(focusManager: FocusManager): Modifier = onPreviewKeyEvent {
    // Acts on key-up and always returns false, so Back still goes on to its normal handling after
    // focus is cleared.
    if (it.key == Key.Back && it.type == KeyEventType.KeyUp) focusManager.clearFocus()
    false
}
