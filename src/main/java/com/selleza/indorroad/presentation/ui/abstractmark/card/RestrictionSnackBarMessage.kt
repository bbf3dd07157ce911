/*
 * Turns a field label and its limit into a Russian snackbar message saying the value may not
 * exceed that limit.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class RestrictionSnackBarMessage(
    private val onSnackBarStateChanged: (String) -> Unit,
) : (String, String) -> Unit {

    override fun invoke(label: String, restriction: String) {
        onSnackBarStateChanged("Значение в поле \"${label}\" не может превышать $restriction")
    }
}
