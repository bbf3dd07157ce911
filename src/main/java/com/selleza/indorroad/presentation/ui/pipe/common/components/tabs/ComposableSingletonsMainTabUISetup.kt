/*
 * Holds single shared instances of composable lambdas, each created once when the object loads.
 * lambda_5 wraps lambda_4 in a Scaffold. lambda_4 renders MainTabStateless with fixed sample
 * values and passes lambda_1, lambda_2 and lambda_3 into its modifier-taking slots. lambda_10 is a
 * second Scaffold around the empty lambda_9, and lambdas 6 to 8 draw nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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
import com.selleza.indorroad.core.ui.components.progress.MapLoadingAnimation
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

// Shared composable lambda instances used by MainTabUISetup.
internal object ComposableSingletonsMainTabUISetupKt {

    /**
     * Shows the map loading animation with a Russian title meaning "Saving data". The test tag
     * lets UI tests find this screen by the id EolLoadingScreen.
     */
    internal val lambda_1: @Composable (Modifier) -> Unit = { modifier ->
        MapLoadingAnimation(
            modifier = modifier.testTag("EolLoadingScreen"),
            title = "Сохранение данных",
        )
    }

    /**
     * Empty slot content handed to MainTabStateless right after the placement callback.
     */
    internal val lambda_2: @Composable (Modifier) -> Unit = {}

    /**
     * Empty slot content passed as the last argument of MainTabStateless.
     */
    internal val lambda_3: @Composable (Modifier) -> Unit = {}

    /**
     * Arguments are positional, so their order must match the parameter list of MainTabStateless
     * exactly. The incoming PaddingValues is ignored. Text inputs get the repeated sample value
     * "13.0", the survey is named test, and the two-argument callback does nothing.
     */
    internal val lambda_4: @Composable (PaddingValues) -> Unit = {
        MainTabStateless(
            false,
            "",
            SurveyDomain(name = "test"),
            { _, _ -> },
            PipeState.GOOD,
            MainTabPipeStateCallback,
            lambda_1,
            Placement.ONLEFTEXIT,
            MainTabPlacementCallback,
            lambda_2,
            StreamType.CREEK,
            MainTabStreamTypeCallback,
            Mode.NONPRESSURE,
            MainTabModeCallback,
            "river",
            MainTabStringCallback,
            "13.0",
            MainTabValueCallback,
            "13.0",
            MainTabCodeCallback,
            "13.0",
            MainTabLabelCallback,
            "13.0",
            MainTabNameCallback,
            "13.0",
            MainTabTitleCallback,
            Isolation.BITUMINOUS,
            MainTabIsolationCallback,
            BasisType.ABSENT,
            MainTabBasisTypeCallback,
            BasisMaterial.FERROCONCRETE,
            MainTabBasisMaterialCallback,
            "13.0",
            MainTabNoteCallback,
            BaseType.ARTIFICIAL,
            MainTabBaseTypeCallback,
            EarthType.CLAY,
            MainTabEarthTypeCallback,
            Fortification.WITHOUT,
            MainTabFortificationCallback,
            lambda_3,
        )
    }

    /**
     * The material3 Scaffold takes lambda_4 as its content, so the sample tab fills the scaffold
     * body.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Scaffold(content = lambda_4)
    }

    /**
     * Draws nothing for whatever modifier it receives.
     */
    internal val lambda_6: @Composable (Modifier) -> Unit = {}

    internal val lambda_7: @Composable (Modifier) -> Unit = {}

    internal val lambda_8: @Composable (Modifier) -> Unit = {}

    /**
     * Empty scaffold body, used only by lambda_10.
     */
    internal val lambda_9: @Composable (PaddingValues) -> Unit = {}

    /**
     * Produces a bare Scaffold with no content, unlike lambda_5, which fills its Scaffold with the
     * sample tab.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Scaffold(content = lambda_9)
    }
}
