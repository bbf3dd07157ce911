/*
 * Three composable pickers for a distance-mark card wrap shared input components: two integer text
 * fields for the kilometre values and a drop-down for the placement. The caller owns every value
 * and passes it in as a nullable string or enum; edits go back out through the change callbacks
 * without being stored here. In the text fields, readOnly also disables the field, so no edits are
 * sent.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.components.inputs.OutlinedIntField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu

/**
 * Each of these no-op lambdas has the type (String, String) -> Unit and ignores both arguments,
 * the same shape as the onError parameters below.
 */
val SelectDistanceNoOp = { _: String, _: String -> }

val SelectKmValueNoOp = { _: String, _: String -> }

val SelectKmValueBackNoOp = { _: String, _: String -> }

val SelectPlacementHeightNoOp = { _: String, _: String -> }

// Pickers for the kilometre value, the kilometre value behind the mark,
// and the placement of the distance mark.

@Composable
internal fun SelectKmValue(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean,
    number: String?,
    onError: (String, String) -> Unit = { error, code -> },
    onKmNumberChange: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    // The number goes through as text, so partial input survives until the state is mapped to the
    // domain. Highlighting works out as follows: a null number with isHighlighted false is
    // highlighted, and "12" with isHighlighted false is not.
    OutlinedIntField(
        modifier = modifier,
        onValueChange = onKmNumberChange,
        // A missing value is highlighted as well
        isHighlighted = number == null || isHighlighted,
        label = stringResource(id = R.string.distance_mark_km_number_front),
        value = number,
        readOnly = readOnly,
        enabled = !readOnly,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        onError = onError
    )
}

/**
 * Behaves like SelectKmValue, but for the kilometre value behind the mark.
 */
@Composable
internal fun SelectKmValueBack(
    modifier: Modifier = Modifier,
    kmValueBack: String?,
    onError: (String, String) -> Unit = { error, code -> },
    onKmValueBackChange: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    // No isHighlighted argument is passed, so unlike SelectKmValue a null kmValueBack is not
    // highlighted from here.
    OutlinedIntField(
        modifier = modifier,
        onValueChange = onKmValueBackChange,
        label = stringResource(id = R.string.distance_mark_km_number_behind),
        value = kmValueBack,
        readOnly = readOnly,
        enabled = !readOnly,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        onError = onError
    )
}

@Composable
internal fun SelectPlacement(
    modifier: Modifier = Modifier,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark) -> Unit,
    enabled: Boolean = false,
    isHighlighted: Boolean = false,
) {
    // Offers every PlacementDistanceMark entry in declaration order. A null placement shows no
    // selected name. Because enabled defaults to false, the menu is inactive unless the caller
    // enables it.
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = PlacementDistanceMark.entries,
        label = stringResource(R.string.distance_mark_placement),
        isHighlighted = isHighlighted,
        selectedParameter = placement,
        selectedParameterName = placement?.description,
        enabled = enabled,
        onItemClick = {
            onPlacementChange(it)
        }
    )
}
