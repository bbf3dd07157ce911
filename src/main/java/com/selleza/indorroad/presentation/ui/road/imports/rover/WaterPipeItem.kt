package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

/**
 * Row content for one water pipe. Only pipes with errors get expandable details.
 */
internal class WaterPipeItem(
    private val pipes: List<WaterPipe>,
    private val expandedPipe: MutableState<Boolean>,
    private val onSavePipeCoordinatesClick: (Double?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within pipes.
        val pipe = pipes[index]
        // A pipe without errors shows no details, only the spacer while expanded.
        if (pipe.errors.isNotEmpty()) {
            // Every error row reads one shared flag, so they all expand and collapse together.
            AnimatedVisibility(
                expandedPipe.value,
                enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                waterPipeExpandedContent(
                    pipe,
                    onSavePipeCoordinatesClick
                )
            }
        }
        // The spacer follows every pipe while the list is expanded, with or without errors.
        if (expandedPipe.value) {
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
        }
    }
}
