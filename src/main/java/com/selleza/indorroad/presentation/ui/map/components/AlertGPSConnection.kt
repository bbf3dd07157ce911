/*
 * Shows a red, 85%-opaque banner when isShow is true, with a centred black 18sp message taken from
 * the GPS-unavailable string resource.
 */
package com.selleza.indorroad.presentation.ui.map.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.selleza.indorroad.R
import com.tapadoo.alerter.Alerter

@Composable
fun AlertGPSConnection(isShow: Boolean) {
    // Visibility is driven by isShow on each recomposition. onClick does nothing, but hideOnClick
    // true still lets a tap dismiss the banner before the 10000L duration ends.
    Alerter(
        visibility = isShow,
        text = {
            Text(
                text = stringResource(R.string.gps_unavailable_ensure_gps),
                fontSize = 18.sp,
                color = Color.Black,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        onClick = {},
        backgroundColor = Color.Red.copy(alpha = 0.85f),
        duration = 10000L,
        hideOnClick = true
    )
}
