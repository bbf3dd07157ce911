/*
 * Composable that stacks a centred loading bar above a button whose click runs the caller's
 * stopImport callback; it keeps no state of its own.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.LoadingBar

/**
 * Индикатор загрузки импорта с кнопкой его остановки
 * @param modifier модификатор для стилизации прогрессбара
 * @param accentButtonModifier модификатор для стилизации кнопки
 * @param stopImport действие по нажатию на кнопку "остановить импорт"
 */
@Composable
fun ImportIsLoading(
    modifier: Modifier,
    accentButtonModifier: Modifier,
    stopImport: () -> Unit
) {
    // The outer column takes a fresh Modifier, so the caller's modifier styles only the bar's box,
    // not the whole block.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full width plus centred alignment keeps the bar in the middle, whatever width the
        // caller's modifier gives.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            LoadingBar()
        }
        // A fixed SPACE_MEDIUM gap separates the bar from the button.
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
        // The button is always enabled, so a tap reaches stopImport for as long as this loading
        // view is shown.
        AccentRoundedCornerButton(
            modifier = accentButtonModifier,
            onClick = stopImport,
            enabled = true,
            text = "Остановить импорт"
        )
    }
}
