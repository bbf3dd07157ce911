/*
 * Three fixed composable lambdas, each drawing the sort drawable as an Icon labelled with the
 * localized sorting string. They differ only in size and tint: 21 dp or 29 dp in the fixed
 * curatorWhite color, or 29 dp in the theme's onPrimary color. Because they are vals in an object,
 * each lambda is built once and can be passed straight into a top bar's icon slot.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorWhite

object ComposableSingletonsRoadObjectsListTopAppBarKt {
    /**
     * This is the smallest variant, at 21 dp. Its curatorWhite tint stays the same under any
     * theme.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort_24),
            contentDescription = stringResource(R.string.sorting),
            modifier = Modifier.size(21.dp),
            tint = curatorWhite
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort_24),
            contentDescription = stringResource(R.string.sorting),
            modifier = Modifier.size(29.dp),
            tint = curatorWhite
        )
    }
    /**
     * This is the only variant whose tint comes from MaterialTheme, so it follows the active color
     * scheme.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort_24),
            contentDescription = stringResource(R.string.sorting),
            modifier = Modifier.size(29.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
