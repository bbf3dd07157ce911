/*
 * Keeps two ready-made composable lambdas that draw ExportListItem with the same sample
 * PipeResult. The sample has id and name 1, no coordinates, and three messages: the first is
 * flagged as not an error and the other two as errors. The second lambda differs only in wrapping
 * the item in a Surface.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selleza.indorroad.presentation.ui.export.indorroad.RoadObjectResult
import com.selleza.indorroad.presentation.ui.export.indorroad.RoadObjectResultMessage

internal object ComposableSingletons {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        ExportListItem(
            modifier = Modifier,
            result = RoadObjectResult.PipeResult(
                id = 1,
                name = 1,
                isCoordinatesExist = false,
                messages = listOf(
                    RoadObjectResultMessage.PipeResultMessage(
                        isError = false,
                        message = "Тело ОК",
                    ),
                    RoadObjectResultMessage.PipeResultMessage(
                        isError = true,
                        message = "Сегмент не ОК",
                    ),
                    RoadObjectResultMessage.PipeResultMessage(
                        isError = true,
                        message = "Точки не ОК",
                    )
                )
            )
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface {
            // Surface gives the item the theme's surface background and a matching content color,
            // while lambda1 inherits whatever colors its caller provides.
            ExportListItem(
                modifier = Modifier,
                result = RoadObjectResult.PipeResult(
                    id = 1,
                    name = 1,
                    isCoordinatesExist = false,
                    messages = listOf(
                        RoadObjectResultMessage.PipeResultMessage(
                            isError = false,
                            message = "Тело ОК",
                        ),
                        RoadObjectResultMessage.PipeResultMessage(
                            isError = true,
                            message = "Сегмент не ОК",
                        ),
                        RoadObjectResultMessage.PipeResultMessage(
                            isError = true,
                            message = "Точки не ОК",
                        )
                    )
                )
            )
        }
    }

}
