/*
 * Supplies one ready-made composable that draws the main tab from fixed sample data, for use where
 * a real survey and pipe state are not available. The lambda ignores the padding it receives and
 * hands everything to MainTabStateless, whose parameters are filled positionally. Most inputs come
 * as a value followed by its change callback, and every callback does nothing, so the shown values
 * never change on interaction.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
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
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

internal object ComposableSingletonsMainTabUISetupKt10 {

    // Preview content: the main tab filled with sample values and no-op callbacks
    @JvmField
    val lambda_1: @Composable (PaddingValues) -> Unit = @Composable {
        // Arguments must follow MainTabStateless's parameter order exactly. Numeric inputs such as
        // "13.0" are passed as text, and three slots reuse lambda_6, lambda_7 and lambda_8 from
        // ComposableSingletonsMainTabUISetupKt.
        MainTabStateless(
            true,
            "",
            SurveyDomain(
                0,
                "test",
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
            ),
            { _, _ -> },
            PipeState.GOOD,
            { },
            ComposableSingletonsMainTabUISetupKt.lambda_6,
            Placement.ONLEFTEXIT,
            { },
            ComposableSingletonsMainTabUISetupKt.lambda_7,
            StreamType.CREEK,
            { },
            Mode.NONPRESSURE,
            { },
            "river",
            { },
            "13.0",
            { },
            "13.0",
            { },
            "13.0",
            { },
            "13.0",
            { },
            "13.0",
            { },
            Isolation.BITUMINOUS,
            { },
            BasisType.ABSENT,
            { },
            BasisMaterial.FERROCONCRETE,
            { },
            "13.0",
            { },
            BaseType.ARTIFICIAL,
            { },
            EarthType.CLAY,
            { },
            Fortification.WITHOUT,
            { },
            ComposableSingletonsMainTabUISetupKt.lambda_8
        )
    }
}
