/*
 * Lists the distance mark card's tabs, each titled by a string resource.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.annotation.StringRes
import com.selleza.indorroad.R

enum class DistanceMarkTab(@StringRes val tabName: Int) {
    MAIN_PART(R.string.main), GNSS(R.string.GNSS)
}
