/*
 * Turns a resource tab title into an AnnotatedString; stringResource reads it within composition,
 * in the current locale.
 */
package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.tabs.TabTitle

@Composable
fun TabTitle.toAnnotatedString(): AnnotatedString = when (this) {
    is TabTitle.Resource -> AnnotatedString(stringResource(resourceId))
}
