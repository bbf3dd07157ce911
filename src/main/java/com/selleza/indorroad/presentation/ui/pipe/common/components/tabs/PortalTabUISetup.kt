/*
 * Builds the portal tab of a pipe form in Jetpack Compose. PortalTabUISetup reads the UI state
 * held by a PortalController and turns it into plain values and callbacks. PortalTabStateless lays
 * out dropdowns, numeric fields, a checkbox and a copy button from those values and callbacks.
 * Data flows down from portal.state, and each user edit flows back up as a call on the controller,
 * which emits new state and causes recomposition. Which numeric fields appear depends on the
 * portal type and on display flags of the SurveyDomain pattern, and copying to the opposite side
 * goes through a confirmation dialog whose visibility flag also lives in the controller state.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.checkbox.CheckboxField
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide

/**
 * Stateful entry point. It collects portal.state, extracts each field for PortalTabStateless and
 * wraps each controller method in a lambda. List selections arrive as Int ids and are converted to
 * WorkMode, Type, PortalMaterial or Fortification through their fromId before they reach the
 * controller. copyToOpposite and changePortalMode come from the caller rather than the controller,
 * so the logic for the other side lives outside this function. onIncorrectDataInField is forwarded
 * unchanged as onError to the numeric fields and does nothing by default.
 */
@Composable
fun PortalTabUISetup(
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    onIncorrectDataInField: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
    portal: PortalController,
    copyToOpposite: () -> Unit,
    changePortalMode: () -> Unit,
) {
    // collectAsState subscribes to the controller's state. Every read of state.value below makes
    // this function recompose whenever a new state object is emitted.
    val state = portal.state.collectAsState()

    // Each remember(key) below re-runs only when that field's value changes, so the result always
    // equals the current state field. Because the key itself is read from state.value,
    // recomposition still follows every emission.
    val isConfirmDialogShown = remember(state.value.isConfirmDialogShown) { state.value.isConfirmDialogShown }
    // Callbacks are remembered without keys, so the same lambda instance reaches
    // PortalTabStateless on every recomposition. They keep calling the portal captured at first
    // composition.
    val onChangeConfirmDialogShown = remember { { portal.onChangeConfirmDialogShown() } }
    val mode = remember(state.value.mode) { state.value.mode }
    // The dropdown hands back an enum id. For example, a pick with id 2 becomes
    // portal.onModeChanged(WorkMode.fromId(2)). Type, material and the three fortifications follow
    // the same id-to-enum step.
    val onWorkModeSelect: (Int) -> Unit = remember { { id: Int -> portal.onModeChanged(WorkMode.fromId(id)) } }
    val portalType = remember(state.value.type) { state.value.type }
    val onPortalTypeSelect: (Int) -> Unit = remember { { id: Int -> portal.onTypeChanged(Type.fromId(id)) } }
    val material = remember(state.value.material) { state.value.material }
    val onPortalMaterialSelect: (Int) -> Unit =
        remember { { id: Int -> portal.onMaterialChanged(PortalMaterial.fromId(id)) } }

    // The three fortification fields share the Fortification enum, but each has its own state
    // field and controller method, so slope, tray and bed are stored independently.
    val slopeFortification = remember(state.value.slopeFortification) { state.value.slopeFortification }
    val onSlopeFortificationSelect: (Int) -> Unit =
        remember { { id: Int -> portal.onSlopeFortificationChanged(Fortification.fromId(id)) } }

    val trayFortification = remember(state.value.trayFortification) { state.value.trayFortification }
    val onTrayFortificationSelect: (Int) -> Unit =
        remember { { id: Int -> portal.onTrayFortificationChanged(Fortification.fromId(id)) } }

    val bedFortification = remember(state.value.bedFortification) { state.value.bedFortification }
    val onBedFortificationSelect: (Int) -> Unit =
        remember { { id: Int -> portal.bedFortificationChanged(Fortification.fromId(id)) } }

    // Numeric fields travel as nullable Strings rather than numbers, so the text a user types
    // passes through this function as is.
    val heightBeforeHole = remember(state.value.heightBeforeHole) { state.value.heightBeforeHole }
    // Each numeric callback passes the raw text, null included, straight to the controller; no
    // parsing happens in this function.
    val onHeightChange = remember { { newValue: String? -> portal.heightBeforeHoleChanged(newValue) } }

    // side is read from the controller, not from state, and is not remembered. It only feeds the
    // dialog message and the copy button label through side.opposite.
    val side = portal.side

    // Here isPortalElevated is the boolean state field; on the next line the controller method
    // with the same name receives the new value.
    val isElevated = remember(state.value.isPortalElevated) { state.value.isPortalElevated }
    val onIsElevatedChange: (Boolean) -> Unit = remember { { value: Boolean -> portal.isPortalElevated(value) } }

    val portalHeight = remember(state.value.portalHeight) { state.value.portalHeight }
    val onPortalHeightChange = remember { { newValue: String? -> portal.portalHeightChanged(newValue) } }

    val sideThickness = remember(state.value.sideThickness) { state.value.sideThickness }
    val onSideThicknessChanged = remember { { newValue: String? -> portal.sideThicknessChanged(newValue) } }

    val portalTrumpetWidth = remember(state.value.portalTrumpetWidth) { state.value.portalTrumpetWidth }
    val onPortalTrumpetWidthChanged = remember { { newValue: String? -> portal.portalTrumpetWidthChanged(newValue) } }

    val portalTrumpetDepth = remember(state.value.portalTrumpetDepth) { state.value.portalTrumpetDepth }
    val onPortalTrumpetDepthChanged = remember { { newValue: String? -> portal.portalTrumpetDepthChanged(newValue) } }

    val openersThickness = remember(state.value.openersThickness) { state.value.openersThickness }
    val onOpenersThicknessChanged = remember { { newValue: String? -> portal.openersThicknessChanged(newValue) } }

    val portalThickness = remember(state.value.portalThickness) { state.value.portalThickness }
    val onThicknessChanged = remember { { newValue: String? -> portal.portalThicknessChanged(newValue) } }

    // onIncorrectDataInField is renamed onError here, and changePortalMode becomes
    // changeWorkModeInAnotherPortal.
    PortalTabStateless(
        isEditModeEnabled = isEditModeEnabled,
        surveyPattern = surveyPattern,
        onError = onIncorrectDataInField,
        isConfirmDialogShown = isConfirmDialogShown,
        onChangeConfirmDialogShown = onChangeConfirmDialogShown,
        mode = mode,
        onWorkModeSelect = onWorkModeSelect,
        changeWorkModeInAnotherPortal = changePortalMode,
        portalType = portalType,
        onPortalTypeSelect = onPortalTypeSelect,
        material = material,
        onPortalMaterialSelect = onPortalMaterialSelect,
        slopeFortification = slopeFortification,
        onSlopeFortificationSelect = onSlopeFortificationSelect,
        trayFortification = trayFortification,
        onTrayFortificationSelect = onTrayFortificationSelect,
        bedFortification = bedFortification,
        onBedFortificationSelect = onBedFortificationSelect,
        heightBeforeHole = heightBeforeHole,
        onHeightChange = onHeightChange,
        side = side,
        copyToOpposite = copyToOpposite,
        isElevated = isElevated,
        onIsElevatedChange = onIsElevatedChange,
        portalHeight = portalHeight,
        onPortalHeightChange = onPortalHeightChange,
        sideThickness = sideThickness,
        onSideThicknessChanged = onSideThicknessChanged,
        portalTrumpetWidth = portalTrumpetWidth,
        onPortalTrumpetWidthChanged = onPortalTrumpetWidthChanged,
        portalTrumpetDepth = portalTrumpetDepth,
        onPortalTrumpetDepthChanged = onPortalTrumpetDepthChanged,
        openersThickness = openersThickness,
        onOpenersThicknessChanged = onOpenersThicknessChanged,
        portalThickness = portalThickness,
        onThicknessChanged = onThicknessChanged,
    )
}

/**
 * Stateless layout of the tab. It owns only its scroll state and draws everything from parameters,
 * which lets the previews below render it without a controller. isEditModeEnabled drives all
 * editing at once: dropdowns and the checkbox get it as enabled, numeric fields get its negation
 * as readOnly, and the copy button appears only when it is true. The copy button does not copy
 * anything itself. It calls onChangeConfirmDialogShown, the same callback both dialog buttons
 * call, so that handler must flip the flag each time. Only the positive button runs
 * copyToOpposite, and it does so before the flip. onDismissRequest is empty, so the dialog closes
 * only through its two buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PortalTabStateless(
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
    isConfirmDialogShown: Boolean,
    onChangeConfirmDialogShown: () -> Unit,
    mode: WorkMode?,
    onWorkModeSelect: (Int) -> Unit,
    changeWorkModeInAnotherPortal: () -> Unit,
    portalType: Type?,
    onPortalTypeSelect: (Int) -> Unit,
    material: PortalMaterial?,
    onPortalMaterialSelect: (Int) -> Unit,
    slopeFortification: Fortification?,
    onSlopeFortificationSelect: (Int) -> Unit,
    trayFortification: Fortification?,
    onTrayFortificationSelect: (Int) -> Unit,
    bedFortification: Fortification?,
    onBedFortificationSelect: (Int) -> Unit,
    heightBeforeHole: String?,
    onHeightChange: (String?) -> Unit,
    side: PortalSide,
    copyToOpposite: () -> Unit,
    isElevated: Boolean,
    onIsElevatedChange: (Boolean) -> Unit,
    portalHeight: String?,
    onPortalHeightChange: (String?) -> Unit,
    sideThickness: String?,
    onSideThicknessChanged: (String?) -> Unit,
    portalTrumpetWidth: String?,
    onPortalTrumpetWidthChanged: (String?) -> Unit,
    portalTrumpetDepth: String?,
    onPortalTrumpetDepthChanged: (String?) -> Unit,
    openersThickness: String?,
    onOpenersThicknessChanged: (String?) -> Unit,
    portalThickness: String?,
    onThicknessChanged: (String?) -> Unit,
) {
    // Прокрутка для страницы
    val state = rememberScrollState()

    // Диалоговое окно с подтверждением копирования параметров на противоположную сторону
    if (isConfirmDialogShown) CustomAlertDialog(
        title = stringResource(R.string.confirm),
        message = stringResource(R.string.are_you_sure_you_want_to_fill_in_the_portal_like) + " ${side.opposite.sideName.lowercase()}?",
        positiveButtonText = stringResource(R.string.yes),
        negativeButtonText = stringResource(R.string.no),
        onPositiveButtonClick = {
            copyToOpposite()
            onChangeConfirmDialogShown()
        },
        onNegativeButtonClick = { onChangeConfirmDialogShown() },
        onDismissRequest = {},
    )

    // Основной контейнер
    Column(
        modifier = Modifier
            .verticalScroll(state)
            .padding(start = PADDING_BIG, end = PADDING_BIG, bottom = PADDING_BIG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Поля в FlowRow
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(PADDING_BIG),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // 1. Режим
            val modifier = Modifier
                .weight(0.5f)
                .widthIn(min = 0.dp, max = 128.dp)
                .padding(vertical = 4.dp)
            // Picking a work mode calls two callbacks in order: onWorkModeSelect updates this
            // portal first, then changeWorkModeInAnotherPortal lets the caller react for the other
            // portal. All FlowRow items share the modifier above, so each takes weight 0.5 of the
            // free row space and is capped at 128 dp wide.
            SelectWorkMode(
                modifier = modifier,
                mode = mode,
                onWorkModeSelect = onWorkModeSelect,
                changeWorkModeInAnotherPortal = changeWorkModeInAnotherPortal,
                enabled = isEditModeEnabled,
            )
            // 2. Тип
            SelectPortalType(
                modifier = modifier,
                type = portalType,
                onPortalTypeSelect = onPortalTypeSelect,
                enabled = isEditModeEnabled,
            )
            // 3. Материал
            if (portalType != Type.WITHOUTCAPS) {
                // Material is hidden only for Type.WITHOUTCAPS. A null portalType is not equal to
                // WITHOUTCAPS, so material, like portal thickness below, is shown before any type
                // is chosen.
                SelectMaterial(
                    modifier = modifier,
                    material = material,
                    onPortalMaterialSelect = onPortalMaterialSelect,
                    enabled = isEditModeEnabled,
                )
            }
            // 4. Укрепление откоса
            SelectSlopeFortification(
                modifier = modifier,
                fortification = slopeFortification,
                onSlopeFortificationSelect = onSlopeFortificationSelect,
                enabled = isEditModeEnabled,
            )
            // 5. Укрепление лотка
            SelectTrayFortification(
                modifier = modifier,
                fortification = trayFortification,
                onTrayFortificationSelect = onTrayFortificationSelect,
                enabled = isEditModeEnabled,
            )
            // 6. Укрепление дна
            SelectBedFortification(
                modifier = modifier,
                fortification = bedFortification,
                onBedFortificationSelect = onBedFortificationSelect,
                enabled = isEditModeEnabled,
            )
            // 7. Высота у оголовка
            if (portalType != Type.WITHOUTCAPS && surveyPattern != null && surveyPattern.displayHeightBeforeHole) {
                // This field needs three things: a type other than WITHOUTCAPS, a non-null
                // surveyPattern, and its displayHeightBeforeHole flag. Hiding the field calls
                // nothing on the controller, so a value entered earlier is not cleared here.
                SelectHeightBeforeHole(
                    modifier = modifier,
                    height = heightBeforeHole,
                    onHeightChange = onHeightChange,
                    readOnly = !isEditModeEnabled,
                    onError = onError,
                )
            }
            // 8. Толщина портала
            if (portalType != Type.WITHOUTCAPS && portalType != Type.COLLAR && surveyPattern != null && surveyPattern.displayPortalThickness) {
                // Side thickness is excluded for both WITHOUTCAPS and COLLAR. For example, with
                // type COLLAR and a pattern whose flags are all true, the row shows mode, type,
                // material, the three fortifications, height before hole and portal thickness.
                // Side thickness, the trumpet fields and elevation height are absent.
                SelectSideThickness(
                    modifier = modifier,
                    sideThickness = sideThickness,
                    onSideThicknessChanged = onSideThicknessChanged,
                    readOnly = !isEditModeEnabled,
                    onError = onError,
                )
            }
            // 9. Ширина раструба (только для коридорного и колокольчатого порталов)
            if (portalType == Type.CORRIDOR || portalType == Type.BELLSHAPE) {
                // The outer type check gates the three fields below together. Each field then
                // checks its own surveyPattern flag, so a pattern can show the width without the
                // depth, for instance.
                if (surveyPattern != null && surveyPattern.displayPortalTrumpetWidth) {
                    SelectPortalTrumpetWidth(
                        modifier = modifier,
                        trumpetWidth = portalTrumpetWidth,
                        onWidthChange = onPortalTrumpetWidthChanged,
                        readOnly = !isEditModeEnabled,
                        onError = onError,
                    )
                }
                // 10. Глубина раструба (только для коридорного и колокольчатого порталов)
                if (surveyPattern != null && surveyPattern.displayPortalTrumpetDepth) {
                    SelectPortalTrumpetDepth(
                        modifier = modifier,
                        trumpetDepth = portalTrumpetDepth,
                        onDepthChange = onPortalTrumpetDepthChanged,
                        readOnly = !isEditModeEnabled,
                        onError = onError,
                    )
                }
                // 11. Толщина открылков (только для коридорного и колокольчатого порталов)
                if (surveyPattern != null && surveyPattern.displayOpenersThickness) {
                    SelectOpenersThickness(
                        modifier = modifier,
                        openersThickness = openersThickness,
                        onOpenersThicknessChanged = onOpenersThicknessChanged,
                        readOnly = !isEditModeEnabled,
                        onError = onError,
                    )
                }
            }
            // 12. Высота повышения (только для портала обтекаемого типа)
            if (portalType == Type.STREAMLINED) {
                // Elevation height is the only type-specific field that no surveyPattern flag
                // gates. It appears for every STREAMLINED portal, even when surveyPattern is null.
                SelectElevationHeight(
                    modifier = modifier,
                    portalHeight = portalHeight,
                    onPortalHeightChange = onPortalHeightChange,
                    readOnly = !isEditModeEnabled,
                )
            }
            // 13. Толщина стены ствола
            if (portalType != Type.WITHOUTCAPS) {
                // Portal thickness is hidden only for WITHOUTCAPS and does not consult
                // surveyPattern.
                SelectPortalThickness(
                    modifier = modifier,
                    portalThickness = portalThickness,
                    onError = onError,
                    readOnly = !isEditModeEnabled,
                    onThicknessChanged = onThicknessChanged,
                )
            }
        }
        Spacer(Modifier)
        // 14. Повышенный оголовок
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The elevated-head checkbox sits outside the FlowRow and is shown for every portal
            // type. weight(1f) gives it the width left after the SpacerBig that follows.
            CheckboxField(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.elevated_head),
                checked = isElevated,
                enabled = isEditModeEnabled,
                onCheckedChange = onIsElevatedChange,
            )
            SpacerBig()
        }
        // 15. Кнопка копирования параметров на противоположную сторону (открывает диалог подтверждения)
        if (isEditModeEnabled) AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = PADDING_BIG),
            text = stringResource(R.string.copy_to) + " ${side.opposite.sideName}",
            onClick = onChangeConfirmDialogShown,
        )

        Spacer(Modifier)
    }
}

/**
 * Used only for STREAMLINED portals. It takes no onError parameter, so the caller's
 * onIncorrectDataInField is never handed to this field.
 */
@Composable
private fun SelectElevationHeight(
    modifier: Modifier,
    portalHeight: String?,
    onPortalHeightChange: (String?) -> Unit,
    readOnly: Boolean = false,
) {
    // enabled is true exactly when the field is editable. Every numeric field in this file
    // follows this rule. No restriction is set for elevation height.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = portalHeight,
        label = stringResource(R.string.elevation_height),
        onValueChange = onPortalHeightChange,
        readOnly = readOnly,
        enabled = !readOnly,
    )
}

/**
 * Side-thickness field, shown when the type is neither WITHOUTCAPS nor COLLAR and the pattern asks
 * for it. Its label resource is R.string.portal_thickness, which belongs to this sideThickness
 * value and not to portalThickness.
 */
@Composable
private fun SelectSideThickness(
    modifier: Modifier,
    sideThickness: String?,
    onSideThicknessChanged: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = sideThickness,
        label = stringResource(R.string.portal_thickness),
        restriction = 20.0,
        onError = onError,
        onValueChange = onSideThicknessChanged,
        readOnly = readOnly,
        enabled = !readOnly,
    )
}

/**
 * Field for portalThickness, shown for any type except WITHOUTCAPS. Its parameter order differs
 * from the sibling fields, so call it with named arguments, as PortalTabStateless does.
 */
@Composable
private fun SelectPortalThickness(
    modifier: Modifier = Modifier,
    portalThickness: String?,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
    readOnly: Boolean = false,
    onThicknessChanged: (String?) -> Unit,
) {
    // Shown with the R.string.pipe_thickness label. Values above 5.0 are reported through onError.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = portalThickness,
        label = stringResource(R.string.pipe_thickness),
        onValueChange = onThicknessChanged,
        restriction = 5.0,
        onError = onError,
        enabled = !readOnly,
        readOnly = readOnly,
    )
}

/**
 * Reached only for CORRIDOR and BELLSHAPE portals with displayPortalTrumpetWidth set. It shows the
 * nullable String held in controller state.
 */
@Composable
private fun SelectPortalTrumpetWidth(
    modifier: Modifier,
    trumpetWidth: String?,
    onWidthChange: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
) {
    // Trumpet widths above 30.0 are reported through onError.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = trumpetWidth,
        label = stringResource(R.string.portal_trumpet_width),
        restriction = 30.0,
        onError = onError,
        onValueChange = onWidthChange,
        readOnly = readOnly,
        enabled = !readOnly,
    )
}

/**
 * Same shape as the width field, with its own state field and callback. It is shown for CORRIDOR
 * and BELLSHAPE when displayPortalTrumpetDepth is set.
 */
@Composable
private fun SelectPortalTrumpetDepth(
    modifier: Modifier,
    trumpetDepth: String?,
    onDepthChange: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
) {
    // Trumpet depths above 15.0 are reported through onError.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = trumpetDepth,
        label = stringResource(R.string.portal_trumpet_depth),
        restriction = 15.0,
        onError = onError,
        onValueChange = onDepthChange,
        readOnly = readOnly,
        enabled = !readOnly,
    )
}

/**
 * Third field of the trumpet group, gated by displayOpenersThickness. Its 5.0 restriction is the
 * same value SelectPortalThickness passes.
 */
@Composable
private fun SelectOpenersThickness(
    modifier: Modifier,
    openersThickness: String?,
    onOpenersThicknessChanged: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
) {
    // Openers thicknesses above 5.0 are reported through onError.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = openersThickness,
        label = stringResource(R.string.openers_thickness),
        onValueChange = onOpenersThicknessChanged,
        restriction = 5.0,
        onError = onError,
        enabled = !readOnly,
        readOnly = readOnly,
    )
}

/**
 * Dropdown for the work mode. Each map key is a WorkMode id and each value is its description; the
 * chosen id comes back through onItemClick. If two constants shared an id, associate would keep
 * only the last one.
 */
@Composable
private fun SelectWorkMode(
    modifier: Modifier = Modifier,
    mode: WorkMode?,
    onWorkModeSelect: (Int) -> Unit,
    enabled: Boolean = true,
    changeWorkModeInAnotherPortal: () -> Unit,
) {
    // A null mode shows a single space as the selected text. Every dropdown in this file uses the
    // same fallback.
    ButtonWithExposedDropDownMenu(
        listOfParameters = WorkMode.values().associate { it.id to it.description },
        selectedParameter = mode?.description ?: " ",
        onItemClick = {
            onWorkModeSelect(it)
            changeWorkModeInAnotherPortal()
        },
        label = stringResource(R.string.mode),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * The chosen type decides which fields PortalTabStateless shows, so a change here adds or removes
 * FlowRow items on the next recomposition.
 */
@Composable
private fun SelectPortalType(
    modifier: Modifier = Modifier,
    type: Type?,
    onPortalTypeSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    // Type.values() lists constants in declaration order, so the menu follows the enum
    // declaration.
    ButtonWithExposedDropDownMenu(
        listOfParameters = Type.values().associate { it.id to it.description },
        selectedParameter = type?.description ?: " ",
        onItemClick = onPortalTypeSelect,
        label = stringResource(R.string.type),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Material dropdown, shown only when the type is not WITHOUTCAPS.
 */
@Composable
private fun SelectMaterial(
    modifier: Modifier = Modifier,
    material: PortalMaterial?,
    onPortalMaterialSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    // entries, like values() in the sibling dropdowns, lists constants in declaration order, so
    // the menu order follows the PortalMaterial declaration.
    ButtonWithExposedDropDownMenu(
        listOfParameters = PortalMaterial.entries.associate { it.id to it.description },
        selectedParameter = material?.description ?: " ",
        onItemClick = onPortalMaterialSelect,
        label = stringResource(R.string.material),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * The slope, tray and bed pickers differ only in label and callback. Each builds its menu from all
 * Fortification constants.
 */
@Composable
private fun SelectSlopeFortification(
    modifier: Modifier = Modifier,
    fortification: Fortification?,
    onSlopeFortificationSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        listOfParameters = Fortification.values().associate { it.id to it.description },
        selectedParameter = fortification?.description ?: " ",
        onItemClick = onSlopeFortificationSelect,
        label = stringResource(R.string.slope_fortification),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Tray picker. Its selection goes to onTrayFortificationChanged through the id conversion in
 * PortalTabUISetup.
 */
@Composable
private fun SelectTrayFortification(
    modifier: Modifier = Modifier,
    fortification: Fortification?,
    onTrayFortificationSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        listOfParameters = Fortification.values().associate { it.id to it.description },
        selectedParameter = fortification?.description ?: " ",
        onItemClick = onTrayFortificationSelect,
        label = stringResource(R.string.tray_fortification),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Bed picker. Its selection reaches portal.bedFortificationChanged after Fortification.fromId.
 */
@Composable
private fun SelectBedFortification(
    modifier: Modifier = Modifier,
    fortification: Fortification?,
    onBedFortificationSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    ButtonWithExposedDropDownMenu(
        listOfParameters = Fortification.values().associate { it.id to it.description },
        selectedParameter = fortification?.description ?: " ",
        onItemClick = onBedFortificationSelect,
        label = stringResource(R.string.bed_fortification),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Height-before-hole field. PortalTabStateless shows it only for types other than WITHOUTCAPS when
 * displayHeightBeforeHole is set.
 */
@Composable
private fun SelectHeightBeforeHole(
    modifier: Modifier = Modifier,
    height: String?,
    onHeightChange: (String?) -> Unit,
    readOnly: Boolean = false,
    onError: (fieldName: String, displayName: String) -> Unit = { _, _ -> },
) {
    // Heights before hole above 15.0 are reported through onError.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = height,
        label = stringResource(R.string.height_before_hole),
        restriction = 15.0,
        onError = onError,
        onValueChange = onHeightChange,
        readOnly = readOnly,
        enabled = !readOnly,
    )
}

/**
 * The light and dark previews render the same content with a Russian locale on a landscape device
 * spec; only the dark one sets backgroundColor.
 */
@Preview(
    name = "Portal Tab Light",
    locale = "ru",
    device = "spec:width=673.5dp,height=841dp,orientation=landscape",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun PortalTabStatelessPreviewLight() {
    IndorRoadTheme {
        PortalTabStatelessPreviewContent()
    }
}

/**
 * Same content and IndorRoadTheme wrapper as the light preview, with a background color added.
 */
@Preview(
    name = "Portal Tab Dark",
    locale = "ru",
    device = "spec:width=673.5dp,height=841dp,orientation=landscape",
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFFF121221,
)
@Composable
private fun PortalTabStatelessPreviewDark() {
    IndorRoadTheme {
        PortalTabStatelessPreviewContent()
    }
}

// Общее содержимое превью с пустыми значениями полей
@Composable
private fun PortalTabStatelessPreviewContent() {
    // With surveyPattern null and type CORRIDOR, the preview shows mode, type, material, the three
    // fortifications and portal thickness. Every flag-gated field, including the three trumpet
    // fields, is hidden, and elevation height needs STREAMLINED. The side comes from
    // PortalSide.values().first(), so the copy button names that side's opposite.
    PortalTabStateless(
        isEditModeEnabled = true,
        surveyPattern = null,
        isConfirmDialogShown = false,
        onChangeConfirmDialogShown = {},
        mode = null,
        onWorkModeSelect = {},
        changeWorkModeInAnotherPortal = {},
        portalType = Type.CORRIDOR,
        onPortalTypeSelect = {},
        material = null,
        onPortalMaterialSelect = {},
        slopeFortification = null,
        onSlopeFortificationSelect = {},
        trayFortification = null,
        onTrayFortificationSelect = {},
        bedFortification = null,
        onBedFortificationSelect = {},
        heightBeforeHole = "",
        onHeightChange = {},
        side = PortalSide.values().first(),
        copyToOpposite = {},
        isElevated = false,
        onIsElevatedChange = {},
        portalHeight = "",
        onPortalHeightChange = {},
        sideThickness = "",
        onSideThicknessChanged = {},
        portalTrumpetWidth = "",
        onPortalTrumpetWidthChanged = {},
        portalTrumpetDepth = "",
        onPortalTrumpetDepthChanged = {},
        openersThickness = "",
        onOpenersThicknessChanged = {},
        portalThickness = "",
        onThicknessChanged = {},
    )
}
