package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

/**
 * By default validation errors are dropped; pass onError to surface them.
 */
@Composable
private fun SelectDistance(
    modifier: Modifier = Modifier,
    onError: (String, String) -> Unit = { title: String, body: String -> },
    distance: String,
    onDistanceChange: (String) -> Unit,
    readOnly: Boolean = false,
    isHighlighted: Boolean = false
) {
    // The field is required only while editable, so a read-only card never demands a distance. The
    // initial value here and in the placement height field differs per field.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        field = distance,
        initial = 200.0,
        fieldName = stringResource(R.string.distance_mark_edge_distance),
        onError = onError,
        onField = onDistanceChange,
        readOnly = readOnly,
        required = !readOnly,
        isHighlighted = isHighlighted
    )
}

/**
 * Unlike the text fields, this menu defaults to disabled, so callers must pass enabled = true to
 * allow a choice.
 */
@Composable
private fun SelectLocationType(
    modifier: Modifier = Modifier,
    type: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    enabled: Boolean = false,
    isHighlighted: Boolean = false
) {
    // A null type passes a null name and option, so nothing is selected and the placeholder text
    // applies.
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        options = LocationType.entries,
        placeholder = stringResource(R.string.distance_mark_type_location),
        isHighlighted = isHighlighted,
        selectedOptionName = type?.description,
        selectedOption = type,
        enabled = enabled,
        onClickWithType = onLocationTypeChange
    )
}

/**
 * This field takes no highlight flag, so it is never marked the way distance and location type can
 * be.
 */
@Composable
private fun SelectPlacementHeight(
    modifier: Modifier = Modifier,
    onError: (String, String) -> Unit = { title: String, body: String -> },
    placementHeight: String,
    onPlacementHeightChanged: (String) -> Unit,
    readOnly: Boolean = false
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        field = placementHeight,
        initial = 30.0,
        fieldName = stringResource(R.string.distance_mark_placement_height),
        onError = onError,
        onField = onPlacementHeightChanged,
        readOnly = readOnly,
        required = !readOnly
    )
}

// Receivers differ only in type arguments, so each getter needs its own JVM name.
private val State<DistanceMarkCardState>.state
    @JvmName("getDistanceMarkCardState")
    get() = this.value

private val State<List<AudioFile>>.state
    @JvmName("getAudioFiles")
    get() = this.value

private val State<RecordInfo>.state
    @JvmName("getRecordInfo")
    get() = this.value

private val State<PlayInfo>.state
    @JvmName("getPlayInfo")
    get() = this.value

private val State<List<PhotoFile>>.state
    @JvmName("getPhotoFiles")
    get() = this.value

private val State<Boolean>.state
    @JvmName("getBooleanState")
    get() = this.value

private fun MutableState<String>.setStringValue(value: String) {
    this.value = value
}

private fun MutableState<List<Uri>>.setUriList(value: List<Uri>) {
    this.value = value
}

private fun MutableState<DialogState>.setDialogState(value: DialogState) {
    this.value = value
}

/**
 * Both enum entry lists sit in one object, initialized on first access.
 */
private object EntriesMappings {
    val placementDistanceMarkEntries = PlacementDistanceMark.entries
    val locationTypeEntries = LocationType.entries
}
