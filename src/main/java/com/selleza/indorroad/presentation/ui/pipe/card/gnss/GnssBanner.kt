/*
 * Shows a banner with the progress of a GNSS location fix, driven entirely by a `GnssState` value
 * with `Loading`, `Done` and `Error` cases. For each state the banner picks the leading indicator
 * (a spinner or a tinted icon), a secondary text line under the shared title, and the label of a
 * single action button. The button always calls the same `onApplyClicked` callback whatever the
 * state, so the caller decides what applying means for each case. The banner reads the state and
 * shows it; it keeps no state of its own.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.gnss

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * Draws a fixed 24dp icon. With `contentDescription` set to null, accessibility services skip the
 * icon, so the meaning has to come from the title and status text beside it.
 */
@Composable
private fun ResultIcon(vector: ImageVector, color: Color) {
    Icon(
        modifier = Modifier.size(24.dp),
        imageVector = vector,
        contentDescription = null,
        tint = color
    )
}

/**
 * Lays out a status row (indicator, title and status text) above a right-aligned action button.
 * The `modifier` parameter goes only on the outer column, so callers can size or place the banner
 * but cannot change the inner padding.
 */
@Composable
fun GnssBanner(
    modifier: Modifier = Modifier,
    state: GnssState,
    onApplyClicked: () -> Unit
) {
    // The outer column paints the full-width `surfaceBright` background, and the inner column adds
    // padding inside it, so the background reaches the edges.
    Column(
        modifier =  modifier
            .background(color = MaterialTheme.colorScheme.surfaceBright)
            .fillMaxWidth()
    ) {
        // Padding is applied to start, end and top only; there is no bottom padding, so the button
        // row sits directly on the lower edge.
        Column(
            modifier = Modifier
                .padding(
                    start = PADDING_BIG,
                    end = PADDING_BIG,
                    top = PADDING_BIG
                )
                .fillMaxWidth()
        ) {
            // Информация о статусе
            Row(
                modifier =  Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Chooses the leading indicator for the state. Loading shows a spinner, Done shows
                // a check icon tinted by accuracy, and Error shows a cancel icon in the error
                // colour.
                when (state) {
                    is GnssState.Loading -> {
                        // The spinner keeps its default size, not the 24dp used by `ResultIcon`,
                        // so the row height can change when the state moves from `Loading` to a
                        // result.
                        CircularProgressIndicator()
                    }
                    is GnssState.Done -> {

                        // Icon tint depends on the reported accuracy
                        val color =
                            if ((21f..Float.MAX_VALUE).contains(state.location.accuracy)) {
                                // The first test catches any accuracy of 21 or more, including
                                // exactly 21. For example, 21.0 gives the error colour and not
                                // tertiary, even though 21 also falls inside the next range.
                                MaterialTheme.colorScheme.error
                            } else if ((6f..21f).contains(state.location.accuracy)) {
                                // Because exactly 21 is already handled above, this branch covers
                                // 6 up to but not including 21. For example, 6.0 and 20.9 both
                                // give tertiary.
                                MaterialTheme.colorScheme.tertiary
                            } else {
                                // Covers accuracy values below 6. For example, 5.9 gives
                                // `tertiaryContainer`.
                                MaterialTheme.colorScheme.tertiaryContainer
                            }

                        ResultIcon(
                            vector = ImageVector.vectorResource(R.drawable.ic_circle_check_24),
                            color = color
                        )
                    }
                    is GnssState.Error -> ResultIcon(
                        vector = ImageVector.vectorResource(R.drawable.ic_circle_cancel_24),
                        color = MaterialTheme.colorScheme.error
                    )
                }
                // Puts fixed space between the indicator and the text column.
                Spacer(modifier = Modifier.width(PADDING_MEDIUM))
                Column() {
                    // `title` is read without any type check, so it is present on every
                    // `GnssState` case.
                    Text(
                        text = state.title,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Each branch relies on a smart cast of `state`, which is what gives access to
                    // `location`, `cause` or `bestLocation`.
                    if (state is GnssState.Done) {
                        Text(
                            text = stringResource(
                                R.string.successfull_location_result,
                                state.location.accuracy
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else if (state is GnssState.Error){
                        Text(
                            text = state.cause,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else if (state is GnssState.Loading){
                        Text(
                            text = state.bestLocation?.let{stringResource(R.string.best_location_result_at_current_moment, it.accuracy)} ?: stringResource(R.string.no_location_result),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            // Кнопка Apply
            Row(
                modifier =  Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The click handler is the same for every state; only the label below changes.
                TextButton(
                    onClick = onApplyClicked
                ){
                    // Because this `when` is used as an expression, the compiler needs every
                    // `GnssState` subtype covered. Adding a new subtype stops this from compiling
                    // until it is given a label here.
                    val actionTitle = when (state) {
                        is GnssState.Loading -> {
                            stringResource(R.string.accept_best_location_string)
                        }
                        is GnssState.Done -> {
                            stringResource(R.string.accept_location_string)
                        }
                        is GnssState.Error -> {
                            stringResource(R.string.hide_location_error_string)
                        }
                    }
                    // The label uses the primary colour and `bodyMedium`, which sets it apart from
                    // the `bodySmall` status text above.
                    Text(
                        text = actionTitle,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}






// Previews
@Preview(
    name = "Loading",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun GnssBannerLoadingPreview() {
    IndorRoadTheme {
    }
}

@Preview(
    name = "Loading Dark",
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun GnssBannerLoadingDarkPreview() {
    IndorRoadTheme(
        darkTheme = true
    ) {
    }
}

@Preview(
    name = "Done Good Accuracy",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun GnssBannerDoneGoodPreview() {
    IndorRoadTheme {
    }
}

@Preview(
    name = "Done Average Accuracy",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun GnssBannerDoneAvgPreview() {
    IndorRoadTheme {
    }
}

@Preview(
    name = "Done Bad Accuracy",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun GnssBannerDoneBadPreview() {
    IndorRoadTheme {
    }
}

@Preview(
    name = "Error",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun GnssBannerErrorPreview() {
    IndorRoadTheme {
    }
}

@Preview(
    name = "Done Average Accuracy Dark",
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun GnssBannerDoneAvgDarkPreview() {
    IndorRoadTheme(
        darkTheme = true
    ) {
    }
}

@Preview(
    name = "Done Bad Accuracy Dark",
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun GnssBannerDoneBadDarkPreview() {
    IndorRoadTheme(
        darkTheme = true
    ) {
    }
}

@Preview(
    name = "Error Dark",
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun GnssBannerErrorDarkPreview() {
    IndorRoadTheme(
        darkTheme = true
    ) {
    }
}
