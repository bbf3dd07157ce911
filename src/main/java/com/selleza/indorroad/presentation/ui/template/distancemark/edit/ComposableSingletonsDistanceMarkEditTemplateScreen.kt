/*
 * Holds two composable lambdas: one draws DistanceMarkEditTemplateScreenStateless with fixed
 * arguments, and the other wraps that first lambda in a Surface.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.domain.models.common.ScreenMode

public object `ComposableSingletons$DistanceMarkEditTemplateScreenKt` {

    /**
     * Passes an idle snackbar, nulls and empty callbacks, ScreenMode.EDIT, true and false, so
     * input changes nothing. It must stay above lambda-2, because object properties initialize in
     * order and lambda-2 reads this value.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DistanceMarkEditTemplateScreenStateless(
            SnackbarState.Idle,
            false,
            null,
            { },
            null,
            { },
            null,
            { },
            null,
            { },
            null,
            { },
            { _, _ -> },
            { },
            { },
            { },
            ScreenMode.EDIT,
            true,
            false,
        )
    }

    // Preview content wrapped in a default Surface
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
