/*
 * An exception whose message is required; two instances with equal messages are equal.
 */
package com.selleza.indorroad.presentation.ui.template

data class TemplateValidationException(
    override val message: String
) : Exception(message)
