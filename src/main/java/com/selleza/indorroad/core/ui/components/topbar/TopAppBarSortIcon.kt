/*
 * A sort icon for top app bar actions, tinted onPrimary, at the Icon composable's default size.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * Unlike the sized variants, this one sets no modifier, and it uses a literal label instead of the
 * sorting string resource.
 */
val topAppBarSortIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_sort_24),
        contentDescription = "Сортировка",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}
