/*
 * Gives a composable a test tag, the id that UI tests find it by.
 */
package testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

fun Modifier.testIdentifier(id: String): Modifier = testTag(id)
