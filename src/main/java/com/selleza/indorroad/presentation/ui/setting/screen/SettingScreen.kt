/*
 * Builds the settings screen in two layers. A stateful entry point gets its view model from Koin,
 * observes the license status and turns it into a single license-click action. A stateless layout
 * only draws the screen and forwards clicks. Every navigation choice is passed in by the caller as
 * a lambda, so the screen never navigates itself, and theme changes go back to the view model. The
 * layout holds a top bar with a theme menu, a column of setting rows, a documentation button and a
 * version line pinned to the bottom.
 */
package com.selleza.indorroad.presentation.ui.setting.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.RoundedCornerButtonWithIconAndBorder
import com.selleza.indorroad.core.ui.components.list.ListItemCommon
import com.selleza.indorroad.core.ui.components.menus.IconButtonWithPopUpMenu
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point used by navigation. Only the license row and the theme menu depend on the view
 * model; all other callbacks are handed straight through to the stateless layout.
 */
@Composable
fun SettingScreen(
    navigateToLicenseActivation: () -> Unit,
    navigateToLicenseInfo: () -> Unit,
    onBackClick: () -> Unit,
    onSurveyClick: () -> Unit,
    onTemplateClick: () -> Unit,
    onCacheClick: () -> Unit,
    onKmlClick: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // Resolves SettingViewModel through Koin for the current view model store owner, so
    // recompositions reuse the same instance.
    val viewModel = koinViewModel<SettingViewModel>()
    // Delegated state: each read of licenseStatus, including reads inside the remembered lambda
    // below, fetches the current value, and a change triggers recomposition.
    val licenseStatus by viewModel.licenseStatus.collectAsState()

    SettingScreenStateless(
        // Not activated yet: go to activation, otherwise show the license info
        onLicenseClick = remember {
            {
                // The check runs when the row is tapped, not when the lambda is created, so it
                // sees the latest status. Any value other than NOT_ACTIVATED leads to the info
                // screen.
                if (licenseStatus == LicenseStatus.NOT_ACTIVATED) {
                    navigateToLicenseActivation()
                } else {
                    navigateToLicenseInfo()
                }
            }
        },
        onBackClick = onBackClick,
        onSurveyClick = onSurveyClick,
        onTemplateClick = onTemplateClick,
        onCacheClick = onCacheClick,
        onKmlClick = onKmlClick,
        onFaqClick = onFaqClick,
        onChangeTheme = remember {
            { newTheme: AppTheme ->
                viewModel.changeTheme(newTheme)
            }
        },
    )
}

/**
 * Holds no state and reads no view model, which lets the previews call it with empty lambdas.
 */
@Composable
fun SettingScreenStateless(
    onLicenseClick: () -> Unit,
    onBackClick: () -> Unit,
    onSurveyClick: () -> Unit,
    onTemplateClick: () -> Unit,
    onCacheClick: () -> Unit,
    onKmlClick: () -> Unit,
    onFaqClick: () -> Unit,
    onChangeTheme: (AppTheme) -> Unit,
) {
    // The top bar's action slot holds an overflow icon whose pop-up menu lists three theme
    // entries. They call onChangeTheme with LIGHT, DARK and SYSTEM in that order.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SingleLevelAppBar(
                title = stringResource(id = R.string.settings),
                onBackClick = onBackClick,
                actions = {
                    val menuItems = listOf(
                        MenuItem(
                            text = "Светлая",
                            onClick = { onChangeTheme(AppTheme.LIGHT) }
                        ),
                        MenuItem(
                            text = "Темная",
                            onClick = { onChangeTheme(AppTheme.DARK) }
                        ),
                        MenuItem(
                            text = "Системная",
                            onClick = { onChangeTheme(AppTheme.SYSTEM) }
                        ),
                    )
                    IconButtonWithPopUpMenu(
                        menuItems = menuItems,
                        icon = {
                            Icon(
                                imageVector = Icons.Default.MoreVert,
                                contentDescription = null,
                            )
                        }
                    )
                }
            )
        },
    ) {
        // Only the top of the scaffold's inner padding is used, plus PADDING_MEDIUM, so the first
        // row starts below the app bar.
        Column(
            modifier = Modifier
                .padding(top = it.calculateTopPadding() + PADDING_MEDIUM)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row fills the width and forwards its tap to one callback. On screen they appear
            // in this order: license, survey types, templates, map cache, KML.
            ListItemCommon(
                modifier = Modifier.fillMaxWidth(),
                icon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
                text = stringResource(R.string.license),
                onClick = onLicenseClick,
            )
            ListItemCommon(
                modifier = Modifier.fillMaxWidth(),
                icon = { Icon(imageVector = Icons.Default.List, contentDescription = null) },
                text = stringResource(R.string.types_of_survey),
                onClick = onSurveyClick,
            )
            ListItemCommon(
                modifier = Modifier.fillMaxWidth(),
                icon = { Icon(imageVector = Icons.Default.Create, contentDescription = null) },
                text = stringResource(R.string.templates),
                onClick = onTemplateClick,
            )
            ListItemCommon(
                modifier = Modifier.fillMaxWidth(),
                icon = { Icon(imageVector = Icons.Default.Place, contentDescription = null) },
                text = stringResource(R.string.map_cache),
                onClick = onCacheClick,
            )
            ListItemCommon(
                modifier = Modifier.fillMaxWidth(),
                icon = { Icon(imageVector = Icons.Default.LocationOn, contentDescription = null) },
                text = stringResource(R.string.kml_settings),
                onClick = onKmlClick,
            )
            // The documentation entry is drawn as a bordered button rather than a list row, padded
            // by PADDING_BIG on every side.
            RoundedCornerButtonWithIconAndBorder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PADDING_BIG),
                text = stringResource(R.string.documentation),
                onClick = onFaqClick,
                icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) }
            )
            // Takes all remaining height in the column, which pushes the version row to the bottom
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Centres the version pieces horizontally, with PADDING_MEDIUM kept on both sides.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PADDING_MEDIUM),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Three Text pieces make up the line: the localized label with ": " appended, then
                // the version number and a suffix, both in bold. The version number is a fixed
                // literal in this code.
                Text(
                    text = stringResource(R.string.app_version) + ": ",
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = "23.2.8.6866",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = " (stage)",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Keeps the version line PADDING_MEDIUM above the bottom of the screen.
            Spacer(modifier = Modifier.height(PADDING_MEDIUM))
        }
    }
}

/**
 * Renders the stateless screen inside the app theme with all eight callbacks as no-ops. The last
 * `{}` serves as the one-argument theme lambda through the implicit it.
 */
@Preview
@Composable
private fun SettingScreenPreviewLight() {
    IndorRoadTheme {
        SettingScreenStateless(
            {}, {}, {}, {}, {}, {}, {}, {},
        )
    }
}

/**
 * Makes the same call as the light preview and passes no theme argument itself, so the colour
 * scheme shown comes from IndorRoadTheme's own defaults.
 */
@Preview
@Composable
private fun SettingScreenPreviewDark() {
    IndorRoadTheme {
        SettingScreenStateless(
            {}, {}, {}, {}, {}, {}, {}, {},
        )
    }
}
