package com.selleza.indorroad.presentation.ui.template.distancemark.edit

/**
 *  No-op callback for distance selection; both arguments are ignored.
 */
private object SelectDistanceNoOp : (String, String) -> Unit {
    /**
     * Both arguments are accepted and ignored; one shared instance serves every caller.
     */
    override fun invoke(lat: String, lng: String) = Unit
}
