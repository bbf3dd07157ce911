package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.checkbox.CheckboxField
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_BIG
import com.selleza.indorroad.core.ui.theme.SPACE_SMALL
import com.selleza.indorroad.presentation.ui.filter.components.DatePicker
import java.time.ZonedDateTime

// Scrollable project card: project details, IndorRoad connection and action buttons.
@Composable
private fun ProjectCardScreenContent(
    modifier: Modifier,
    projectName: String,
    survey: String?,
    comment: String?,
    urlIndorRoadServer: String?,
    startProjectDate: ZonedDateTime?,
    endProjectDate: ZonedDateTime?,
    isActive: Boolean,
    onActiveClick: () -> Unit,
    isImportedFromIndorRoad: Boolean,
    onSyncIndorRoadClick: () -> Unit,
) {
    // The whole card scrolls, so the multiline comment and optional sections can grow past the
    // screen height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = PADDING_BIG,
                    vertical = PADDING_MEDIUM
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InputField(
                modifier = Modifier.fillMaxWidth(),
                text = projectName,
                label = stringResource(id = R.string.project_name),
                enabled = true
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // A null survey shows a single space, while an empty survey string is passed through
            // unchanged.
            ButtonWithExposedDropDownMenu(
                modifier = Modifier.fillMaxWidth(),
                buttonText = survey ?: " ",
                buttonLabel = stringResource(id = R.string.type_of_examination),
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // Dates are display-only here; either may be null.
            DatePicker(
                enabled = false,
                startTitle = stringResource(id = R.string.start_project),
                startProjectDate = startProjectDate,
                endTitle = stringResource(id = R.string.end_project),
                endProjectDate = endProjectDate
            )

            Spacer(modifier = Modifier.height(SPACE_SMALL))

            // Null and empty comments both show as ""; in the else branch the comment is
            // smart-cast to String.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                text = if (comment.isNullOrEmpty()) "" else comment,
                multiline = true,
                label = stringResource(id = R.string.comment),
                enabled = true
            )
        }

        // Read-only indicator: it is disabled and its change handler does nothing, so its state
        // follows only whether urlIndorRoadServer is non-null and non-empty. It sits outside the
        // padded inner column, so it gets only a small start inset.
        CheckboxField(
            modifier = Modifier.padding(
                start = PADDING_SMALL,
                top = 0.dp,
                bottom = 0.dp,
                end = 0.dp
            ),
            name = stringResource(id = R.string.connected_in_indorroad),
            checked = !urlIndorRoadServer.isNullOrEmpty(),
            enabled = false,
            onCheckedChanged = {}
        )

        // Same test as the checkbox's checked state, so the URL field appears exactly when the box
        // is ticked; inside the branch the URL is smart-cast to a non-null String.
        if (!urlIndorRoadServer.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = PADDING_BIG,
                        vertical = PADDING_MEDIUM
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                InputField(
                    modifier = Modifier.fillMaxWidth(),
                    text = urlIndorRoadServer,
                    multiline = false,
                    trailingIcon = {
                        Icon(imageVector = Icons.Filled.Link, contentDescription = null)
                    },
                    label = stringResource(id = R.string.connection_url),
                    enabled = true
                )
            }
        }

        Spacer(modifier = Modifier.height(SPACE_BIG))

        // Disabled while the project is already active, so onActiveClick fires only for an
        // inactive project.
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = PADDING_BIG
                ),
            text = stringResource(id = R.string.make_active),
            filled = true,
            enabled = !isActive,
            onClick = { onActiveClick() }
        )

        Spacer(modifier = Modifier.height(SPACE_BIG))

        // Depends only on the import flag, not on the URL, so a project can show the sync button
        // with no connection URL, or the URL with no sync button.
        if (isImportedFromIndorRoad) {
            AccentRoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PADDING_BIG
                    ),
                text = stringResource(id = R.string.sync_with_indorroad),
                filled = false,
                onClick = onSyncIndorRoadClick
            )
        }
    }
}
