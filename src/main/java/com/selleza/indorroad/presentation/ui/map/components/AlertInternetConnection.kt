/*
 * Shows a red, 85%-opaque banner when isShow is true, with a centred black 18sp message about the
 * missing internet connection. It matches AlertGPSConnection apart from the string resource.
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
fun AlertInternetConnection(isShow: Boolean) {
    // Visibility follows isShow. Tapping hides the banner through hideOnClick, since the onClick
    // lambda is empty, and the duration is 10000L.
    Alerter(
        visibility = isShow,
        text = {
            Text(
                text = stringResource(R.string.no_internet_connection_some_features_online_unavailable),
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
