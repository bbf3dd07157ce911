/*
 * Floating action button that opens the add-offline bottom sheet by setting the shared visibility
 * flag to true through OpenAddOfflineSheet. The AnimatedVisibilityScope receiver means it can only
 * be called inside an AnimatedVisibility content block.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R

@Composable
internal fun AnimatedVisibilityScope.AddOfflineFab(
    showAddOfflineBottomSheet: MutableState<Boolean>,
) {
    FloatingActionButton(
        onClick = remember { OpenAddOfflineSheet(showAddOfflineBottomSheet) },
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary,
    ) {
        Icon(
            Icons.Default.Add,
            contentDescription = stringResource(id = R.string.cd_add_offline),
        )
    }
}
