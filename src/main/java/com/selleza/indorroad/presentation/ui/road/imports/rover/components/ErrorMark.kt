/*
 * Draws one card for a distance mark whose GNSS point import reported problems, listing each error
 * and its optional description under the kilometre title. If rover coordinates are passed in and
 * the first error state is neither PIPE_NOT_FOUND nor SUCCESS, the card asks whether to save them,
 * with Yes and No buttons. Two remembered flags record the answer. Yes hands roverInfo to the
 * callback and hides the prompt for good. No hides the prompt and makes the whole card clickable,
 * so a tap brings it back.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

/**
 * Groups the card composable and holds no state of its own.
 */
internal object ErrorMark {
    /**
     * kmValue only feeds the title string. A null errors list draws no error rows, and a null
     * roverInfo draws no prompt whatever the flags say.
     */
    @Composable
    fun ListItem(
        kmValue: Int,
        errors: List<GnssPointImportState>?,
        roverInfo: List<DistanceMarkGnssPointDomain>?,
        onSaveRoverCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Set by the No button and cleared by tapping the card. Because it is remembered, it
        // survives recomposition but is lost when the item leaves composition.
        var isNoButtonPressed by remember { mutableStateOf(false) }
        // Set only after the Yes callback has run and never cleared here, so once it is true the
        // card stays unclickable and the prompt stays hidden.
        var isYesButtonPressed by remember { mutableStateOf(false) }
        Row(
            modifier = modifier
                .clip(shapes.large)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .then( //нажатие на карточку снова показывает предложение сохранить координаты ровера
                    if (isNoButtonPressed && !isYesButtonPressed) {
                        // The card is clickable only in the declined but not accepted state. After
                        // No the flags are (true, false), so this branch applies, and a tap resets
                        // them to (false, false), which shows the prompt again.
                        Modifier
                            .clickable {
                                isNoButtonPressed = false
                            }
                    } else {
                        Modifier
                    }
                )
        ) {
            // Aligned to the top with 16.dp of top padding, so the icon lines up with the title
            // instead of centring against a long list of errors.
            Icon(
                painter = painterResource(R.drawable.ic_location_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 16.dp
                    )
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.error,
            )
            Column(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = 8.dp,
                    top = 13.dp,
                )
            ) {
                Row {
                    // The weighted column takes the remaining row width, so a long title wraps
                    // instead of running past the card edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.distance_mark_number, kmValue),
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
                // A divider comes before each error message, so the first error is also set apart
                // from the title. An empty list draws nothing here.
                errors?.forEach {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            vertical = 4.dp,
                            horizontal = 0.dp
                        )
                    )
                    Text(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            end = 0.dp,
                            bottom = 5.dp,
                            top = 0.dp,
                        ),
                        text = it.message,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A description adds a second divider and line only when it is non-empty.
                    if (it.description.isNotEmpty()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                vertical = 4.dp,
                                horizontal = 0.dp
                            )
                        )
                        Text(
                            text = it.description,
                            modifier = Modifier.padding(
                                start = 0.dp,
                                end = 0.dp,
                                top = 0.dp,
                                bottom = 5.dp
                            ),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                }
                Spacer(modifier = Modifier.height(11.dp))
                // An empty but non-null roverInfo still passes this check, and Yes would then pass
                // that empty list to the callback.
                roverInfo?.let {
                    // Only the first error decides whether saving is offered. When errors is null,
                    // errorState is null, which matches neither excluded state, so the prompt is
                    // shown.
                    val errorState = errors?.first()
                    if (
                        errorState != GnssPointImportState.PIPE_NOT_FOUND
                        && errorState != GnssPointImportState.SUCCESS
                        && !(isNoButtonPressed || isYesButtonPressed) //кнопка не нажимается
                    ) {
                        Text(
                            text = "Сохранить координаты из ровера?",
                            modifier = Modifier.padding(
                                start = 0.dp,
                                end = 40.dp,
                                top = 0.dp,
                                bottom = 0.dp
                            ),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
                        // Calls the callback with the whole roverInfo list and only then sets the
                        // flag, so the prompt disappears on the next recomposition.
                        AccentRoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 0.dp,
                                    end = 40.dp,
                                    top = 0.dp,
                                    bottom = 16.dp
                                ),
                            outlined = true,
                            text = "Да",
                        ) {
                            onSaveRoverCoordinatesClick(roverInfo)
                            isYesButtonPressed = true
                        }
                        // Only flips the local flag; nothing is reported to the caller.
                        AccentRoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 0.dp,
                                    end = 40.dp,
                                    top = 0.dp,
                                    bottom = 16.dp
                                ),
                            outlined = true,
                            text = "Нет",
                        ) {
                            isNoButtonPressed = true
                        }
                    }
                }
            }
        }
    }
}
