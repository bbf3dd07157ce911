package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a map button on phone, foldable and tablet screens.
 */
@Preview(name = "phone", device = Devices.PHONE)
@Preview(name = "foldable", device = Devices.FOLDABLE)
@Preview(name = "tablet", device = Devices.TABLET)
annotation class PreviewAllDevices
