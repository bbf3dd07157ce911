/*
 * Shows a screen that lets the user pick between pipe templates and distance mark templates, with
 * a top bar that offers back navigation. TemplatesScreen holds no state and hands its three click
 * callbacks to TemplatesScreenStateless, which draws the layout. The two previews render that
 * stateless layout with do-nothing callbacks.
 */
package com.selleza.indorroad.presentation.ui.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.list.ListItemCommon
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.icons.IndorRoadIcon
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
fun TemplatesScreen(
    onPipeTemplateClick: () -> Unit,
    onDistanceMarkTemplateClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Arguments are passed by position, so their order must match the stateless signature: pipe,
    // then distance mark, then back.
    TemplatesScreenStateless(
        onPipeTemplateClick,
        onDistanceMarkTemplateClick,
        onBackClick,
    )
}

@Composable
fun TemplatesScreenStateless(
    onPipeTemplateClick: () -> Unit,
    onDistanceMarkTemplateClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The Scaffold passes innerPadding to content so it can clear the top bar.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        SingleLevelAppBar(
            title = stringResource(R.string.templates),
            onBackClick = onBackClick
        )
    },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding() + PADDING_MEDIUM)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both rows use the same icon and fill the full width. Only the text resource and
                // the callback differ between them.
                ListItemCommon(
                    modifier = Modifier.fillMaxWidth(),
                    icon = {
                        Icon(imageVector = IndorRoadIcon.AOK_V2, contentDescription = null)
                    },
                    text = stringResource(R.string.pipe_templates),
                    onClick = onPipeTemplateClick
                )

                ListItemCommon(
                    modifier = Modifier.fillMaxWidth(),
                    icon = {
                        Icon(imageVector = IndorRoadIcon.AOK_V2, contentDescription = null)
                    },
                    text = stringResource(R.string.distance_mark_templates),
                    onClick = onDistanceMarkTemplateClick
                )

                // Inside the Column, weight(1f) makes this spacer take up all the height the rows
                // leave over. This keeps the two rows at the top.
                Spacer(modifier = Modifier.weight(1f))
            }
        }

    )

}

@Preview
@Composable
private fun SettingScreenPreviewLight() {
    IndorRoadTheme {
        // Empty lambdas let the layout render in the preview, and taps on its rows do nothing.
        TemplatesScreenStateless(
            {},
            {},
            {}
        )
    }
}

@Preview
@Composable
private fun SettingScreenPreviewDark() {
    IndorRoadTheme {
        TemplatesScreenStateless(
            {},
            {},
            {}
        )
    }
}
