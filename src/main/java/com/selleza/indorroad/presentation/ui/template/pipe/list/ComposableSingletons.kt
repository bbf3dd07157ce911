/*
 * Holds the fixed composable lambdas used by the pipe template list screen, stored once as values
 * in an object and shared, not rebuilt. Two of them draw a right chevron at the end of a list row.
 * One draws an add icon with no content description. The last wraps a PipeTemplateListScreen that
 * has empty callbacks in a Surface.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.ui.components.list.ListItemTrailingChevronRight

/**
 * There is no mutable state here; each lambda is a read-only val set up once, when the nested
 * object is first accessed.
 */
@Suppress("ktlint:standard:function-naming")
internal object PipeTemplateListSingletons {
    /**
     * lambda5 reads lambda4 through this object. That is fine because lambda4 is declared first
     * and so is already set when lambda5 is created.
     */
    @Suppress("ktlint:standard:function-naming")
    internal object PipeTemplateListScreenKt {
        // Traced as ComposableSingletons$PipeTemplateListScreenKt.lambda-1.<anonymous> (PipeTemplateListScreen.kt:55)
        internal val lambda1: @Composable () -> Unit = {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }

        // Traced as ComposableSingletons$PipeTemplateListScreenKt.lambda-2.<anonymous> (PipeTemplateListScreen.kt:86)
        internal val lambda2: @Composable () -> Unit = {
            ListItemTrailingChevronRight()
        }

        // Traced as ComposableSingletons$PipeTemplateListScreenKt.lambda-3.<anonymous> (PipeTemplateListScreen.kt:108)
        internal val lambda3: @Composable () -> Unit = {
            ListItemTrailingChevronRight()
        }

        // Traced as ComposableSingletons$PipeTemplateListScreenKt.lambda-4.<anonymous> (PipeTemplateListScreen.kt:120)
        internal val lambda4: @Composable () -> Unit = {
            PipeTemplateListScreen(
                onBackClick = {},
                onAddClick = {},
                onSelectClick = { _, _ -> },
            )
        }

        // Traced as ComposableSingletons$PipeTemplateListScreenKt.lambda-5.<anonymous> (PipeTemplateListScreen.kt:119)
        internal val lambda5: @Composable () -> Unit = {
            Surface(content = PipeTemplateListSingletons.PipeTemplateListScreenKt.lambda4)
        }
    }
}
