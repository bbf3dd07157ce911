package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import com.selleza.indorroad.presentation.ui.pipe.common.components.KmPlusInput

/**
 * Lets the user enter the km+m position of one road axis point and mark it as start or end. Every
 * callback passes the point back with the new value, so one handler can serve any point.
 */
@Composable
private fun RoadAxisBottomSheetContent(
    point: RoadAxisPoint,
    onKmChanged: (point: RoadAxisPoint, km: String) -> Unit,
    onMeterChanged: (point: RoadAxisPoint, meter: String) -> Unit,
    onSelectPointType: (point: RoadAxisPoint, isStartPoint: Boolean) -> Unit
) {
    val isStartPointChecked = point.isStartPoint
    Column {
        Text(
            text = stringResource(R.string.type_km_plus_for_road_axis_point),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        // A null km or meter shows as an empty field rather than the text "null".
        KmPlusInput(
            modifier = Modifier.fillMaxWidth(),
            km = point.km?.toString() ?: "",
            onKmChanged = {
                onKmChanged(point, it)
            },
            meter = point.meter ?: "",
            onMeterChanged = {
                onMeterChanged(point, it)
            }
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        Text(
            text = stringResource(R.string.choose_road_axis_point_type),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            RadioButtonWithText(
                text = stringResource(R.string.start),
                onClick = { onSelectPointType(point, true) },
                selected = isStartPointChecked,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // isStartPoint is nullable. The end option is its negation, so when it is null,
                // null is passed here too and not true.
                RadioButtonWithText(
                    text = stringResource(R.string.end),
                    onClick = { onSelectPointType(point, false) },
                    selected = isStartPointChecked?.not()
                )
                // The trailing spacer widens the end option, which shifts where SpaceAround places
                // it.
                Spacer(modifier = Modifier.width(PADDING_BIG))
            }
        }
        Spacer(modifier = Modifier.height(PADDING_BIG))
    }
}
