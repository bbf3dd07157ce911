/*
 * Forwards the pipe export switch value to the view model as a ChangePipeExportStatus intent.
 */
package com.selleza.indorroad.presentation.ui.export.json

internal class PipeExportStatusChanged(
    private val viewModel: JsonExportViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.reduce(JsonExportIntent.ChangePipeExportStatus(enabled))
    }
}
