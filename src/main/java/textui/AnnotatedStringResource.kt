/*
 * Resolves a TextResource during composition to an unstyled AnnotatedString read from its string
 * resource id.
 */
package textui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import textres.TextResource

@Composable
fun annotatedStringResource(text: TextResource): AnnotatedString = when (text) {
    is TextResource.Res -> AnnotatedString(stringResource(text.id))
}
