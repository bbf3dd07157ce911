/*
 * A dropdown color picker: a bordered button shows the selected ARGB color as a circle beside an
 * arrow, and tapping it opens a menu listing every color in the theme's kmlSetColorList.
 * ColorPicker keeps two pieces of state: whether the menu is open, and the button's measured size,
 * which the button reports after layout so the menu can match its width. Picking a row closes the
 * menu and passes that color's ARGB int to onColorSelect. No selection is stored here, so the
 * caller must pass the new value back as selectedColor before the checkmark and the button swatch
 * change.
 */
package com.selleza.indorroad.presentation.ui.kml.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.curatorWhite
import com.selleza.indorroad.core.ui.theme.kmlSetColorList
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * Diameter shared by the button swatch and each menu swatch, so the circles match.
 */
private val circleSize = 20.dp

@Composable
fun ColorPicker(selectedColor: Int, onColorSelect: (Int) -> Unit) {
    var dropDownExpanded by remember {
        mutableStateOf(false)
    }
    // Size in pixels. It stays Size.Zero until the button is first laid out, and
    // onGloballyPositioned then replaces it on each layout.
    var buttonSize by remember {
        mutableStateOf(Size.Zero)
    }

    // Both the arrow direction and the menu's visibility come from dropDownExpanded.
    val trailingIcon = if (dropDownExpanded)
        Icons.Filled.KeyboardArrowUp
    else
        Icons.Filled.KeyboardArrowDown

    // Converts the pixel width stored in buttonSize into dp for the menu's width modifier.
    val density = LocalDensity.current

    Column {
        // The click toggles the flag instead of only setting it, so a second tap on the button
        // closes an open menu.
        ColorPickerButton(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                buttonSize = coordinates.size.toSize()
            },
            trailingIcon = trailingIcon,
            selectedColor = selectedColor,
            onClick = { dropDownExpanded = !dropDownExpanded }
        )

        // heightIn caps the menu at 256 dp however many colors the theme supplies.
        DropdownMenu(
            expanded = dropDownExpanded,
            onDismissRequest = {
                dropDownExpanded = false
            },
            // The menu is as wide as the button above it
            modifier = Modifier
                .width(with(density) { buttonSize.width.toDp() })
                .heightIn(0.dp, 256.dp)
                .background(MaterialTheme.colorScheme.surface)
        ) {
            val kmlSetColorList = MaterialTheme.colorScheme.kmlSetColorList
            // Each color is converted to an ARGB int once, and that same value is both compared
            // with selectedColor and passed to onColorSelect.
            kmlSetColorList.forEach { color ->
                val colorAsInt = color.toArgb()
                Column {
                    Row(
                        Modifier
                            .clickable {
                                // The menu closes on any pick, including a pick of the already
                                // selected color.
                                dropDownExpanded = false
                                onColorSelect(colorAsInt)
                            }
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(PADDING_SMALL)
                                .size(circleSize),
                            contentAlignment = Alignment.Center
                        ) {
                            // drawRect fills the whole square canvas; the CircleShape clip is what
                            // makes the swatch round.
                            Canvas(modifier = Modifier
                                .size(circleSize)
                                .clip(CircleShape),
                                onDraw = {
                                    drawRect(color = color)
                                })
                        }
                        // The match is on exact ARGB ints. A selectedColor that differs from every
                        // list entry, even only in alpha, puts a checkmark on no row.
                        if (colorAsInt == selectedColor) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_checked),
                                contentDescription = stringResource(R.string.checked_icon),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                    // Dividers go only between rows. last() is compared by value, so any entry
                    // equal to the final color also gets no divider.
                    if (color != kmlSetColorList.last())
                        HorizontalDivider(
                            modifier = Modifier.height(1.dp),
                            color = curatorWhite
                        )
                }
            }
        }
    }
}

/**
 * Stateless button that draws the selected color and an arrow, and forwards taps to onClick; the
 * caller's modifier is applied first, so the size it measures is that of the whole clipped,
 * clickable Surface.
 */
@Composable
private fun ColorPickerButton(
    modifier: Modifier = Modifier,
    trailingIcon: ImageVector,
    selectedColor: Int,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the ripple inside the same medium shape that the Surface
    // uses for its border.
    Surface(
        modifier = modifier
            .clip(shapes.medium)
            .clickable { onClick() },
        shape = shapes.medium,
        color = MaterialTheme.colorScheme.background,
        border = BorderStroke(
            1.dp, MaterialTheme.colorScheme.outline
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(PADDING_SMALL),
                contentAlignment = Alignment.Center
            ) {
                // Color(selectedColor) reads the int as packed ARGB, the reverse of the toArgb
                // conversion used for the menu rows.
                Canvas(modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape),
                    onDraw = {
                        drawRect(color = Color(selectedColor))
                    })
            }
            // Null description: the arrow is decorative, and the surrounding Surface takes the
            // click.
            Icon(
                imageVector = trailingIcon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.outline
            )
        }
    }
}
