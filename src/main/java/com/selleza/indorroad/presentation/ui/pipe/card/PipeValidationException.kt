/*
 * Exception that carries a validation message and exposes it as its message.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

data class PipeValidationException(override val message: String) : Exception(message)
