/*
 * Draws a translucent rounded card with an indeterminate spinner, plus an optional bold title
 * above it and an optional centered description below it. MapLoadingAnimation adds a minimum size
 * to the caller's modifier and stacks its content in a centered column inside the card. MapLoading
 * places one such card in the top-start corner of a full-size column filled with the theme
 * background, using fixed title and description strings.
 */
package com.selleza.indorroad.core.ui.components.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * These set only a lower bound through sizeIn, so the card still grows past 128dp when a long
 * title or description needs more room.
 */
private val loadingWindowMinHeight = 128.dp
private val loadingWindowMinWidth = 128.dp

private val circularIndicatorSize = 68.dp

@Composable
fun MapLoadingAnimation(
    modifier: Modifier = Modifier,
    title: String? = null,
    desc: String? = null,
) {
    // The minimum size is chained onto the caller's modifier rather than replacing it; the 0.75
    // alpha lets whatever is behind the card show through.
    Surface(
        modifier = modifier.sizeIn(
            minWidth = loadingWindowMinWidth,
            minHeight = loadingWindowMinHeight
        ),
        shape = RoundedCornerShape(15.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.75f),
        content = {
            Column(
                modifier = Modifier
                    .padding(PADDING_BIG),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title leaves out the Text and its bottom padding, so the spinner moves up
                // to the top of the card.
                if (title != null) {
                    Text(
                        title,
                        modifier = Modifier.padding(bottom = PADDING_MEDIUM),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // The spinner is always drawn, and its bottom padding stays even when there is no
                // description below it.
                CircularProgressIndicator(
                    Modifier
                        .padding(bottom = PADDING_MEDIUM)
                        .size(circularIndicatorSize)
                )

                // Center alignment keeps a description that wraps onto several lines centered
                // under the spinner.
                if (desc != null) {
                    Text(
                        desc,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    )
}

@Composable
private fun MapLoading() {
    // Top and Start alignment put the card in the top-left corner instead of centering it on the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MapLoadingAnimation(
            title = "Загрузка карты",
            desc = "Первичная инициализация карты..."
        )
    }
}
