/*
 * Builds the top bar buttons of the template editor: in edit mode an accept button that decides
 * which dialog to show, otherwise delete and edit buttons. It reads snapshot state supplied by the
 * caller, writes the chosen dialog into the shared displayDialog state, and moves the view model
 * to another tab when required fields are missing.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.StreamType
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction

internal class EditTemplateTopBarActions(
    private val isEditModeEnable: Boolean,
    private val templateName: String,
    private val mode: Mode?,
    private val streamType: StreamType?,
    private val viewModel: EditTemplateViewModel,
    private val isTemplateChanged: State<Boolean>,
    private val isSaveEnabled: State<Boolean>,
    private val displayDialog: MutableState<DialogState>
) {
    @Composable
    fun RowScope.Actions() {
        // Edit mode shows only the accept action; otherwise delete and edit are shown together.
        if (isEditModeEnable) {
            // The click lambda is remembered keyed on the values it captures; isSaveEnabled is
            // read as State at click time, so it needs no key.
            AcceptAction(
                isTemplateChanged.value,
                remember(templateName, mode, streamType, viewModel) {
                    {
                        // Branches are tried in order: save enabled with a non-empty name opens
                        // SAVE; otherwise a non-empty name plus mode and stream type goes to the
                        // segments tab; anything else, e.g. an empty name, goes to the main part
                        // tab.
                        displayDialog.value = when {
                            isSaveEnabled.value && templateName != "" -> DialogState.SAVE
                            // Main part is filled, so the missing fields are on the segments tab
                            templateName != "" && mode != null && streamType != null -> {
                                viewModel.changeTabState(TemplateTab.SEGMENTS)
                                DialogState.REQUIRED_FIELDS_NOT_FILLED
                            }

                            else -> {
                                viewModel.changeTabState(TemplateTab.MAIN_PART)
                                DialogState.REQUIRED_FIELDS_NOT_FILLED
                            }
                        }
                    }
                }
            )
        } else {
            // Only sets the dialog state to DELETE; nothing is deleted here.
            DeleteAction {
                displayDialog.value = DialogState.DELETE
            }

            // Keyed on the view model alone, since the lambda captures nothing else.
            EditAction(
                remember(viewModel) {
                    {
                        viewModel.enableEditMode()
                    }
                }
            )
        }
    }

}
