/*
 * Shows an editor for one of two portals at a time, with a rounded toggle at the top that picks
 * which side is visible. The chosen side lives only in local remembered state, starts on the left,
 * and each toggle flips it. Both sides render the same tab setup with the shared edit flag, survey
 * pattern and field-error callback. They differ only in their controller and the copy and mode
 * callbacks passed for that side.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit.portal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.SPACE_BIG
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.components.RoundedCornerToggle
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.PortalTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide

@Composable
fun Portal(
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    onIncorrectDataInField: (String, String) -> Unit = { _, _ -> },
    leftPortal: PortalController,
    copyLeftToRight: () -> Unit,
    changeLeftMode: () -> Unit,
    rightPortal: PortalController,
    copyRightToLeft: () -> Unit,
    changeRightMode: () -> Unit,
) {
    // remember keeps the side across recompositions but not across configuration changes or after
    // leaving composition, so in those cases the side falls back to LEFT.
    var currentSide by remember { mutableStateOf(PortalSide.LEFT) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(SPACE_BIG))
        RoundedCornerToggle(
            leftPosition = currentSide == PortalSide.LEFT,
            // Each toggle switches to the other portal side
            onPositionChange = {
                currentSide = currentSide.opposite
            }
        )
        Spacer(modifier = Modifier.height(SPACE_BIG))
        // Only the active side's tab is composed, and switching disposes the other tab's
        // composition, so any state remembered inside it is lost.
        when (currentSide) {
            PortalSide.LEFT -> {
                PortalTabUISetup(
                    isEditModeEnabled = isEditModeEnabled,
                    surveyPattern = surveyPattern,
                    onIncorrectDataInField = onIncorrectDataInField,
                    portal = leftPortal,
                    copyToOpposite = copyLeftToRight,
                    changePortalMode = changeLeftMode
                )
            }

            PortalSide.RIGHT -> {
                PortalTabUISetup(
                    isEditModeEnabled = isEditModeEnabled,
                    surveyPattern = surveyPattern,
                    onIncorrectDataInField = onIncorrectDataInField,
                    portal = rightPortal,
                    copyToOpposite = copyRightToLeft,
                    changePortalMode = changeRightMode
                )
            }

            else -> {}
        }
    }
}
