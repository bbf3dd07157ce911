/*
 * Renders a filter screen for a kilometre range and a date range. FilterScreen gets
 * FilterViewModel from Koin, collects its pipeFilterUiState flow and feeds those values and the
 * model's handlers into FilterStateless. FilterStateless reads nothing from the model, which lets
 * the preview build it with fixed values. It wraps FilterContent in a Scaffold with a top bar.
 * Kilometre text is converted to Int? before it reaches the model, and date and clear events go
 * straight to the model, while back and apply are only forwarded to the caller.
 */
package com.selleza.indorroad.presentation.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.filter.components.DatePicker
import com.selleza.indorroad.presentation.ui.filter.components.KmLocationFilterPart

import com.selleza.indorroad.R

import org.koin.androidx.compose.koinViewModel

import java.time.ZonedDateTime

@Composable
fun FilterScreen(
    isFromPipes: Boolean,
    onBackClick: () -> Unit,
    onApplyFilterClick: () -> Unit
) {
    // The model is resolved through Koin for the current ViewModelStoreOwner, so recompositions
    // reuse the same instance rather than creating a new one.
    val model = koinViewModel<FilterViewModel>()

    // collectAsState turns the flow into Compose state, so each new emission recomposes this
    // function with the latest values.
    val state by model.pipeFilterUiState.collectAsState()
    // Each remember is keyed on the very value it returns, so these four locals always equal the
    // current state fields.
    val minKm = remember(state.minKm) {state.minKm}
    val maxKm = remember(state.maxKm) {state.maxKm}
    val startDate = remember(state.startDate) {state.startDate}
    val endDate = remember(state.endDate) {state.endDate}

    // Text from the km fields goes through toIntOrNull, so "150" becomes 150, while "" or "12a"
    // become null. An emptied field therefore reaches the model as null. Apply only notifies the
    // caller and does not touch the model here.
    FilterStateless(
        minKm = minKm,
        maxKm = maxKm,
        startDate = startDate,
        endDate = endDate,
        isFromPipes = isFromPipes,
        onMinKmChange = { model.onMinKmChange(it.toIntOrNull()) },
        onMaxKmChange = { model.onMaxKmChange(it.toIntOrNull()) },
        onStartDateChange = model::onStartDateChange,
        onEndDateChange = model::onEndDateChange,
        onBackClick = onBackClick,
        onApplyFilterClick = onApplyFilterClick,
        onClearClick = model::clearFilter
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun FilterStateless(
    minKm: Int?,
    maxKm: Int?,
    startDate: ZonedDateTime?,
    endDate: ZonedDateTime?,
    isFromPipes: Boolean,
    onMinKmChange: (String) -> Unit,
    onMaxKmChange: (String) -> Unit,
    onStartDateChange: (ZonedDateTime) -> Unit,
    onEndDateChange: (ZonedDateTime) -> Unit,
    onBackClick: () -> Unit,
    onApplyFilterClick: () -> Unit,
    onClearClick: () -> Unit
) {
    // Scaffold passes its content padding as it, which FilterContent uses to keep clear of the top
    // bar.
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = "Фильтр",
                onBackClick = onBackClick
            )
        }
    ) {
        FilterContent(
            paddingValues = it,
            minKm = minKm,
            maxKm = maxKm,
            startDate = startDate,
            endDate = endDate,
            isFromPipes = isFromPipes,
            onMinKmChange = onMinKmChange,
            onMaxKmChange = onMaxKmChange,
            onStartDateChange = onStartDateChange,
            onEndDateChange = onEndDateChange,
            onApplyFilterClick = onApplyFilterClick,
            onClearClick = onClearClick
        )
    }
}

@Composable
private fun FilterContent(
    paddingValues: PaddingValues,
    minKm: Int?,
    maxKm: Int?,
    startDate: ZonedDateTime?,
    endDate: ZonedDateTime?,
    isFromPipes: Boolean,
    onMinKmChange: (String) -> Unit,
    onMaxKmChange: (String) -> Unit,
    onStartDateChange: (ZonedDateTime) -> Unit,
    onEndDateChange: (ZonedDateTime) -> Unit,
    onApplyFilterClick: () -> Unit,
    onClearClick: () -> Unit
) {
    // The top and bottom padding add PADDING_BIG to the Scaffold insets, so content never starts
    // under the top app bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = PADDING_BIG,
                top = paddingValues.calculateTopPadding() + PADDING_BIG,
                end = PADDING_BIG,
                bottom = paddingValues.calculateBottomPadding() + PADDING_BIG
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The kilometre fields appear only when isFromPipes is true. The date picker is shown in
        // both cases.
        if (isFromPipes) {
            // A null kilometre value is shown as an empty field, and 0 is shown as "0". Together
            // with toIntOrNull in FilterScreen, a cleared field and a null state map onto each
            // other.
            KmLocationFilterPart(
                startKmString = minKm?.toString().orEmpty(),
                onStartKmChange = onMinKmChange,
                finishKmString = maxKm?.toString().orEmpty(),
                onFinishKmChange = onMaxKmChange
            )
            Spacer(modifier = Modifier.height(PADDING_MEDIUM))
        }
        DatePicker(
            title = stringResource(R.string.date_of_change),
            firstDate = startDate,
            onFirstDateSelect = onStartDateChange,
            lastDate = endDate,
            onLastDateSelect = onEndDateChange
        )
        // This weighted spacer takes all remaining height in the Column, pushing the button row to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so after the fixed PADDING_BIG gap they split the row
            // width equally.
            AccentRoundedCornerButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                text = stringResource(R.string.clear),
                onClick = onClearClick
            )
            Spacer(modifier = Modifier.width(PADDING_BIG))
            AccentRoundedCornerButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                text = stringResource(R.string.apply),
                onClick = onApplyFilterClick
            )
        }
    }
}

/**
 * The preview sets isFromPipes to true, so the kilometre part is drawn. Its start field shows "0"
 * and its finish field is empty.
 */
@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
        FilterStateless(
            minKm = 0,
            maxKm = null,
            startDate = null,
            endDate = null,
            isFromPipes = true,
            onMinKmChange = {},
            onMaxKmChange = {},
            onStartDateChange = {},
            onEndDateChange = {},
            onBackClick = {},
            onApplyFilterClick = {},
            onClearClick = {}
        )
    }
}
