/*
 * Shows a bottom sheet with two photo sources: taking a new photo with the camera or picking one
 * from the gallery. The composable builds one item per source, each pairing a localized label and
 * an icon with the caller's click callback. It hands that list to BottomSheetList along with the
 * caller's sheet state, coroutine scope and dismiss callback. It keeps no state of its own, so
 * showing, hiding and reacting to clicks all depend on what the caller passes in.
 */
package com.selleza.indorroad.core.ui.components.media.photo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickPhotoBottomSheet(
    paddingValues: PaddingValues,
    sheetState: SheetState,
    scope: CoroutineScope,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // List order sets display order, so the camera comes first and the gallery second. Each label
    // string is also the icon's content description, so screen readers announce the same words.
    val navigationItems = listOf(
        BottomSheetItem(
            itemName = stringResource(id = R.string.create_new_photo),
            itemIcon = {
                Icon(
                    imageVector = Icons.Default.PhotoCamera,
                    contentDescription = stringResource(id = R.string.create_new_photo)
                )
            },
            onItemClick = onCameraClick
        ),
        BottomSheetItem(
            itemName = stringResource(id = R.string.add_photo_from_gallery),
            itemIcon = {
                Icon(
                    imageVector = Icons.Default.PhotoLibrary,
                    contentDescription = stringResource(R.string.add_photo_from_gallery)
                )
            },
            onItemClick = onGalleryClick
        )
    )

    BottomSheetList(
        paddingValues = paddingValues,
        sheetState = sheetState,
        scope = scope,
        items = navigationItems,
        onDismissRequest = onDismissRequest
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun Preview() {
    // Setting skipPartiallyExpanded to false allows a half-height stop. The effect keyed on Unit
    // then runs once on entering composition and opens the sheet fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    IndorRoadTheme {
        PickPhotoBottomSheet(
            paddingValues = PaddingValues(all = 24.dp),
            sheetState = sheetState,
            scope = rememberCoroutineScope(),
            onCameraClick = {},
            onGalleryClick = {},
            onDismissRequest = {}
        )
    }
}
