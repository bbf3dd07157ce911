/*
 * Holds composable lambdas as singleton values, paired so that lambda_3 and lambda_5 each wrap the
 * menu lambda just before them in a Surface, letting a preview render the menu once per tab type.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.selleza.indorroad.presentation.ui.pipe.card.Tab
import com.selleza.indorroad.presentation.ui.template.pipe.edit.TemplateTab

// Preview content: the description menu for template and card tabs, shown inside a Surface.
internal object `ComposableSingletons$PipeDescriptionScrollableMenuKt` {
    val lambda_1: @Composable (() -> Unit) =
        { }

    /**
     * Tab stays fixed at MAIN_PART; the trailing lambda does nothing.
     */
    val lambda_2: @Composable (() -> Unit) =
        { PipeDescriptionScrollableMenu(TemplateTab.MAIN_PART) {} }

    val lambda_3: @Composable (() -> Unit) =
        { Surface(content = lambda_2) }

    /**
     * Same as lambda_2 but uses the card Tab enum instead of TemplateTab.
     */
    val lambda_4: @Composable (() -> Unit) =
        { PipeDescriptionScrollableMenu(Tab.MAIN_PART) {} }

    val lambda_5: @Composable (() -> Unit) =
        { Surface(content = lambda_4) }
}
