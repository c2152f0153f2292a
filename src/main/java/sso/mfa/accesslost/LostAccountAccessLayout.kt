/*
 * Renders a lost-access screen as a centered column holding a compact action, a lock illustration,
 * an explanatory label, and a primary and a plain button. Each of the three buttons hands its
 * click to a private helper, which launches one suspend call of the view model in a coroutine
 * scope remembered by this composable. The layout keeps no state of its own; everything a tap does
 * is decided by the view model passed in.
 */
package sso.mfa.accesslost

import actionbutton.ActionButton
import actionbutton.ActionButtonDefaults
import actionbutton.ActionButtonType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.UiButtonPlain
import button.UiButtonPrimary
import image.UiImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme
import uimodel.ImageSource
import uimodel.TextSource
import uitext.annotatedText

@Composable
public fun LostAccountAccessLayout(
    vm: LostAccountAccessViewModel,
) {
    // The scope is bound to the composition, so coroutines started from the clicks are cancelled
    // when the layout leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Status and navigation bar padding keep the content clear of the system bars before the
    // themed bottom inset is added.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(bottom = AppTheme.dimensions.layout.insets.bottom(20.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Compact secondary action at the top of the column; a tap starts requestRecovery through
        // launchFirstAction.
        ActionButton(
            text = stringResource(R.string.account_access_lost_secondary_button),
            type = ActionButtonType.Secondary,
            onClick = {
                coroutineScope.launchFirstAction(vm)
            },
            height = ActionButtonDefaults.compactHeight,
        )

        // Fixed 200 by 200 dp box; ContentScale.Fit scales the drawable to fit inside it without
        // cropping.
        UiImage(
            source = ImageSource.Resource(R.drawable.graphic_lock_illustration),
            modifier = Modifier
                .height(200.dp)
                .width(200.dp),
            contentScale = ContentScale.Fit,
        )

        // annotatedText lets the label resource carry styled spans; its horizontal padding uses
        // the same theme value as the buttons below, so their edges line up.
        Text(
            text = annotatedText(TextSource.Resource(R.string.account_access_lost_label)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.layout.padding.horizontal,
                    top = 24.dp,
                    end = AppTheme.dimensions.layout.padding.horizontal,
                ),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.regular.copy(fontSize = 16.sp),
        )

        // The 40 dp top padding separates the main action from the label; a tap starts
        // createAccount through launchSecondAction.
        UiButtonPrimary.primary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.layout.padding.horizontal,
                    top = 40.dp,
                    end = AppTheme.dimensions.layout.padding.horizontal,
                ),
            onClick = {
                coroutineScope.launchSecondAction(vm)
            },
            text = stringResource(id = R.string.account_access_lost_button),
        )

        // No top padding, so this button sits directly under the primary one; a tap starts
        // requestSupport.
        UiButtonPlain.plain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.layout.padding.horizontal),
            onClick = {
                coroutineScope.launchThirdAction(vm)
            },
            text = stringResource(id = R.string.account_access_lost_tertiary_button),
        )
    }
}

/**
 * Each tap launches a new coroutine, so repeated taps run independent calls and none waits for or
 * cancels an earlier one.
 */
private fun CoroutineScope.launchFirstAction(viewModel: LostAccountAccessViewModel) {
    launch {
        viewModel.requestRecovery()
    }
}

/**
 * Same pattern as launchFirstAction, calling createAccount.
 */
private fun CoroutineScope.launchSecondAction(viewModel: LostAccountAccessViewModel) {
    launch {
        viewModel.createAccount()
    }
}

/**
 * Same pattern again, calling requestSupport.
 */
private fun CoroutineScope.launchThirdAction(viewModel: LostAccountAccessViewModel) {
    launch {
        viewModel.requestSupport()
    }
}
