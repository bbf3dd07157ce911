/*
 * Three theme options a setting can hold: SYSTEM, LIGHT and DARK.
 */
package com.selleza.indorroad.data.dictionary.theme

enum class AppTheme {
    SYSTEM,
    LIGHT,
    DARK
}
