/*
 * Reports a failure as a snackbar effect, using the throwable's message or fixed fallback text
 * when the message is null.
 */
package com.selleza.indorroad.presentation.ui.map

internal class ShowErrorAction(
    private val model: MapViewModel,
    private val error: Throwable,
) {
    suspend fun run() {
        model.setEffect(
            MapEffect.ShowSnackBarError(
                error.message ?: "Неизвестная ошибка"
            )
        )
    }
}
