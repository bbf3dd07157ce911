/*
 * Handles uncaught coroutine failures for the distance mark card by turning each one into an error
 * snackbar event on the view model. Known template exceptions map to localized string resources.
 * The name-taken case also passes the clashing name as a format argument. Any other throwable is
 * printed and shown by its own message. It only takes effect in coroutines whose context includes
 * this element, as with any CoroutineExceptionHandler.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.presentation.ui.template.TemplateException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DistanceMarkCardExceptionHandler(
    private val model: DistanceMarkCardViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = when (exception) {
            is TemplateException.EmptyNameException ->
                UiText.StringResource(id = R.string.template_name_must_be_not_empty)

            is TemplateException.NotFoundRequiredFieldException ->
                UiText.StringResource(id = R.string.template_not_found_required_field)

            is TemplateException.NotFoundLastCreatedMark ->
                UiText.StringResource(id = R.string.template_not_found_last_created_mark)

            is TemplateException.CanNotDeleteObjectException ->
                UiText.StringResource(id = R.string.template_can_not_be_deleted)

            is TemplateException.NameIsAlreadyTakenException ->
                UiText.StringResource(
                    id = R.string.template_name_is_already_taken,
                    args = arrayOf(exception.name)
                )

            else -> {
                exception.printStackTrace()
                // Unknown failures show their raw message, or a fixed fallback text when the
                // message is null.
                UiText.DynamicString(exception.message ?: "Непредвиденная ошибка")
            }
        }
        // Every branch reaches this call, so the snackbar event is reduced on the model whichever
        // exception arrived.
        model.reduce(DistanceMarkCardEvents.ShowErrorSnackBar(error))
    }
}
