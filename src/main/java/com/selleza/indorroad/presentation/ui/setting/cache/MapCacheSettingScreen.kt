/*
 * Shows how much of the map tile cache is used against its limit, as a bar and a centred text,
 * with a button that clears the cache. MapCacheSettingScreen gets its view model from Koin,
 * collects the view model's state and passes plain sizes and callbacks to the stateless
 * composable. The preview calls that stateless composable directly, with no view model. Scaffold
 * draws the top bar and gives the content insets that it adds to its own padding.
 */
package com.selleza.indorroad.presentation.ui.setting.cache

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.presentation.ui.setting.cache.components.UsedMemoryBar
import com.selleza.indorroad.utils.extensions.formatBytes

import org.koin.androidx.compose.koinViewModel

@Composable
fun MapCacheSettingScreen(
    onBackClick: () -> Unit
) {
    val viewModel: MapCacheSettingViewModel = koinViewModel()
    // collectAsState recomposes this composable whenever the state flow emits, so both sizes below
    // always come from the same emitted state.
    val mapCacheState by viewModel.mapCacheState.collectAsState()
    val usedCacheSize = mapCacheState.usedCacheSize
    val maxCacheSize = mapCacheState.maxCacheSize

    // The clear callback is a method reference bound to this view model instance, so a button
    // click calls clearAllTileCache directly.
    MapCacheSettingScreenStateless(
        usedCacheSize = usedCacheSize,
        maxCacheSize = maxCacheSize,
        onClearClick = viewModel::clearAllTileCache,
        onBackClick = onBackClick
    )
}

/**
 * Takes only plain sizes and lambdas, so it can be rendered without Koin or a view model.
 */
@Composable
internal fun MapCacheSettingScreenStateless(

    usedCacheSize: Long,
    maxCacheSize: Long,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = { MapCacheTopBar(onBackClick) }
    ) { paddingValues ->
        MapCacheContent(paddingValues, usedCacheSize, maxCacheSize, onClearClick)
    }
}

@Composable
private fun MapCacheTopBar(onBackClick: () -> Unit) {
    CommonTopAppBar(
        title = stringResource(R.string.map_cache),
        onBackClick = onBackClick,
    ) {}
}

@Composable
private fun MapCacheContent(
    paddingValues: PaddingValues,
    usedCacheSize: Long,
    maxCacheSize: Long,
    onClearClick: () -> Unit
) {
    // Share of the cache limit that is already used
    val progress = remember(usedCacheSize, maxCacheSize) {
        // Recomputed only when either size changes. With the preview values, 1232231234 /
        // 4232231234 gives about 0.29.
        usedCacheSize.toFloat() / maxCacheSize.toFloat()
    }

    // Top and bottom add the Scaffold insets to PADDING_BIG, so the content starts below the top
    // bar instead of under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = PADDING_BIG,
                top = paddingValues.calculateTopPadding() + PADDING_BIG,
                end = PADDING_BIG,
                bottom = paddingValues.calculateBottomPadding() + PADDING_BIG
            )
    ) {
        UsedMemoryBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PADDING_MEDIUM),
            usedMemory = progress
        )
        Text(
            text = buildAnnotatedString {
                append("Используется ")
                // Only the "used / max" figures are bold; the leading word keeps the body style.
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(
                        "${formatBytes(usedCacheSize)} / ${formatBytes(maxCacheSize)}"
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PADDING_BIG),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // The weighted spacer takes all free height, which pushes the button to the bottom of the
        // column.
        Spacer(Modifier.weight(1f))
        // The third positional argument is false when usedCacheSize is 0, so an empty cache gives
        // the button a different state.
        AccentRoundedCornerButton(
            Modifier.fillMaxWidth(),
            true,
            usedCacheSize > 0,
            text = "Очистить кэш",
            onClick = onClearClick
        )
    }
}


@Composable
@Preview(showSystemUi = true)
private fun MapCacheSettingScreenPreview() {
    IndorRoadTheme {
        // Fixed sizes let the layout render in the preview with a partly filled bar.
        MapCacheSettingScreenStateless(
            usedCacheSize = 1232231234,
            maxCacheSize = 4232231234,
            onClearClick = { },
            onBackClick = { }
        )
    }
}
