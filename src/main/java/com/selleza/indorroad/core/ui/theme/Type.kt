/*
 * Material 3 default typography, with no text styles overridden.
 */
package com.selleza.indorroad.core.ui.theme

import androidx.compose.material3.Typography

val typography = Typography()
