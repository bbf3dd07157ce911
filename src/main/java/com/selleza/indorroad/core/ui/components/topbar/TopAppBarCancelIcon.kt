/*
 * A close icon for a top app bar, tinted onPrimary, drawn from the Material icons vector set.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * This icon uses Icons.Filled.Close instead of a drawable resource, and its label is a fixed
 * literal.
 */
val topAppBarCancelIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Отменить",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}
