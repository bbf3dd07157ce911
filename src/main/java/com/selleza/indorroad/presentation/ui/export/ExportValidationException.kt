/*
 * Validation failure carrying its message; as a data class, equal messages compare equal.
 */
package com.selleza.indorroad.presentation.ui.export

data class ExportValidationException(override val message: String) : Exception(message)
