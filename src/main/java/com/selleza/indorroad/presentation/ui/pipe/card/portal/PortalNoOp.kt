/*
 * A two-string callback that ignores both the document name and the file path.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

private object PortalNoOp : (String, String) -> Unit {
    override fun invoke(documentName: String, filePath: String) {}
}
