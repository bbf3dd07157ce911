/*
 * Builds the main tab of the template editor by passing its data and controller on to
 * MainTabUISetup and supplying a template-name input as that layout's name field. MainTabUISetup
 * calls the name-field lambda with a modifier, which is handed to the input unchanged. The input
 * is read-only and disabled whenever edit mode is off.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.MainTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController

@Composable
fun MainPart(
    templateName: String,
    scheme: String,
    onTemplateNameChange: (String) -> Unit,
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    mainPartController: MainPartController,
    onIncorrectDataInField: (conditionMessage: String, tableName: String) -> Unit = { _, _ -> }
) {
    // onIncorrectDataInField defaults to a no-op, so callers that don't report field errors can
    // omit it.
    MainTabUISetup(
        isEditModeEnabled = isEditModeEnabled,
        domain = surveyPattern,
        scheme = scheme,
        mainPartController = mainPartController,
        onIncorrectDataInField = onIncorrectDataInField,
        nameField = { modifier ->
            SelectTempName(
                name = templateName,
                onNameChange = onTemplateNameChange,
                readOnly = !isEditModeEnabled,
                modifier = modifier
            )
        },
    )
}

/**
 * A null name is shown as empty text. The field is highlighted while the name is null or empty,
 * which flags a missing name.
 */
@Composable
private fun SelectTempName(
    modifier: Modifier = Modifier,
    name: String?,
    onNameChange: (String) -> Unit,
    readOnly: Boolean = false
) {
    InputField(
        label = stringResource(R.string.template_name),
        text = name ?: "",
        onTextChange = onNameChange,
        isHighlighted = name.isNullOrEmpty(),
        readOnly = readOnly,
        enabled = !readOnly,
        modifier = modifier
    )
}
