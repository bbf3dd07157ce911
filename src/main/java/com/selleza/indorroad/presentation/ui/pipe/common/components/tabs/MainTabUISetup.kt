/*
 * Builds the main tab of a pipe card as a scrollable, two-per-row flow of dropdowns and text or
 * numeric fields. MainTabUISetup collects the state flow of MainPartController, reads each pipe
 * field out of it, and passes the values and change callbacks to MainTabStateless. A user edit
 * goes through a callback to the matching controller method, and the controller's next emitted
 * state redraws the tab. MainTabStateless only lays out and gates the fields: isEditModeEnabled
 * switches each control built here between editable and read-only, and flags on the survey domain
 * decide which optional fields appear. The private Select* helpers each wrap one shared input
 * component with a fixed label, option list or numeric limit.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.pipe.PipeState
import com.selleza.indorroad.core.model.pipe.body.BaseType
import com.selleza.indorroad.core.model.pipe.body.BasisMaterial
import com.selleza.indorroad.core.model.pipe.body.BasisType
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.Placement
import com.selleza.indorroad.core.model.pipe.info.StreamType
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.card.main.MainPartState
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController

/**
 * Stateful entry point: holds no state of its own and reads everything from mainPartController, so
 * the controller is the single source of truth for the tab. The nameField, selectKmPlus and
 * voiceTextCommentField slots are drawn by the caller and receive only a layout modifier. They are
 * not given isEditModeEnabled, so the caller must handle their own read-only behaviour.
 * onIncorrectDataInField defaults to a no-op, so validation errors from the fields are dropped
 * unless a handler is supplied.
 */
@Composable
fun MainTabUISetup(
    isEditModeEnabled: Boolean,
    domain: SurveyDomain?,
    scheme: String,
    mainPartController: MainPartController,
    onIncorrectDataInField: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    nameField: @Composable ((Modifier) -> Unit),
    selectKmPlus: (@Composable (Modifier) -> Unit)? = null,
    voiceTextCommentField: (@Composable (Modifier) -> Unit)? = null,
) {
    // collectAsState() with no initial value needs a StateFlow, so it starts from the controller's
    // current value. Each emission recomposes this function, and every field below is then read
    // again from the new state.
    val state = mainPartController.state.collectAsState()

    // Each remember is keyed on the very value it returns, so it recomputes whenever that field
    // changes and yields the current field value. For example, if status changes from one
    // PipeState to another, the key differs and the block runs again. All the reads below follow
    // the same pattern.
    val status = remember(state.value.additionalPipeInfo.status) {
        state.value.additionalPipeInfo.status
    }
    val placement = remember(state.value.pipeInfo.placement) {
        state.value.pipeInfo.placement
    }
    val streamType = remember(state.value.pipeInfo.streamType) {
        state.value.pipeInfo.streamType
    }
    val mode = remember(state.value.pipeInfo.mode) {
        state.value.pipeInfo.mode
    }
    val riverName = remember(state.value.pipeInfo.riverName) {
        state.value.pipeInfo.riverName
    }
    val lengthWithPortals = remember(state.value.pipeInfo.lengthWithPortals) {
        state.value.pipeInfo.lengthWithPortals
    }
    val angle = remember(state.value.pipeInfo.angle) {
        state.value.pipeInfo.angle
    }
    val intersectionAngle = remember(state.value.pipeInfo.intersectionAngle) {
        state.value.pipeInfo.intersectionAngle
    }
    val embankmentHeight = remember(state.value.pipeInfo.embankmentHeight) {
        state.value.pipeInfo.embankmentHeight
    }
    val tonnage = remember(state.value.pipeInfo.tonnage) {
        state.value.pipeInfo.tonnage
    }
    val isolation = remember(state.value.pipeInfo.isolation) {
        state.value.pipeInfo.isolation
    }
    val basisType = remember(state.value.pipeInfo.basisType) {
        state.value.pipeInfo.basisType
    }
    val basisMaterial = remember(state.value.pipeInfo.basisMaterial) {
        state.value.pipeInfo.basisMaterial
    }
    val basisDepth = remember(state.value.pipeInfo.basisDepth) {
        state.value.pipeInfo.basisDepth
    }
    val baseType = remember(state.value.pipeInfo.baseType) {
        state.value.pipeInfo.baseType
    }
    val segmentEarthType = remember(state.value.pipeInfo.segmentEarthType) {
        state.value.pipeInfo.segmentEarthType
    }
    val fortification = remember(state.value.pipeInfo.fortification) {
        state.value.pipeInfo.fortification
    }

    // Arguments mix positional and named forms, so positional ones must stay in the exact
    // parameter order of MainTabStateless. Each callback is wrapped in an unkeyed remember, so its
    // lambda instance stays the same across recompositions and unchanged children can skip
    // recomposing. Because those lambdas capture mainPartController on first composition, the same
    // controller instance must be kept for the life of this composition; a different instance
    // passed later would not be called.
    MainTabStateless(
        isEditModeEnabled,
        scheme,
        domain,
        onIncorrectDataInField,
        status = status,
        onStatusChange = remember { { status: PipeState -> mainPartController.onStatusChange(status) } },
        nameField,
        placement = placement,
        onPlacementChange = remember { { placement: Placement -> mainPartController.placementChanged(placement) } },
        selectKmPlus,
        streamType = streamType,
        onStreamTypeSelect = remember { { streamType: StreamType -> mainPartController.streamTypeChanged(streamType) } },
        mode = mode,
        onModeSelect = remember { { mode: Mode -> mainPartController.modeChanged(mode) } },
        riverName = riverName,
        onRiverNameChange = remember { { riverName: String -> mainPartController.riverNameChanged(riverName) } },
        lengthWithPortals = lengthWithPortals,
        onLengthWithPortalsChange = remember { { value: String? -> mainPartController.lengthWithPortalsChanged(value) } },
        angle = angle,
        onAngleChange = remember { { value: String? -> mainPartController.angleChanged(value) } },
        intersectionAngle = intersectionAngle,
        onIntersectionAngleChange = remember { { value: String? -> mainPartController.intersectionAngleChanged(value) } },
        embankmentHeight = embankmentHeight,
        onEmbankmentHeightChanged = remember { { value: String? -> mainPartController.embankmentHeightChanged(value) } },
        tonnage = tonnage,
        onTonnageChanged = remember { { value: String? -> mainPartController.tonnageChanged(value) } },
        isolation = isolation,
        onIsolationSelect = remember { { isolation: Isolation -> mainPartController.isolationChanged(isolation) } },
        basisType = basisType,
        onBasisTypeSelect = remember { { basisType: BasisType -> mainPartController.basisTypeChanged(basisType) } },
        basisMaterial = basisMaterial,
        onBasisMaterialSelect = remember { { basisMaterial: BasisMaterial -> mainPartController.basisMaterialChanged(basisMaterial) } },
        basisDepth = basisDepth,
        onBasisDepthChanged = remember { { value: String? -> mainPartController.basisDepthChanged(value) } },
        baseType = baseType,
        onBaseTypeSelect = remember { { baseType: BaseType -> mainPartController.baseTypeChanged(baseType) } },
        segmentEarthType = segmentEarthType,
        onSegmentEarthTypeSelect = remember { { earthType: EarthType -> mainPartController.segmentEarthTypeChanged(earthType) } },
        fortification = fortification,
        onFortificationSelect = remember { { fortification: Fortification -> mainPartController.fortificationChanged(fortification) } },
        voiceTextCommentField,
    )
}

/**
 * Pure layout: it draws only what it is given and never changes state itself, which lets previews
 * and tests drive it with plain values. Controls appear in the order they are called below, and
 * that order fixes which items share a row. Dropdowns take enabled = isEditModeEnabled, while text
 * and numeric fields take readOnly = !isEditModeEnabled and pass enabled = !readOnly on, so both
 * kinds lock together.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun MainTabStateless(
    isEditModeEnabled: Boolean,
    scheme: String,
    domain: SurveyDomain?,
    onIncorrectDataInField: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    status: PipeState,
    onStatusChange: (PipeState) -> Unit,
    nameField: @Composable ((Modifier) -> Unit),
    placement: Placement?,
    onPlacementChange: (Placement) -> Unit,
    selectKmPlus: (@Composable (Modifier) -> Unit)?,
    streamType: StreamType?,
    onStreamTypeSelect: (StreamType) -> Unit,
    mode: Mode?,
    onModeSelect: (Mode) -> Unit,
    riverName: String,
    onRiverNameChange: (String) -> Unit,
    lengthWithPortals: String?,
    onLengthWithPortalsChange: (String?) -> Unit,
    angle: String?,
    onAngleChange: (String?) -> Unit,
    intersectionAngle: String?,
    onIntersectionAngleChange: (String?) -> Unit,
    embankmentHeight: String?,
    onEmbankmentHeightChanged: (String?) -> Unit,
    tonnage: String?,
    onTonnageChanged: (String?) -> Unit,
    isolation: Isolation?,
    onIsolationSelect: (Isolation) -> Unit,
    basisType: BasisType?,
    onBasisTypeSelect: (BasisType) -> Unit,
    basisMaterial: BasisMaterial?,
    onBasisMaterialSelect: (BasisMaterial) -> Unit,
    basisDepth: String?,
    onBasisDepthChanged: (String?) -> Unit,
    baseType: BaseType?,
    onBaseTypeSelect: (BaseType) -> Unit,
    segmentEarthType: EarthType?,
    onSegmentEarthTypeSelect: (EarthType) -> Unit,
    fortification: Fortification?,
    onFortificationSelect: (Fortification) -> Unit,
    voiceTextCommentField: (@Composable (Modifier) -> Unit)?,
) {
    // The scroll position is remembered, so it survives recompositions caused by each field edit
    // instead of jumping back to the top.
    val middleFlowRowScrollState = rememberScrollState()
    // With maxItemsInEachRow = 2, a row holds at most two items. A full-width item fills a row on
    // its own, so the next item wraps to a new line. For example, with domain null and all three
    // slots supplied, the rows are: status | name, placement | km slot | stream type, mode |
    // length, angle | intersection angle, embankment height | voice comment.
    FlowRow(
        modifier = Modifier
            .verticalScroll(middleFlowRowScrollState)
            .padding(PADDING_MEDIUM),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
        maxItemsInEachRow = 2,
    ) {
        // Shared modifier for half-row items. Width is capped at 128.dp, and weight(1f, fill =
        // false) lets two such items split the spare row width without being stretched past their
        // own size.
        val modifier = Modifier
            .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
            .widthIn(0.dp, 128.dp)
            .weight(1f, fill = false)

        // Shared modifier for items that must take a whole row. fillMaxWidth stops any neighbour
        // from sitting beside them.
        val modifierForBigItem = Modifier
            .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
            .fillMaxWidth()

        // Status is always shown first and always takes a full row, whatever the domain is.
        SelectCurrentStatus(
            modifier = modifierForBigItem,
            status = status,
            onStatusChange = onStatusChange,
            enabled = isEditModeEnabled
        )

        // The caller's name field gets the half-width modifier, so it pairs with the placement
        // dropdown on one row.
        nameField(modifier)

        SelectPlacement(
            modifier = modifier,
            placement = placement,
            onPlacementChange = onPlacementChange,
            enabled = isEditModeEnabled
        )

        // Optional full-width slot; when it is null the stream type and mode dropdowns follow the
        // name row directly.
        if (selectKmPlus != null) {
            selectKmPlus(modifierForBigItem)
        }

        // Stream type and mode are both half-width and always present, so they always share one
        // row.
        SelectStreamType(
            modifier = modifier,
            streamType = streamType,
            onStreamTypeSelect = onStreamTypeSelect,
            enabled = isEditModeEnabled
        )
        SelectMode(
            modifier = modifier,
            mode = mode,
            onModeSelect = onModeSelect,
            enabled = isEditModeEnabled
        )

        // Comparing with == true treats a null domain the same as a false flag, so with no domain
        // every gated field below is hidden. The river name is full width because it is free text.
        if (domain?.displayNameOfRiver == true) {
            SelectRiverName(
                modifier = modifierForBigItem,
                riverName = riverName,
                onRiverNameChanged = onRiverNameChange,
                readOnly = !isEditModeEnabled,
                onError = onIncorrectDataInField
            )
        }
        // The numeric values stay Strings (nullable) all the way to the controller, so any parsing
        // of the entered text happens outside this function.
        SelectLengthWithPortals(
            modifier = modifier,
            onError = onIncorrectDataInField,
            lengthWithPortals = lengthWithPortals,
            readOnly = !isEditModeEnabled,
            onLengthChanged = onLengthWithPortalsChange
        )

        // The angle allows a far higher restriction (1000.0) than the intersection angle (360.0)
        // below.
        SelectAngle(
            modifier = modifier,
            angle = angle,
            onError = onIncorrectDataInField,
            readOnly = !isEditModeEnabled,
            onAngleChanged = onAngleChange
        )

        SelectIntersectionAngle(
            modifier = modifier,
            intersectionAngle = intersectionAngle,
            onError = onIncorrectDataInField,
            readOnly = !isEditModeEnabled,
            onAngleChanged = onIntersectionAngleChange
        )

        // Always shown. With domain null it pairs with the intersection angle, and when tonnage is
        // shown tonnage starts the next row.
        SelectEmbankmentHeight(
            modifier = modifier,
            embankmentHeight = embankmentHeight,
            onError = onIncorrectDataInField,
            readOnly = !isEditModeEnabled,
            onEmbankmentHeightChanged = onEmbankmentHeightChanged,
        )

        // Tonnage is half width. Whether it shares a row depends on which gated fields before and
        // after it are shown.
        if (domain?.displayTonnage == true) {
            SelectTonnage(
                modifier = modifier,
                tonnage = tonnage,
                onError = onIncorrectDataInField,
                onTonnageChanged = onTonnageChanged,
                readOnly = !isEditModeEnabled,
            )
        }

        // Isolation takes a full row, so it also ends any half-filled row before it. A lone
        // tonnage field above it then stands alone on its row.
        if (domain?.displayIsolation == true) {
            SelectIsolation(
                modifier = modifierForBigItem,
                isolation = isolation,
                onIsolationSelect = onIsolationSelect,
                enabled = isEditModeEnabled,
            )
        }

        // The remaining gated controls are half width. They pair up in call order among whichever
        // flags are true, so turning one flag on can shift every later pairing by one slot.
        if (domain?.displayFoundationType == true) {
            SelectBasisType(
                modifier = modifier,
                basisType = basisType,
                onBasisTypeSelect = onBasisTypeSelect,
                enabled = isEditModeEnabled,
            )
        }

        // Gated on its own flag, separate from the foundation type flag, so a material can be
        // shown without a type and the reverse.
        if (domain?.displayFoundationMaterial == true) {
            SelectBasisMaterial(
                modifier = modifier,
                basisMaterial = basisMaterial,
                onBasisMaterialSelect = onBasisMaterialSelect,
                enabled = isEditModeEnabled,
            )
        }

        // Depth uses the numeric field and reports errors through onIncorrectDataInField like the
        // other numeric inputs.
        if (domain?.displaySegmentBasisDepth == true) {
            SelectBasisDepth(
                modifier = modifier,
                basisDepth = basisDepth,
                onError = onIncorrectDataInField,
                onBasisDepthChanged = onBasisDepthChanged,
                readOnly = !isEditModeEnabled,
            )
        }

        // Gated by its own domain flag, independent of the foundation flags above.
        if (domain?.displaySegmentBaseType == true) {
            SelectBaseType(
                modifier = modifier,
                baseType = baseType,
                onBaseTypeSelect = onBaseTypeSelect,
                enabled = isEditModeEnabled,
            )
        }

        // Gated by its own domain flag, independent of the foundation flags above.
        if (domain?.displaySegmentEarthType == true) {
            SelectSegmentEarthType(
                modifier = modifier,
                segmentEarthType = segmentEarthType,
                onSegmentEarthTypeSelect = onSegmentEarthTypeSelect,
                enabled = isEditModeEnabled,
            )
        }

        // Last gated control; it is followed only by the optional comment slot.
        if (domain?.displaySegmentBottomFortification == true) {
            SelectFortification(
                modifier = modifier,
                fortification = fortification,
                onFortificationSelect = onFortificationSelect,
                enabled = isEditModeEnabled,
            )
        }
        // The comment slot is placed last and at full width, so it always ends the flow on a row
        // of its own.
        if (voiceTextCommentField != null) {
            voiceTextCommentField(modifierForBigItem)
        }
    }
}

/**
 * Options are every PipeState constant in declaration order. Status is non-null, so this control
 * is never highlighted, and no display name is passed, so the menu's own default rendering of the
 * value applies.
 */
@Composable
private fun SelectCurrentStatus(
    modifier: Modifier = Modifier,
    status: PipeState,
    onStatusChange: (PipeState) -> Unit,
    enabled: Boolean = false,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = PipeState.values().toList(),
        label = stringResource(R.string.pipe_status),
        selectedParameter = status,
        enabled = enabled,
        onItemClick = onStatusChange,
    )
}

@Composable
private fun SelectTempName(
    modifier: Modifier = Modifier,
    name: String?,
    onNameChange: (String) -> Unit,
    readOnly: Boolean = false,
) {
    InputField(
        modifier = modifier,
        text = name ?: "",
        onTextChange = onNameChange,
        isHighlighted = name.isNullOrEmpty(),
        readOnly = readOnly,
        enabled = !readOnly,
        label = stringResource(R.string.template_name),
    )
}

/**
 * The chosen placement is shown by its shortDescription. When placement is null no name is passed,
 * and unlike stream type and mode the empty value is not highlighted.
 */
@Composable
private fun SelectPlacement(
    modifier: Modifier = Modifier,
    placement: Placement?,
    onPlacementChange: (Placement) -> Unit,
    enabled: Boolean = false,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = Placement.values().toList(),
        label = stringResource(R.string.placement),
        selectedParameter = placement,
        selectedParameterName = placement?.shortDescription,
        enabled = enabled,
        onItemClick = onPlacementChange,
    )
}

/**
 * isHighlighted flags the control while no stream type is chosen, marking it as still to be
 * filled. It turns off as soon as the controller's state holds a value.
 */
@Composable
private fun SelectStreamType(
    modifier: Modifier = Modifier,
    streamType: StreamType?,
    onStreamTypeSelect: (StreamType) -> Unit,
    enabled: Boolean = false,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = StreamType.values().toList(),
        label = stringResource(R.string.stream),
        isHighlighted = streamType == null,
        selectedParameter = streamType,
        selectedParameterName = streamType?.shortDescription,
        enabled = enabled,
        onItemClick = onStreamTypeSelect,
    )
}

/**
 * Same highlight rule as stream type: the control is marked while mode is null.
 */
@Composable
private fun SelectMode(
    modifier: Modifier = Modifier,
    mode: Mode?,
    onModeSelect: (Mode) -> Unit,
    enabled: Boolean = false,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = Mode.values().toList(),
        label = stringResource(R.string.working_mode),
        isHighlighted = mode == null,
        selectedParameter = mode,
        selectedParameterName = mode?.shortDescription,
        enabled = enabled,
        onItemClick = onModeSelect,
    )
}

/**
 * Free-text field limited to 200 characters, with the keyboard set to sentence capitalization.
 * Errors are sent to onError with a field name and an error text.
 */
@Composable
private fun SelectRiverName(
    modifier: Modifier = Modifier,
    riverName: String,
    onRiverNameChanged: (String) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
) {
    InputField(
        modifier = modifier,
        text = riverName,
        onTextChange = onRiverNameChanged,
        readOnly = readOnly,
        enabled = !readOnly,
        label = stringResource(R.string.river_name),
        characterLimit = 200,
        onError = onError,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}

/**
 * Wraps the double input with a restriction of 200.0. The value comes in and goes out as a
 * nullable String, so clearing the field can send null back to the controller.
 */
@Composable
private fun SelectLengthWithPortals(
    modifier: Modifier = Modifier,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    lengthWithPortals: String?,
    onLengthChanged: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = lengthWithPortals,
        label = stringResource(R.string.pipe_length_with_portals_m),
        restriction = 200.0,
        onError = onError,
        enabled = !readOnly,
        onValueChange = onLengthChanged,
        readOnly = readOnly,
    )
}

/**
 * Same numeric wrapper as the length field, but with 1000.0 as its restriction.
 */
@Composable
private fun SelectAngle(
    modifier: Modifier = Modifier,
    angle: String?,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    onAngleChanged: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = angle,
        label = stringResource(R.string.pipe_angle),
        restriction = 1000.0,
        onError = onError,
        onValueChange = onAngleChanged,
        enabled = !readOnly,
        readOnly = readOnly,
    )
}

@Composable
private fun SelectIntersectionAngle(
    modifier: Modifier = Modifier,
    intersectionAngle: String?,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    readOnly: Boolean = false,
    onAngleChanged: (String?) -> Unit,
) {
    // isReq = false lets this field stay empty without an error, unlike the other numeric fields here.
    // Values are capped at 360.0.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = intersectionAngle,
        isReq = false,
        label = stringResource(R.string.pipe_intersection_angle),
        restriction = 360.0,
        onError = onError,
        enabled = !readOnly,
        onValueChange = onAngleChanged,
        readOnly = readOnly,
    )
}

/**
 * Numeric wrapper with 150.0 as its restriction. All of its parameters are passed by name at the
 * call site, so their order here does not matter to callers.
 */
@Composable
private fun SelectEmbankmentHeight(
    modifier: Modifier = Modifier,
    embankmentHeight: String?,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    readOnly: Boolean = false,
    onEmbankmentHeightChanged: (String?) -> Unit,
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = embankmentHeight,
        label = stringResource(R.string.pipe_embankment_height),
        restriction = 150.0,
        onError = onError,
        enabled = !readOnly,
        onValueChange = onEmbankmentHeightChanged,
        readOnly = readOnly,
    )
}

/**
 * Numeric wrapper with 50.0 as its restriction, the smallest limit among the numeric fields in
 * this file.
 */
@Composable
private fun SelectTonnage(
    modifier: Modifier = Modifier,
    tonnage: String?,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    onTonnageChanged: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = tonnage,
        label = stringResource(R.string.pipe_tonnage),
        restriction = 50.0,
        onError = onError,
        enabled = !readOnly,
        onValueChange = onTonnageChanged,
        readOnly = readOnly,
    )
}

/**
 * Options are all Isolation constants. Like status, no display name or highlight is passed, so the
 * menu's own defaults decide how the chosen value is shown.
 */
@Composable
private fun SelectIsolation(
    modifier: Modifier = Modifier,
    isolation: Isolation?,
    enabled: Boolean = false,
    onIsolationSelect: (Isolation) -> Unit,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = Isolation.values().toList(),
        label = stringResource(R.string.isolation),
        selectedParameter = isolation,
        enabled = enabled,
        onItemClick = onIsolationSelect,
    )
}

/**
 * The chosen basis type is shown by its shortDescription. The enabled default is false, but the
 * only call passes it explicitly.
 */
@Composable
private fun SelectBasisType(
    modifier: Modifier = Modifier,
    basisType: BasisType?,
    enabled: Boolean = false,
    onBasisTypeSelect: (BasisType) -> Unit,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = BasisType.values().toList(),
        label = stringResource(R.string.foundation_type),
        selectedParameterName = basisType?.shortDescription,
        selectedParameter = basisType,
        enabled = enabled,
        onItemClick = onBasisTypeSelect,
    )
}

/**
 * Same pattern as basis type: all constants are listed and the selection is shown by its
 * shortDescription.
 */
@Composable
private fun SelectBasisMaterial(
    modifier: Modifier = Modifier,
    basisMaterial: BasisMaterial?,
    onBasisMaterialSelect: (BasisMaterial) -> Unit,
    enabled: Boolean = false,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = BasisMaterial.values().toList(),
        label = stringResource(R.string.foundation_material),
        selectedParameterName = basisMaterial?.shortDescription,
        selectedParameter = basisMaterial,
        enabled = enabled,
        onItemClick = onBasisMaterialSelect,
    )
}

/**
 * readOnly defaults to true here, unlike the other numeric wrappers. The only call passes it
 * explicitly, so the default is never used in this file.
 */
@Composable
private fun SelectBasisDepth(
    modifier: Modifier = Modifier,
    basisDepth: String?,
    onError: (fieldName: String, errorText: String) -> Unit = { _, _ -> },
    onBasisDepthChanged: (String?) -> Unit,
    readOnly: Boolean = true,
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = basisDepth,
        label = stringResource(R.string.basis_depth_m),
        restriction = 100.0,
        onError = onError,
        enabled = !readOnly,
        onValueChange = onBasisDepthChanged,
        readOnly = readOnly
    )
}

/**
 * enabled defaults to true here, unlike the earlier dropdown wrappers. The call site always passes
 * isEditModeEnabled, so the shown value follows edit mode.
 */
@Composable
private fun SelectBaseType(
    modifier: Modifier = Modifier,
    baseType: BaseType?,
    onBaseTypeSelect: (BaseType) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = BaseType.values().toList(),
        label = stringResource(R.string.pipe_base_type),
        selectedParameterName = baseType?.shortDescription,
        selectedParameter = baseType,
        enabled = enabled,
        onItemClick = onBaseTypeSelect,
    )
}

/**
 * Lists all EarthType constants and reports the choice through onSegmentEarthTypeSelect, which
 * MainTabUISetup routes to segmentEarthTypeChanged.
 */
@Composable
private fun SelectSegmentEarthType(
    modifier: Modifier = Modifier,
    segmentEarthType: EarthType?,
    onSegmentEarthTypeSelect: (EarthType) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = EarthType.values().toList(),
        label = stringResource(R.string.base_earth_type),
        selectedParameterName = segmentEarthType?.shortDescription,
        selectedParameter = segmentEarthType,
        enabled = enabled,
        onItemClick = onSegmentEarthTypeSelect,
    )
}

/**
 * Lists all Fortification constants and shows the chosen one by its shortDescription.
 */
@Composable
private fun SelectFortification(
    modifier: Modifier = Modifier,
    fortification: Fortification?,
    onFortificationSelect: (Fortification) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = Fortification.values().toList(),
        label = stringResource(R.string.fortification),
        selectedParameterName = fortification?.shortDescription,
        selectedParameter = fortification,
        enabled = enabled,
        onItemClick = onFortificationSelect,
    )
}

/**
 * Landscape Pixel 6 preview in light mode. showSystemUi draws the status and navigation bars
 * around the tab.
 */
@Preview(
    name = "Light Mode",
    showBackground = true,
    showSystemUi = true,
    device = "spec:parent=pixel_6,orientation=landscape",
)
/**
 * domain is null here, so the preview shows only the ungated fields, and the name field is an
 * empty slot.
 */
@Composable
private fun MainTabUIPreviewLight() {
    IndorRoadTheme {
        // A fresh controller is built on a remembered coroutine scope, so the preview renders
        // whatever initial state that controller starts with.
        MainTabUISetup(
            isEditModeEnabled = true,
            domain = null,
            scheme = "https://tiles.example/{z}/{x}/{y}.png",
            mainPartController = MainPartController(rememberCoroutineScope()),
            nameField = {},
        )
    }
}

/**
 * Same setup as the light preview, but uiMode sets night mode so IndorRoadTheme can be checked in
 * dark colours.
 */
@Preview(
    name = "Dark Mode",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:parent=pixel_6,orientation=landscape",
)
@Composable
private fun MainTabUIPreviewDark() {
    IndorRoadTheme {
        // Same arguments as the light preview, so any difference between the two renders comes
        // only from the theme.
        MainTabUISetup(
            isEditModeEnabled = true,
            domain = null,
            scheme = "https://tiles.example/{z}/{x}/{y}.png",
            mainPartController = MainPartController(rememberCoroutineScope()),
            nameField = {},
        )
    }
}
