/*
 * Defines a composable lambda that draws a plus icon, labelled for screen readers with the
 * create-project string.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R

internal val ProjectListScreenLambda5 =
    @Composable() {
        // With no modifier or tint, Icon uses its default size and tints with LocalContentColor.
        Icon(
            painter = painterResource(R.drawable.ic_plus_24),
            contentDescription = stringResource(R.string.button_for_creating_new_project)
        )
    }
