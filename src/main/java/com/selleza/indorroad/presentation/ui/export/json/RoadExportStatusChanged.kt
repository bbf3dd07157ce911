/*
 * Forwards the road export toggle state to the view model as a ChangeRoadExportStatus intent.
 */
package com.selleza.indorroad.presentation.ui.export.json

internal class RoadExportStatusChanged(
    private val viewModel: JsonExportViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.reduce(JsonExportIntent.ChangeRoadExportStatus(enabled))
    }
}
