/*
 * Renders the push-notification permission screen for a PushAuthViewModel, switching between a
 * request scene and a denied scene. PushAuthLayout builds the scaffold and toolbar, then
 * crossfades to Push or Denied according to the view model's scene value. A progress overlay is
 * drawn above the scene while overlayVisible is true. Each screen reads view-model values with
 * collectAsState, so it recomposes when they change. Every button and the back arrow start a
 * view-model call in a coroutine from rememberCoroutineScope.
 */
package push2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import button.SecondaryButton
import colors.AppColors
import image.AppImage
import kotlinx.coroutines.launch
import model.ImageRes
import model.TextRes
import resources.annotatedText
import resources.resolveText
import text.BodyText
import text.HeadlineText
import theme.AppTheme
import toolbar.AppToolbar
import toolbar.ToolbarIcon
import toolbar.ToolbarStyle

/**
 * Denied scene: a headline, an explanation, a theme-matched illustration, a settings button and an
 * optional open-home button, laid out top to bottom.
 */
@Composable
private fun Denied(vm: PushAuthViewModel) {
	// This scope belongs to the composition, so actions launched from these buttons are cancelled
	// once this scene leaves composition, for example after the crossfade to the other scene ends.
	val scope = rememberCoroutineScope()
	val horizontalPadding = AppTheme.dimens.spacing.horizontal.screen
	// The button inset is 32dp scaled by the theme's horizontal spacing, so buttons sit narrower
	// than the text above them.
	val buttonPadding = AppTheme.dimens.spacing.horizontal.scaled(32.dp)

	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		HeadlineText(
			annotatedText(TextRes.Id(R.string.cn_notice)).toString(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = horizontalPadding,
					top = AppTheme.dimens.spacing.vertical.top,
					end = horizontalPadding
				)
		)
		BodyText(
			annotatedText(TextRes.Id(R.string.cn_notice_info)).toString(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = horizontalPadding, top = 16.dp, end = horizontalPadding)
		)

		// Illustration variant follows the active color scheme
		AppImage(
			ImageRes.Drawable(
				when (AppTheme.colors) {
					AppColors.Light -> R.drawable.ic_push_denied_light
					AppColors.Dark -> R.drawable.ic_push_denied_dark
				}
			),
			modifier = Modifier
				.heightIn(max = 296.dp)
				.weight(1f)
				.fillMaxWidth()
				.padding(horizontal = horizontalPadding, vertical = 16.dp),
			contentScale = ContentScale.Fit
		)

		// The image above takes the column's leftover height through weight(1f), capped at 296dp,
		// which keeps these buttons pinned to the bottom of the screen.
		val showSecondaryAction = vm.showSecondaryAction.collectAsState().value

		// This settings button launches primaryAction, the same call that the main button in the
		// Push scene makes.
		SecondaryButton(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = buttonPadding, end = buttonPadding, bottom = 8.dp),
			onClick = {
				scope.launch { vm.primaryAction() }
			},
			text = stringResource(R.string.action_go_settings)
		)

		// Only the last button gets the larger scaled bottom padding. When it is hidden, the
		// settings button ends the column with just 8dp below it.
		if (showSecondaryAction) {
			PrimaryButton(
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = buttonPadding,
						end = buttonPadding,
						bottom = AppTheme.dimens.spacing.vertical.scaled(32.dp)
					),
				onClick = {
					scope.launch { vm.secondaryAction() }
				},
				text = stringResource(R.string.action_open_home)
			)
		}
	}
}

/**
 * Push scene: the request layout, whose main button takes its label and enabled state from the
 * view model. It also has an alternate action that is always shown, and the same optional
 * open-home button.
 */
@Composable
private fun Push(vm: PushAuthViewModel) {
	val scope = rememberCoroutineScope()
	val horizontalPadding = AppTheme.dimens.spacing.horizontal.screen
	val buttonPadding = AppTheme.dimens.spacing.horizontal.scaled(32.dp)

	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		HeadlineText(
			annotatedText(TextRes.Id(R.string.auth_notice)).toString(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = horizontalPadding,
					top = AppTheme.dimens.spacing.vertical.top,
					end = horizontalPadding
				)
		)
		BodyText(
			annotatedText(TextRes.Id(R.string.auth_notice_info)).toString(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = horizontalPadding, top = 16.dp, end = horizontalPadding)
		)

		// Illustration variant follows the active color scheme
		AppImage(
			ImageRes.Drawable(
				when (AppTheme.colors) {
					AppColors.Light -> R.drawable.ic_push_request_light
					AppColors.Dark -> R.drawable.ic_push_request_dark
				}
			),
			modifier = Modifier
				.heightIn(max = 296.dp)
				.weight(1f)
				.fillMaxWidth()
				.padding(horizontal = horizontalPadding, vertical = 16.dp),
			contentScale = ContentScale.Fit
		)

		val showSecondaryAction = vm.showSecondaryAction.collectAsState().value
		// The label is a TextRes and is turned into a string here, so the view model can change
		// the button text without this screen knowing the wording.
		val primaryLabel = resolveText(vm.primaryActionLabel.collectAsState().value)
		// While this is false, the main button is disabled and taps never reach primaryAction.
		val primaryEnabled = vm.primaryActionEnabled.collectAsState().value

		PrimaryButton(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = buttonPadding, end = buttonPadding, bottom = 8.dp),
			onClick = {
				scope.launch { vm.primaryAction() }
			},
			enabled = primaryEnabled,
			text = primaryLabel
		)

		PrimaryButton(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = buttonPadding, end = buttonPadding, bottom = 8.dp),
			onClick = {
				scope.launch { vm.alternateAction() }
			},
			text = stringResource(R.string.push_alternate_action)
		)

		// As in Denied, this button, when shown, is last and carries the scaled bottom padding.
		if (showSecondaryAction) {
			PrimaryButton(
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = buttonPadding,
						end = buttonPadding,
						bottom = AppTheme.dimens.spacing.vertical.scaled(32.dp)
					),
				onClick = {
					scope.launch { vm.secondaryAction() }
				},
				text = stringResource(R.string.action_open_home)
			)
		}
	}
}

/**
 * Entry composable for the screen. showSkip defaults to true, and it only selects the emphasized
 * or plain toolbar style.
 */
@Composable
fun PushAuthLayout(
	vm: PushAuthViewModel,
	showSkip: Boolean = true,
) {
	val scope = rememberCoroutineScope()

	Scaffold(
		topBar = {
			AppToolbar(
				navigationIcon = ToolbarIcon.Back,
				onNavigationClick = {
					scope.launch { vm.backAction() }
				},
				style = if (showSkip) ToolbarStyle.emphasized else ToolbarStyle.plain
			)
		},
		backgroundColor = AppTheme.colors.background.primary,
		content = { padding ->
			Crossfade(
				targetState = vm.scene.collectAsState().value,
				label = "denied_crossfade"
			) { sceneState ->
				when (sceneState) {
					// Crossfade keys on the scene value. During the fade, both the old and the new
					// scene are composed.
					PushAuthViewModel.Scene.AUTH -> Push(vm)
					PushAuthViewModel.Scene.DENIED -> Denied(vm)
				}
			}

			AnimatedVisibility(
				visible = vm.overlayVisible.collectAsState().value,
				enter = fadeIn(),
				exit = fadeOut()
			) {
				// Full-screen progress overlay
				Box(
					modifier = Modifier
						.fillMaxSize()
						.background(AppTheme.colors.scrim)
						.padding(padding)
				) {
					// The overlay is declared after the Crossfade, so it draws over the scene. The
					// scrim is applied before the padding and so fills the whole content area,
					// while the indicator sits at the top-start of the padded inner box.
					CircularProgressIndicator()
				}
			}
		}
	)
}
