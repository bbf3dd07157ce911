/*
 * Provides a composable lambda for another import icon in the project list. Like its siblings, it
 * asks the color scheme for a drawable resource id on every composition and renders it untinted at
 * 32 dp.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.exchangeImportIcon

/**
 * Icon from exchangeImportIcon, described by the exchange import string; the drawable follows
 * the color scheme.
 */
internal val ProjectListScreenLambda4 =
    @Composable() {
        // The 32 dp modifier overrides the Icon default size. With Color.Unspecified, the
        // resource's own colors are kept rather than the surrounding content color.
        Icon(
            painter = painterResource(MaterialTheme.colorScheme.exchangeImportIcon),
            contentDescription = stringResource(R.string.icon_for_exchange_import),
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }
