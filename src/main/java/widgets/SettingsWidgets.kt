package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A clear-text button, shown while [visible]. */
@Composable
fun ClearButton(visible: Boolean, onClick: () -> Unit) {
    AnimatedVisibility(visible = visible) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Clear, contentDescription = null) }
    }
}

/** The line under a settings field; nothing when [text] is null. */
@Composable
fun SupportingText(text: String?, modifier: Modifier = Modifier) {
    if (text != null) Text(text, modifier, style = MaterialTheme.typography.bodySmall)
}

/** A trailing arrow button that runs [onClick]. */
fun trailingClickAction(onClick: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
}
