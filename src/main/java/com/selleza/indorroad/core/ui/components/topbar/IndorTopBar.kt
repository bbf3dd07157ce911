/*
 * Draws the app's standard top bar: a headlineSmall title and one clickable navigation icon, on
 * the primary colour with onPrimary for both title and icon. The file opts in to the experimental
 * Material 3 API because TopAppBar needs it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A top bar with a title and a navigation icon.
 */
@Composable
fun IndorTopBar(
    title: String,
    navigationIcon: ImageVector,
    navigationIconDescription: String? = null,
    onIconClick: () -> Unit,
) {
    // No actions are passed, so the bar shows no action icons.
    TopAppBar(
        title = { Text(text = title, style = MaterialTheme.typography.headlineSmall) },
        navigationIcon = {
            IconButton(onClick = onIconClick) {
                // When navigationIconDescription is left null, the icon has no spoken label.
                Icon(imageVector = navigationIcon, contentDescription = navigationIconDescription)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )
}
