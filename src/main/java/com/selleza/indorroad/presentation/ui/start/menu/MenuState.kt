/*
 * Holds the menu screen's data as one immutable snapshot: a missing project, road or license
 * status is null, counts default to zero, and loading defaults to true.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import com.selleza.indoractivation.api.LicenseStatus

data class MenuState(
    val licenseStatus: LicenseStatus? = null,
    val projectId: Int? = null,
    val projectName: String? = null,
    val token: String? = null,
    val roadId: Int? = null,
    val roadName: String? = null,
    val numberOfRoads: Int = 0,
    val numberOfPipes: Int = 0,
    val numberOfDistanceMarks: Int = 0,
    val numberOfAbstractMarks: Int = 0,
    val loading: Boolean = true
)
