/*
 * Shows a modal bottom sheet holding a vertical list of icon buttons, one per BottomSheetItem,
 * with rounded top corners and a custom drag handle. The caller owns the SheetState and the
 * CoroutineScope. Each button runs its item's action, then starts hiding the sheet in that scope,
 * then calls the dismiss callback. Two previews expand a sheet with three sample items built from
 * the icon lambdas at the end of the file. The file-level OptIn covers the experimental Material 3
 * sheet API for every declaration here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.selleza.indorroad.core.ui.components.bottomsheet

import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.components.buttons.RoundedCornerButtonWithIcon
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.curatorBlack20
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon

/**
 * Default colors come from the theme: the background is surfaceContainerLowest, the content color
 * is matched to that background by contentColorFor, and the scrim is curatorBlack20 at alpha 0.15.
 * Items are drawn in list order. An empty list gives a sheet with only the drag handle and the
 * bottom spacer.
 */
@Composable
fun BottomSheetList(
    paddingValues: PaddingValues,
    sheetState: SheetState,
    scope: CoroutineScope,
    items: List<BottomSheetItem>,
    sheetBackgroundColor: Color = MaterialTheme.colorScheme.surfaceContainerLowest,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = curatorBlack20.copy(alpha = 0.15f),
    onDismissRequest: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the flag is true only
    // when the configuration reports UI_MODE_NIGHT_YES. The result goes to Log.d under the
    // CURRENT_THEME tag.
    val isDarkTheme = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    Log.d("CURRENT_THEME", isDarkTheme.toString())

    // Only the top corners are rounded, at 20dp each, while the bottom corners stay square where
    // the sheet meets the screen edge.
    val sheetShape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp

    )

    // ModalBottomSheet calls onDismissRequest itself when the user swipes the sheet away or taps
    // the scrim, so the callback can fire without any button press.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = sheetBackgroundColor,
        contentColor = sheetContentColor,
        scrimColor = scrimColor,
        dragHandle = { SlidingSheetDefaults.BeautifulDragHandle() },

        ) {
        Column(
            modifier = Modifier
                .padding(
                    start = PADDING_BIG,
                    end = PADDING_BIG,
                    bottom = PADDING_BIG
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index, item ->
                val closeSheet = remember(
                    items,
                    index,
                    scope,
                    sheetState,
                    onDismissRequest
                ) {
                    {
                        // The item's action runs first. The hide is launched and not awaited, so
                        // onDismissRequest runs at once while the sheet may still be animating
                        // out.
                        items[index].onItemClick()
                        scope.launch { sheetState.hide() }
                        onDismissRequest()
                    }
                }
                RoundedCornerButtonWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .alpha(if (item.enabled) 1f else 0.5f),
                    text = item.itemName,
                    onClick = closeSheet,
                    enabled = items[index].enabled,
                    icon = item.itemIcon,
                    withShadow = false
                )

            }
        }
        // This spacer sits after the Column inside the sheet content. It adds PADDING_BIG +
        // PADDING_MEDIUM of empty space below the column's own PADDING_BIG bottom padding.
        Spacer(modifier = Modifier.height(PADDING_BIG + PADDING_MEDIUM))
    }
}

@Composable
@PreviewLightDark
private fun BottomSheetPreviewLightTheme() {
    val sheetState = rememberModalBottomSheetState()
    // Keyed on Unit, this effect runs once when the preview first composes, so the sheet shows
    // fully expanded.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    IndorRoadTheme {
        Scaffold { paddingValues ->
            val buttons = listOf(
                BottomSheetItem(
                    itemName = "Menu",
                    itemIcon = IR_MenuIcon,
                    onItemClick = {}
                ),
                BottomSheetItem(
                    itemName = "Settings",
                    itemIcon = IR_Settings,
                    onItemClick = {}
                ),
                BottomSheetItem(
                    itemName = "Image",
                    itemIcon = IR_PhotoCamera,
                    onItemClick = {}
                )
            )
            // The scope is tied to this composition, so a hide launched by a button click is
            // cancelled if the preview leaves composition.
            val uiScope = rememberCoroutineScope()
            BottomSheetList(
                paddingValues = paddingValues,
                sheetState = sheetState,
                scope = uiScope,
                items = buttons,
                onDismissRequest = {}
            )
        }
    }
}

/**
 * The body matches the previous preview. PreviewLightDark renders this function in both light and
 * dark modes, whatever its name says.
 */
@Composable
@PreviewLightDark
private fun BottomSheetPreviewDarkTheme() {
    val sheetState = rememberModalBottomSheetState()
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    IndorRoadTheme {
        Scaffold { paddingValues ->
            val buttons = listOf(
                BottomSheetItem(
                    itemName = "Menu",
                    itemIcon = IR_MenuIcon,
                    onItemClick = {}
                ),
                BottomSheetItem(
                    itemName = "Settings",
                    itemIcon = IR_Settings,
                    onItemClick = {}
                ),
                BottomSheetItem(
                    itemName = "Image",
                    itemIcon = IR_PhotoCamera,
                    onItemClick = {}
                )
            )
            val uiScope = rememberCoroutineScope()
            BottomSheetList(
                paddingValues = paddingValues,
                sheetState = sheetState,
                scope = uiScope,
                items = buttons,
                onDismissRequest = {}
            )
        }
    }
}

/**
 * BeautifulDragHandle is the standard Material 3 drag handle tinted with the theme's
 * surfaceVariant color. BottomSheetList passes it as the sheet's dragHandle.
 */
object SlidingSheetDefaults {
    val BeautifulDragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.surfaceVariant)
    }
}

/**
 * IR_MenuIcon, IR_Settings and IR_PhotoCamera are the itemIcon lambdas given to the sample items
 * in both previews.
 */
val IR_MenuIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = "")
}

val IR_Settings: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, contentDescription = "")
}

val IR_PhotoCamera: @Composable () -> Unit = {
    Icon(Icons.Default.Image, contentDescription = "")
}

/**
 * Repeats the Menu, Settings, Image icons of IR_MenuIcon, IR_Settings and IR_PhotoCamera in order; each value is separate,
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
