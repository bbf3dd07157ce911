/*
 * Gives two empty vertical gaps, medium and big, sized by theme padding constants, for spacing
 * items in a column.
 */
package com.selleza.indorroad.core.ui.components.parts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
fun Spacer() {
    // This call passes a modifier, so it goes to the Compose foundation Spacer rather than back
    // into this no-argument function.
    Spacer(
        modifier = Modifier.height(PADDING_MEDIUM)
    )
}

@Composable
fun SpacerBig() {
    Spacer(
        modifier = Modifier.height(PADDING_BIG)
    )
}
