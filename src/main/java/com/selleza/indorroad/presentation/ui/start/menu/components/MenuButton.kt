/*
 * Renders a full-width, tappable row for the start menu: a rounded surface holding a label on the
 * left and a drawable icon on the right, pushed to opposite ends by SpaceBetween. The caller
 * supplies the text, the icon resource and the click callback. The theme's color scheme supplies a
 * shadow modifier and the surface and content colors. A preview shows the button inside the app
 * theme in light and dark modes.
 */
package com.selleza.indorroad.presentation.ui.start.menu.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.shadowModifier

import java.util.Locale

@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    @DrawableRes icon: Int
) {
    // The wrapper lambda is remembered with onClick as its key, so a new instance is created only
    // when the caller passes a different callback.
    val actionOnClick = remember(onClick) { { onClick() } }
    val shadowModifier = MaterialTheme.colorScheme.shadowModifier

    // clickable comes after clip, so the touch ripple is bounded by the 15dp rounded shape rather
    // than the full rectangle.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(shadowModifier)
            .clip(RoundedCornerShape(15.dp))
            .clickable(onClick = actionOnClick),
        color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text.replaceFirstChar {
                    // Only the first character is capitalized, without locale rules; for example
                    // "вперед" becomes "Вперед", while an empty or already capitalized label is
                    // left unchanged.
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                },
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily.Default,
                    lineHeight = 21.sp
                )
            )
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors; the raw
            // label text is reused as the accessibility description.
            Icon(
                painter = painterResource(icon),
                contentDescription = text,
                modifier = Modifier
                    .size(32.dp),
                tint = Color.Unspecified
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    IndorRoadTheme {
        // Sample label, the polygon drawable and a no-op click are enough to render the layout.
        MenuButton(text = "Вперед", icon = R.drawable.polygon, onClick = { })
    }
}
