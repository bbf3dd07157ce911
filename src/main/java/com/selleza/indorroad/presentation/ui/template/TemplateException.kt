/*
 * Groups the template errors in a sealed family, so a `when` over them can cover every case
 * without an else branch.
 */
package com.selleza.indorroad.presentation.ui.template

sealed class TemplateException : Exception() {
	data object NotFoundRequiredFieldException : TemplateException()
	data object NotFoundLastCreatedMark : TemplateException()
	data object CanNotDeleteObjectException : TemplateException()
	data object EmptyNameException : TemplateException()
	/**
	 * Only this case carries data, the name that was rejected.
	 */
	data class NameIsAlreadyTakenException(val name: String) : TemplateException()
}
