/*
 * Feeds PortalTabStateless one fixed set of values, so the portal tab can be composed with no
 * screen state behind it. Loading is switched on and the survey domain is a default-built
 * SurveyDomain. Every enum and measurement argument gets a constant, and comment is null. Each
 * callback is one of the PortalTabUISetup3Lambda singletons, whose invoke bodies do nothing, so
 * user input never changes any value passed here.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide

/**
 * Accepts PaddingValues so it fits directly into a Scaffold content slot, as PortalTabUISetup2
 * uses it.
 */
@Composable
fun PortalTabUISetup1(it: PaddingValues) {
    // Every argument is a constant, so each recomposition passes identical values, and the
    // callback objects are the same references every time. Measurement fields get the text "0.0"
    // rather than numbers.
    PortalTabStateless(
        isLoading = true,
        surveyDomain = SurveyDomain(),
        isWorkModeShowError = false,
        isWorkModeInteractionSource = PortalTabUISetup3Lambda1,
        workModeError = WorkMode.IN,
        onWorkModeError = PortalTabUISetup3Lambda2,
        onWorkModeErrorInteractionSource = PortalTabUISetup3Lambda3,
        isPortalTypeError = Type.CORRIDOR,
        onChange = PortalTabUISetup3Lambda4,
        isPortalMaterialError = PortalMaterial.BRICK,
        onChangeF1 = PortalTabUISetup3Lambda5,
        f1Error = Fortification.FERROCONCRETEMIX,
        onChangeF1F1 = PortalTabUISetup3Lambda6,
        f2Error = Fortification.FERROCONCRETEMIX,
        onChangeF1F1F1 = PortalTabUISetup3Lambda7,
        f3Error = Fortification.FERROCONCRETEMIX,
        onChangeF1F1F1F1 = PortalTabUISetup3Lambda8,
        portalSideHeightError = "0.0",
        onPortalSideHeightChange = PortalTabUISetup3Lambda9,
        isPortalTypeErrorF1 = PortalSide.LEFT,
        isPortalTypeErrorF2 = false,
        portalSideLengthError = PortalTabUISetup3Lambda10,
        portalSideHeightShowErrorF1 = "0.0",
        onPortalSideLengthChange = PortalTabUISetup3Lambda11,
        portalSideLengthError2 = "0.0",
        portalSideLengthShowError2 = PortalTabUISetup3Lambda12,
        portalSideLengthChange2 = "0.0",
        onPortalSideWidthError2 = PortalTabUISetup3Lambda13,
        portalSideHeightError2 = "0.0",
        portalSideHeightShowError2 = PortalTabUISetup3Lambda14,
        portalSideHeightChange2 = "0.0",
        portalSideWidthChange = PortalTabUISetup3Lambda15,
        onSurveyDomainClick = PortalTabUISetup3Lambda16,
        comment = null,
        onFinishSurveyClick = PortalTabUISetup3Lambda17,
    )
}
