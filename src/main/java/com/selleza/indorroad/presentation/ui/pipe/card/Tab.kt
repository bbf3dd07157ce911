/*
 * Enumerates five tabs, each tied to a string resource id in tabName; the entries keep their
 * declaration order.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.annotation.StringRes
import com.selleza.indorroad.R

enum class Tab(@StringRes val tabName: Int) {
    MAIN_PART(R.string.main),
    SEGMENTS(R.string.segments),
    PORTALS(R.string.portals),
    DEFECTS(R.string.defects),
    GNSS(R.string.GNSS),
}
