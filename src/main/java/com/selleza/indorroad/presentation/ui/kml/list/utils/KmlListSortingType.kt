/*
 * Lists the four orders a KML list can be sorted by, each tied to a label string resource from the
 * core UI module.
 */
package com.selleza.indorroad.presentation.ui.kml.list.utils

import android.content.Context
import androidx.annotation.StringRes
import com.selleza.indorroad.core.ui.R

enum class KmlListSortingType(@StringRes val stringRes: Int) {
    DateAscending(R.string.date_ascending),
    DateDescending(R.string.date_descending),
    AlphabetAscending(R.string.alphabet_ascending),
    AlphabetDescending(R.string.alphabet_descending),
    ;

    /**
     * Resolves the label through the given Context, so the text follows that Context's current
     * resources and locale.
     */
    fun getString(ctx: Context): String = ctx.getString(stringRes)
}
