/*
 * Fixed colours of the app's palette in 0xAARRGGBB form, grouped by hue; the FF alpha byte makes
 * every one of them fully opaque.
 */
package com.selleza.indorroad.core.ui.theme

import androidx.compose.ui.graphics.Color

// Palette of the app; L… shades serve the light theme, D… shades the dark one.
val curatorWhite = Color(0xFFFFFFFF)
/**
 * curatorBlack20 and curatorBlack30 are near-black greys, not pure black.
 */
val curatorBlack20 = Color(0xFF202124)
val curatorBlack30 = Color(0xFF1B1C1E)

val curatorBlueL20 = Color(0xFF8AB4F8)
val curatorBlueL30 = Color(0xFF5B93EE)
val curatorBlueL40 = Color(0xFF2F6FD6)
val curatorBlueL70 = Color(0xFF1A4A9E)
val curatorBlueD20 = Color(0xFF9CC0FA)
val curatorBlueD30 = Color(0xFF2A4F8A)
val curatorBlueD40 = Color(0xFF3D6FC2)
val curatorBlueD50 = Color(0xFF3A67B8)
val curatorBlueD70 = Color(0xFF13284A)

val curatorGrayL10 = Color(0xFFF7F7F8)
val curatorGrayL20 = Color(0xFFEFEFF1)
val curatorGrayL30 = Color(0xFFD5D6D9)
val curatorGrayL40 = Color(0xFF8E9096)
val curatorGrayL50 = Color(0xFF6B6D73)
/**
 * curatorGrayL70 and curatorGrayD40 hold the same value, 0xFF45474C, but they are separate
 * constants, so changing one does not change the other.
 */
val curatorGrayL70 = Color(0xFF45474C)
val curatorGrayD20 = Color(0xFFA9ABB0)
val curatorGrayD30 = Color(0xFF7D7F85)
val curatorGrayD40 = Color(0xFF45474C)
val curatorGrayD60 = Color(0xFF2A2B2F)
val curatorGrayD70 = Color(0xFF232427)

val curatorGreenL50 = Color(0xFF43A047)
/**
 * Green, orange, red and yellow each have light and dark variants, while brown has a single value
 * with no L or D suffix.
 */
val curatorGreenD50 = Color(0xFF2E7D32)

val curatorOrangeL20 = Color(0xFFF9B774)
val curatorOrangeL40 = Color(0xFFF28C28)
val curatorOrangeD10 = Color(0xFFF6A65A)
val curatorOrangeD20 = Color(0xFFC8772A)
val curatorOrangeD40 = Color(0xFFE0821F)

val curatorRedL20 = Color(0xFFEF9A9A)
val curatorRedL40 = Color(0xFFD32F2F)
val curatorRedD20 = Color(0xFFF28B82)
val curatorRedD40 = Color(0xFFE5534B)

val curatorYellowL500 = Color(0xFFFFC107)
val curatorYellowD500 = Color(0xFFE0A800)

val curatorBrown = Color(0xFF795548)
