/*
 * Renders one card for a pipe whose GNSS point import came back with states. The card shows the
 * pipe number and the kmPlus label, then each state's message and optional description, then
 * possibly a prompt asking whether to save the rover coordinates. Two remembered flags drive the
 * prompt. The first button sends the rover points to the caller and hides the prompt for good. The
 * second button only hides it, and a tap on the card brings it back. The flags live in this
 * composable's local state, so nothing tells the caller about a decline.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain

internal object Error {

    @Composable
    fun ListItem(
        kmPlus: String,
        pipeNumber: Int,
        errors: List<GnssPointImportState>?,
        roverInfo: List<PipeGnssPointDomain>?,
        onSaveRoverCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Both flags use remember with no keys, so they survive recomposition but start at false
        // again whenever the item leaves and re-enters composition. They are not tied to
        // pipeNumber, so they follow the item's position in composition.
        var isNoButtonPressed by remember { mutableStateOf(false) }
        var isYesButtonPressed by remember { mutableStateOf(false) }
        // The whole card is tappable only while the prompt was declined and not accepted. A tap
        // clears isNoButtonPressed, so doShowRoverText can become true again. After the save
        // button, the yes flag keeps the card inert.
        Row(
            modifier = modifier
                .clip(shapes.large)
                .background(color = MaterialTheme.colorScheme.surfaceVariant)
                .then(
                    if (isNoButtonPressed && !isYesButtonPressed) {
                        Modifier.clickable { isNoButtonPressed = false }
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative: a null contentDescription means accessibility services skip
            // it. Its 16.dp top padding roughly lines it up with the title, which sits below the
            // column's 13.dp top padding.
            Icon(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    )
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_location_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
            Column(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 13.dp,
                    end = 8.dp,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1f lets the title take all the width the kmPlus text leaves, which
                    // pushes kmPlus to the trailing edge of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                        text = stringResource(id = R.string.pipe_with_number, pipeNumber),
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Text(
                        modifier = Modifier.align(Alignment.Top),
                        text = kmPlus,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // A null list draws nothing here. Each state gets a divider above its message. A
                // description adds a second divider and text only when it is non-empty.
                errors?.let { errors ->
                    errors.forEach {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 4.dp)
                        )
                        Text(
                            text = it.message,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(bottom = 5.dp),
                        )
                        if (it.description.isNotEmpty()) {
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 4.dp)
                            )
                            Text(
                                text = it.description,
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(bottom = 5.dp),
                            )
                        }
                    }
                }
                // This spacer is drawn even when there are no errors and no rover data, so the
                // card always has bottom room under the last text.
                Spacer(modifier = Modifier.height(11.dp))
                // A null roverInfo skips the prompt entirely. With errors = null, errors?.first()
                // is null, which is not in the list, so the prompt still shows. With a first state
                // of PIPE_NOT_FOUND or SUCCESS it is hidden. Only the first state is checked, so
                // later states in the list do not affect the prompt.
                roverInfo?.let { roverInfo ->
                    val doShowRoverText = errors?.first() !in listOf(
                        GnssPointImportState.PIPE_NOT_FOUND,
                        GnssPointImportState.SUCCESS
                    ) && !isNoButtonPressed && !isYesButtonPressed
                    if (doShowRoverText) {
                        Text(
                            text = "Сохранить координаты из ровера?",
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.padding(end = 40.dp),
                        )
                        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
                        // Sends the whole roverInfo list to the caller, then sets the yes flag.
                        // That hides the prompt and turns off the card's click, so the prompt
                        // cannot be reopened for this item while it stays composed.
                        AccentRoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 40.dp, bottom = 16.dp),
                            outlined = true,
                            text = "Да",
                            onClick = {
                                onSaveRoverCoordinatesClick(roverInfo)
                                isYesButtonPressed = true
                            }
                        )
                        // This button invokes no callback. It only hides the prompt, which turns
                        // on the card click that reopens it.
                        AccentRoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 40.dp, bottom = 16.dp),
                            outlined = true,
                            text = "Нет",
                            onClick = {
                                isNoButtonPressed = true
                            }
                        )
                    }
                }
            }
        }
    }
}
