/*
 * Two preview annotations that render a composable on a filled background, one in light mode and
 * one in night mode.
 */
package com.selleza.indorroad.core.ui.components.menus

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class ThemePreviewLight

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviewDark
