/*
 * Holds one composable that shows dialog content either as a bottom sheet or as a centred dialog,
 * chosen by DialogPosition.
 */
package dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * Where UiDialog places its content; CENTER is the default.
 */
enum class DialogPosition { BOTTOM, CENTER }

/** A dialog: a bottom sheet at BOTTOM, a plain dialog at CENTER. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UiDialog(
    position: DialogPosition = DialogPosition.CENTER,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    when (position) {
        // skipPartiallyExpanded makes the sheet open fully, with no half-height stop; the
        // ColumnScope content is passed straight in.
        DialogPosition.BOTTOM -> ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            content = content
        )
        // A plain Dialog gives neither a background nor a ColumnScope, so Surface and Column
        // supply both.
        DialogPosition.CENTER -> Dialog(onDismissRequest = onDismissRequest) { Surface { Column(content = content) } }
    }
}
