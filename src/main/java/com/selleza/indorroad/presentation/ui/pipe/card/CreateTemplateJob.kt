/*
 * Runs template creation through the view model and turns failures into error snackbars: a
 * validation failure shows its own message, and any other exception shows the supplied fallback
 * text.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.presentation.ui.template.TemplateValidationException
import kotlin.coroutines.cancellation.CancellationException

internal class CreateTemplateJob(
    private val viewModel: PipeCardViewModel,
    private val template: String,
    private val unhandledException: String,
    private val snackBarState: MutableState<SnackbarState>
) {
    suspend operator fun invoke() {
        try {
            viewModel.createTemplateAsync(template).await()
        } catch (e: TemplateValidationException) {
            snackBarState.value = SnackbarState.Error(UiText.DynamicString(e.message))
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch, so a cancelled coroutine stops
            // instead of showing the fallback error.
            throw e
        } catch (e: Exception) {
            snackBarState.value = SnackbarState.Error(UiText.DynamicString(unhandledException))
        }
    }
}
