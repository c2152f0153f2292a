/*
 * Renders the settings screen for app authentication and the grid-or-list layout choice, reading
 * every displayed value from the Mavericks state of AppPreferencesViewModel. Controls never change
 * local state; each interaction calls a model method, and the screen redraws when the collected
 * state changes. The mechanism row appears only while authentication is enabled. The two layout
 * tiles share one boolean, so exactly one of them is ever marked selected.
 */
package com.ui.uid.authenticator.ui.about.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.ui.uid.authenticator.R
import header.CardHeader
import icons.RadioButtonIcon
import resources.IconResource
import settings.UiSettingsCard
import settings.UiSettingsItem
import settings.UiSettingsSwitch
import theme.AppTheme
import toolbar.ActionButton
import toolbar.NavigationIcon

@Composable
fun AppPreferencesScreen(onBackClicked: () -> Unit = {}) {
    // mavericksViewModel scopes the model to the surrounding Compose owner, and collectAsState
    // triggers recomposition whenever the model emits a new state.
    val model: AppPreferencesViewModel = mavericksViewModel()
    val state = model.collectAsState().value

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        // The background comes before the status and navigation bar padding in the chain, so the
        // surface color also fills the area behind the system bars while the content stays inside
        // them.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surface.base)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
        ) {
            // The back action only calls onBackClicked, whose default does nothing.
            ActionButton(
                text = stringResource(R.string.action_back_tip),
                icon = NavigationIcon.Back,
                onClick = onBackClicked
            )
            // The switch's checked value comes straight from state, so it only appears flipped
            // after toggleAuthentication updates the model state.
            UiSettingsCard(
                modifier = Modifier.padding(horizontal = 16.dp),
                header = CardHeader.Text(stringResource(R.string.application_authentication_title)),
                content = {
                    UiSettingsSwitch(
                        title = stringResource(R.string.application_authentication_item),
                        checked = state.authenticationEnable,
                        onCheckedChange = { model.toggleAuthentication(it) }
                    )
                    if (state.authenticationEnable) {
                        // The subtitle shows state.privacyMechanism as it is, and choosing a new
                        // mechanism is left to the model when the row is tapped.
                        UiSettingsItem(
                            title = stringResource(R.string.application_authentication_mechanism_title),
                            subtitle = state.privacyMechanism,
                            onClick = { model.onAuthenticationMechanismClicked() }
                        )
                    }
                }
            )

            // The two padding calls add up, giving 16dp at the sides plus 16dp above to separate
            // this card from the authentication card.
            UiSettingsCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                title = stringResource(R.string.settings_layout_title),
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Both tiles use weight(1f), so each takes half the row's width. With
                        // gridLayout true, this tile is selected and the list tile is not.
                        UiLayoutRadioButton(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            text = stringResource(R.string.settings_layout_sample_grid),
                            icon = IconResource.Drawable(R.drawable.ic_grid),
                            selected = state.gridLayout,
                            onClick = { model.setGridLayout(true) }
                        )
                        // Selection is the inverse of gridLayout, and a tap always sets gridLayout
                        // to false, even if the list layout is already active.
                        UiLayoutRadioButton(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            text = stringResource(R.string.settings_layout_sample_list),
                            icon = IconResource.Drawable(R.drawable.ic_list),
                            selected = !state.gridLayout,
                            onClick = { model.setGridLayout(false) }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Draws one selectable layout tile, stacking an icon, a centered label and a radio indicator that
 * only shows state, with the whole rounded box acting as the click target.
 */
@Composable
private fun UiLayoutRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: IconResource,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    // The clip comes before clickable, so the ripple stays inside the 12dp rounded corners. The
    // interaction source is remembered so it stays the same across recompositions.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
    ) {
        Column(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon's height is capped at 82dp so a large drawable cannot stretch the tile;
            // smaller icons keep their natural height.
            RadioButtonIcon(icon = icon, modifier = Modifier.heightIn(max = 82.dp))
            Text(
                text = text,
                modifier = Modifier.padding(top = 12.dp),
                color = AppTheme.colors.onSurface.base,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.regular,
            )
            // The whole tile handles clicks, so the radio button itself is display-only
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.padding(top = 12.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppTheme.colors.control.active.strong,
                    unselectedColor = AppTheme.colors.control.inactive.weak,
                    disabledColor = AppTheme.colors.control.inactive.strong
                )
            )
        }
    }
}
