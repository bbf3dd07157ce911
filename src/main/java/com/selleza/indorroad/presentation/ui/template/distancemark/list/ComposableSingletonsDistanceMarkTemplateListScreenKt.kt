/*
 * Holds prebuilt composable icon lambdas for the distance mark template list screen: an add icon
 * with no content description, and two identical chevron icons tinted with the theme's onSurface
 * color.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal final object ComposableSingletonsDistanceMarkTemplateListScreenKt {
    /**
     * Each lambda is an object field, so every use shares one instance rather than building a new
     * one per call.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = "Изменение шаблонов км столбов", tint = MaterialTheme.colorScheme.onSurface)
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = "Изменение шаблонов км столбов", tint = MaterialTheme.colorScheme.onSurface)
    }
}
