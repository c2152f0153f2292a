package component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** A title line of the design system. */
@Composable
fun UiText(modifier: Modifier = Modifier, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE, text: String) =
    Text(text, modifier, overflow = overflow, maxLines = maxLines, style = MaterialTheme.typography.titleMedium)
