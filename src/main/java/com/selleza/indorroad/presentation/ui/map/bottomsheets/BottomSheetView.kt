/*
 * Shows a bottom sheet for viewing, editing and deleting a map comment. The public BottomSheetView
 * picks the content from the view state and owns the edit-mode flag. The private
 * BottomSheetViewComment draws the text field and buttons and keeps a local draft of the text.
 * Save and delete leave edit mode first, then hand the state back to the caller, which must act on
 * it.
 */
package com.selleza.indorroad.presentation.ui.map.bottomsheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetWithTitle
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState

@Composable
fun BottomSheetView(
    modifier: Modifier = Modifier,
    state: BottomSheetViewState?,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onBottomSheetHide: (() -> Unit)? = null,
    onDelete: (BottomSheetViewState) -> Unit,
    onSave: (BottomSheetViewState) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Edit mode lives here, not in the state object, so it is lost when BottomSheetView leaves
    // composition.
    var isEdit by remember { mutableStateOf(false) }

    // Only the Comment state draws anything; a null state or any other subtype shows no sheet.
    if (state is BottomSheetViewState.Comment) {
        // A missing comment shows fixed placeholder text instead of an empty field.
        val comment = state.comment?.comment ?: "Комментарий не найден"
        // The positional lambdas map in order to onDelete, onSave and onEdit.
        BottomSheetViewComment(modifier, sheetState, isEdit, comment, {
            isEdit = false
            onDelete(state)
        }, {
            isEdit = false
            // Only the comment text is replaced; every other field of the state and its comment is
            // copied unchanged.
            onSave(state.copy(comment = state.comment?.copy(comment = it)))
        }, { isEdit = !isEdit }, onBottomSheetHide)
    }
}

@Composable
private fun BottomSheetViewComment(
    modifier: Modifier = Modifier,
    state: SheetState,
    isEdit: Boolean,
    comment: String,
    onDelete: () -> Unit,
    onSave: (String) -> Unit,
    onEdit: () -> Unit,
    onBottomSheetHide: (() -> Unit)? = null
) {
    // Keyed on comment, so the draft resets whenever the caller passes new text, and typed edits
    // survive recomposition otherwise. For example, saving "abc" and getting "abc" back from the
    // caller resets the draft to "abc".
    var commentText by remember(comment) { mutableStateOf(comment) }

    BottomSheetWithTitle(
        modifier = modifier,
        title = stringResource(R.string.comment),
        sheetContent = {
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = PADDING_MEDIUM),
                onTextChange = { commentText = it },
                placeholder = stringResource(R.string.comment),
                text = commentText,
                enabled = isEdit,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest
            )

            if (!isEdit) {
                // In read-only mode this button calls onEdit, which flips isEdit from false to
                // true.
                AccentRoundedCornerButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = PADDING_MEDIUM),
                    false,
                    text = stringResource(R.string.edit),
                    onClick = onEdit
                )
            } else {
                // In edit mode the same slot saves the current draft, not the original comment.
                AccentRoundedCornerButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = PADDING_MEDIUM),
                    false,
                    text = stringResource(R.string.save),
                    onClick = { onSave(commentText) }
                )
            }

            AccentRoundedCornerButton(
                Modifier.fillMaxWidth(),
                false,
                text = stringResource(R.string.delete),
                onClick = { onDelete(); onBottomSheetHide?.invoke() }
            )
        },
        state = state,
        onBottomSheetHide = onBottomSheetHide
    )
}

/**
 * Preview with a comment whose text is empty.
 */
@Preview
@Composable
private fun Preview() {
    val sheetState = rememberModalBottomSheetState()

    // Runs once on first composition and expands the sheet, so the preview shows it open.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    IndorRoadTheme {
        Surface {
            BottomSheetView(
                Modifier,
                state = BottomSheetViewState.Comment(
                    comment = CommentDomain(0, null, null, 1, "")
                ),
                sheetState = sheetState,
                onBottomSheetHide = { },
                onDelete = { },
                onSave = { },
            )
        }
    }

}
