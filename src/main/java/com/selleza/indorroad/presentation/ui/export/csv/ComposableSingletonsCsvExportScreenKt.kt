/*
 * Holds two composable icon lambdas for the CSV export screen, one for the share button and one
 * for the export button. Each one draws a painter resource read from the current MaterialTheme
 * color scheme.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.theme.newExportIcon
import com.selleza.indorroad.core.ui.theme.newShareIcon

/**
 * Unspecified tint keeps the drawable's own colors, and a null description makes screen readers
 * skip both icons.
 */
object ComposableSingletonsCsvExportScreenKt {

  // Share button icon
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(MaterialTheme.colorScheme.newShareIcon),
      contentDescription = null,
      tint = Color.Unspecified
    )
  }

  // Export button icon
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(MaterialTheme.colorScheme.newExportIcon),
      contentDescription = null,
      tint = Color.Unspecified
    )
  }
}
