/*
 * Builds the content of a bottom alert dialog as a Compose column. UiDialogContent stacks five
 * parts in order: a toolbar with an optional title and close icon, the caller's content, an
 * optional clickable description, and up to two full-width action buttons. UiDialogAlertContent
 * passes all of its own parameters through to UiDialogContent. Its only content is a spacer and
 * the body, and it adds them only when a body is given. Each button slot receives a ready-made
 * modifier, its text and its click callback, so a caller can replace the default renderers without
 * redoing layout or padding.
 */
package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import component.UiText
import toolbar.UiToolbarBase
import toolbar.UiToolbarDefaults
import icon.UiIcon
import icons.UiIcons
import model.AlertBody
import icon.Icon
import app.ui.tabs.TabTitle
import testing.testIdentifier as uiTestTag
import text.toAnnotatedString
import theme.AppTheme as UiTheme

/**
 * Default renderer for the primary slot. It draws a filled button and applies the modifier it is
 * given, which carries the full width and the horizontal dialog padding.
 */
private val primaryButton: @Composable (Modifier, String, () -> Unit) -> Unit =
    { modifier, text, onClick ->
        Button(onClick = onClick, modifier = modifier) {
            Text(text)
        }
    }

/**
 * Default renderer for the secondary slot. It works like the primary default but draws a text-only
 * button.
 */
private val secondaryButton: @Composable (Modifier, String, () -> Unit) -> Unit =
    { modifier, text, onClick ->
        TextButton(onClick = onClick, modifier = modifier) {
            Text(text)
        }
    }

/**
 * Dialog content with an optional body shown under the toolbar.
 */
@Composable
fun UiDialogAlertContent(
    modifier: Modifier = Modifier,
    title: String?,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = UiToolbarDefaults.backgroundColor,
    body: AlertBody? = null,
    bodyContent: @Composable (Modifier, AlertBody) -> Unit = { _, _ -> },
    description: TabTitle? = null,
    onDescriptionClick: (Int) -> Unit = {},
    closeIcon: Icon? = UiIcons.Close,
    onClose: () -> Unit = {},
    primaryButtonText: String? = null,
    primaryButtonContent: @Composable (Modifier, String, () -> Unit) -> Unit = primaryButton,
    onPrimaryClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    secondaryButtonContent: @Composable (Modifier, String, () -> Unit) -> Unit = secondaryButton,
    onSecondaryClick: () -> Unit = {},
    titleTestTag: String = "dialogTitle",
    closeTestTag: String = "dialogClose"
) {
    // The arguments are passed by position, so they must stay in the same order as
    // UiDialogContent's parameters. Several neighbours share a type, such as the two test tag
    // strings and the click callbacks. If that order changes, values would be swapped without any
    // compile error.
    UiDialogContent(
        modifier,
        title,
        overflow,
        maxLines,
        backgroundColor,
        description,
        onDescriptionClick,
        closeIcon,
        onClose,
        primaryButtonText,
        primaryButtonContent,
        onPrimaryClick,
        secondaryButtonText,
        secondaryButtonContent,
        onSecondaryClick,
        titleTestTag,
        closeTestTag
    ) {
        // A null body adds neither the spacer nor the bodyContent call. The default bodyContent
        // also draws nothing, so a body needs its own renderer to show up.
        if (body != null) {
            Spacer(Modifier.height(8.dp))
            bodyContent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UiTheme.dimens.spacing.dialog.body),
                body
            )
        }
    }
}

/**
 * Bottom dialog layout: a toolbar with the title and a close icon, the given content,
 * an optional clickable description and up to two action buttons.
 */
@Composable
fun UiDialogContent(
    modifier: Modifier = Modifier,
    title: String?,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = UiToolbarDefaults.backgroundColor,
    description: TabTitle? = null,
    onDescriptionClick: (Int) -> Unit = {},
    closeIcon: Icon? = UiIcons.Close,
    onClose: () -> Unit = {},
    primaryButtonText: String? = null,
    primaryButtonContent: @Composable (Modifier, String, () -> Unit) -> Unit = primaryButton,
    onPrimaryClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    secondaryButtonContent: @Composable (Modifier, String, () -> Unit) -> Unit = secondaryButton,
    onSecondaryClick: () -> Unit = {},
    titleTestTag: String = "dialogTitle",
    closeTestTag: String = "dialogClose",
    content: @Composable ColumnScope.() -> Unit
) {
    // The top padding and full width are chained after the caller's modifier. They therefore apply
    // inside whatever the caller set.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiToolbarBase(
            modifier = Modifier.fillMaxWidth(),
            title = {
                if (title != null) {
                    // A null title leaves the title slot empty, but the toolbar, its background
                    // and the close action are still drawn.
                    UiText(
                        Modifier
                            .fillMaxWidth()
                            .uiTestTag(titleTestTag),
                        overflow,
                        maxLines,
                        text = title
                    )
                }
            },
            actions = {
                if (closeIcon != null) {
                    // A null closeIcon removes the button completely. In that case onClose can
                    // never be triggered from this layout.
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.uiTestTag(closeTestTag)
                    ) {
                        UiIcon(closeIcon)
                    }
                }
            },
            backgroundColor = backgroundColor,
            elevation = UiToolbarDefaults.elevation,
            contentPadding = UiToolbarDefaults.contentPadding(vertical = 8.dp)
        )
        // The caller's content runs inside the column's scope, between the toolbar and the
        // description.
        content()
        if (description != null) {
            Spacer(Modifier.height(8.dp))
            // ClickableText passes onDescriptionClick the character offset inside the annotated
            // text where the tap landed. It does not pass an index of a link or an item.
            ClickableText(
                text = description.toAnnotatedString(),
                modifier = Modifier.padding(horizontal = UiTheme.dimens.spacing.dialog.horizontal),
                style = UiTheme.typography.body.regular.copy(color = UiTheme.colors.text.secondary),
                onClick = onDescriptionClick
            )
        }
        // This 40dp gap is always added, even with no buttons. Below the description, a dialog
        // without buttons therefore ends with 40 + 20 = 60dp of space.
        Spacer(Modifier.height(40.dp))
        if (primaryButtonText != null) {
            primaryButtonContent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UiTheme.dimens.spacing.dialog.horizontal),
                primaryButtonText,
                onPrimaryClick
            )
        }
        if (secondaryButtonText != null) {
            // The 8dp gap between buttons appears only when both are shown. If only the secondary
            // text is set, its button follows the 40dp spacer directly.
            if (primaryButtonText != null) {
                Spacer(Modifier.height(8.dp))
            }
            secondaryButtonContent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UiTheme.dimens.spacing.dialog.horizontal),
                secondaryButtonText,
                onSecondaryClick
            )
        }
        // Fixed bottom margin, added whether or not any button is shown.
        Spacer(Modifier.height(20.dp))
    }
}
