package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The handle colour comes from MaterialTheme when composed, so it follows whichever theme wraps
 * the sheet.
 */
val ButtonContentLambda1Lambda1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.surfaceVariant)
}

val ButtonContentLambda1Lambda2: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = "")
}

val ButtonContentLambda1Lambda3: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, contentDescription = "")
}

val ButtonContentLambda1Lambda4: @Composable () -> Unit = {
    Icon(Icons.Default.Image, contentDescription = "")
}

/**
 * Repeats the Menu, Settings, Image icons of Lambda2 to Lambda4 in order; each value is separate,
 * so editing one leaves its twin unchanged.
 */
val ButtonContentLambda1Lambda5: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = "")
}

val ButtonContentLambda1Lambda6: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, contentDescription = "")
}

val ButtonContentLambda1Lambda7: @Composable () -> Unit = {
    Icon(Icons.Default.Image, contentDescription = "")
}
