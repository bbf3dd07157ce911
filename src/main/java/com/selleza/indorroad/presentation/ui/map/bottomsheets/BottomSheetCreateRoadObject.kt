/*
 * Shows a bottom sheet for picking a road object to create on the map, and reports the choice to
 * the caller through onRoadObjectClick. Pipe, distance mark and abstract mark need an active road
 * and are reported on the first tap. A comment needs an active project: tapping it only reveals a
 * text field and a button, and the button reports it. The comment text lives with the caller and
 * arrives through comment and onCommentChange. When the needed road or project is missing, a tap
 * sets snackBarState, and a LaunchedEffect keyed on that value shows an error snackbar.
 */
package com.selleza.indorroad.presentation.ui.map.bottomsheets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetWithTitle
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarSuccess
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.abstractMarkIcon
import com.selleza.indorroad.core.ui.theme.commentIcon
import com.selleza.indorroad.core.ui.theme.distanceMarkIcon
import com.selleza.indorroad.core.ui.theme.pipeIcon
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.menu.MapMenuItem
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState

@Composable
fun BottomSheetCreateRoadObject(
    modifier: Modifier = Modifier,
    activeRoad: RoadDomain?,
    activeProject: ProjectDomain?,
    comment: String,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onCommentChange: (String) -> Unit,
    onBottomSheetHide: (() -> Unit)? = null,
    onRoadObjectClick: (RoadObject) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Chooses which snackbar, if any, is shown; None means nothing is shown, and other states
    // carry the message to draw.
    var snackBarState = remember { mutableStateOf<SnackBarState>(SnackBarState.None) }
    // Remembered so the queue and the current snackbar survive recomposition; showSnackbar on it
    // suspends until the snackbar is dismissed or times out.
    var snackBarHostState = remember { SnackbarHostState() }

    // Shared by the menu items below so each error path writes the state the same way.
    val setSnackBarState: (SnackBarState) -> Unit = {
        snackBarState.value = it

    }
    // The snackbar content is drawn from snackBarState; the host only needs a trigger
    LaunchedEffect(snackBarState.value) {
        // Because the effect is keyed on the state value, setting a new state while a snackbar is
        // up cancels this run and starts a new one.
        if (snackBarState.value != SnackBarState.None) {
            snackBarHostState.showSnackbar("")
            // Runs only after showSnackbar returns. Resetting to None means the next error counts
            // as a change and relaunches the effect, even if it carries the same message as the
            // last one.
            snackBarState.value = SnackBarState.None
        }
    }
    // Everything below is the sheet's content, so activeRoadObject is remembered inside that
    // content.
    BottomSheetWithTitle(
        modifier = modifier,
        title = "Создание объекта",
        state = sheetState,
        onBottomSheetHide = onBottomSheetHide,
        sheetContent = {
            var activeRoadObject by remember { mutableStateOf<RoadObject?>(null) }


            Box(contentAlignment = Alignment.TopStart) {
                // zIndex 1 draws the snackbar above the menu row in the same Box. Tapping it sets
                // None, which cancels the running effect and its pending showSnackbar call. The
                // None branch draws nothing.
                SnackbarHost(
                    hostState = snackBarHostState,
                    modifier = Modifier
                        .zIndex(1f)
                        .clickable { snackBarState.value = SnackBarState.None },
                    snackbar = { snackbarData ->
                        when (val state = snackBarState.value) {
                            is SnackBarState.Error -> SnackbarError(
                                text = state.message,
                                onClick = {
                                    snackBarHostState
                                        .currentSnackbarData
                                        ?.dismiss()
                                }
                            )

                            is SnackBarState.Positive -> SnackbarSuccess(
                                text = state.message,
                                onClick = {
                                    snackBarHostState.currentSnackbarData?.dismiss()
                                }
                            )

                            else -> {}
                        }

                    }
                )

                // SpaceAround spreads the four items evenly across the full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // The item shown carries a themed icon, but the click reports a Pipe built
                    // with default arguments, so the icon is not passed on.
                    MapMenuItem(
                        item = RoadObject.Pipe(iconId = MaterialTheme.colorScheme.pipeIcon),
                        onClick = {
                            if (activeRoad != null) {

                                // Picking a road-bound object also hides the comment input,
                                // because that block is visible only while the selection equals
                                // Comment().
                                activeRoadObject = RoadObject.Pipe()
                                onRoadObjectClick(RoadObject.Pipe())
                            } else {
                                setSnackBarState(
                                    SnackBarState.Error("Выберите активную дорогу")
                                )

                            }
                        },
                    )

                    MapMenuItem(
                        item = RoadObject.DistanceMark(iconId = MaterialTheme.colorScheme.distanceMarkIcon),
                        onClick = {
                            if (activeRoad != null) {

                                // Same pattern as the pipe: remember the choice, then report a
                                // default-constructed object.
                                activeRoadObject = RoadObject.DistanceMark()

                                onRoadObjectClick(RoadObject.DistanceMark())
                            } else {
                                setSnackBarState(SnackBarState.Error("Выберите активную дорогу"))

                            }
                        },
                    )

                    MapMenuItem(
                        item = RoadObject.AbstractMark(iconId = MaterialTheme.colorScheme.abstractMarkIcon),
                        onClick = {
                            if (activeRoad != null) {
                                // Same pattern again; with no active road, the selection stays as
                                // it was.
                                activeRoadObject = RoadObject.AbstractMark()
                                onRoadObjectClick(RoadObject.AbstractMark())
                            } else {

                                setSnackBarState(SnackBarState.Error("Выберите активную дорогу"))

                            }
                        },
                    )

                    MapMenuItem(
                        item = RoadObject.Comment(iconId = MaterialTheme.colorScheme.commentIcon),
                        onClick = {
                            // A comment is created only after its text is entered below
                            if (activeProject != null) {
                                // This reveals the input block below. That check compares against
                                // a new RoadObject.Comment(), so it is true only if RoadObject's
                                // equality treats the two instances as equal.
                                activeRoadObject = RoadObject.Comment()

                            } else {

                                // The comment path checks the active project, not the road, so its
                                // message differs from the other three items.
                                setSnackBarState(SnackBarState.Error("Необходимо выбрать активный проект"))

                            }
                        },
                    )

                }
            }

            AnimatedVisibility(
                visible = activeRoadObject == RoadObject.Comment(),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // Appears only while a comment is the selected object.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HorizontalDivider(modifier = Modifier.padding(PADDING_MEDIUM))
                    // The field is controlled: it shows the caller's comment, and each edit goes
                    // back through onCommentChange, so the text persists only if the caller stores
                    // it.
                    InputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = PADDING_MEDIUM),
                        text = comment,
                        label = "Заметка",
                        onTextChange = onCommentChange,
                        backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                        singleLine = true
                    )

                    // Disabled while comment is empty; for example, "" keeps it off and "a" turns
                    // it on. On click it hides the soft keyboard first, then reports the comment
                    // object; the text itself stays with the caller.
                    AccentRoundedCornerButton(
                        modifier = Modifier.fillMaxWidth(),
                        false,
                        enabled = comment.isNotEmpty(),
                        onClick = {
                            keyboardController?.hide()
                            onRoadObjectClick(RoadObject.Comment())
                        },
                        text = "Создать",
                    )
                }
            }

        },
    )
}


/**
 * Both active values are null, so in interactive mode every item shows an error snackbar; the
 * sample comment fills the field if that block opens.
 */
@Composable
@Preview(showBackground = true)
private fun BottomSheetCreateRoadObjectPreview() {
    val sheetState = rememberModalBottomSheetState()
    // LaunchedEffect(Unit) runs once on first composition and expands the sheet, so the preview
    // shows it open rather than hidden.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    BottomSheetCreateRoadObject(
        modifier = Modifier,
        activeRoad = null,
        activeProject = null,
        comment = "Пару труб где-то неподалеку от Пятерочки",
        sheetState = sheetState,
        onRoadObjectClick = {},
        onCommentChange = {},
        onBottomSheetHide = {},
    )

}
