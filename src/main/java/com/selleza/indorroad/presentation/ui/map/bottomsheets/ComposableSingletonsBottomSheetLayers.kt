/*
 * Holds one composable lambda in an object field that draws a 24 dp drawable icon with a fixed
 * content description, so every reader of the field gets the same instance.
 */
package com.selleza.indorroad.presentation.ui.map.bottomsheets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.presentation.ui.map.enums.KMLObject

/**
 * Because the field is a var, assigning a new lambda replaces it for every later reader.
 */
internal object ComposableSingletonsBottomSheetLayersKt {
  // Map backgrounds icon used by the layers bottom sheet
  internal var `lambda-1`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_map_backgrounds_18),
      contentDescription = "Подложки карты",
      modifier = Modifier.size(24.dp)
    )
  }
}
