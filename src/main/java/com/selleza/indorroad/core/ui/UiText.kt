/*
 * Holds UI text either as a plain string or as a string resource id with format arguments, turned
 * into a String by asString inside or outside composition.
 */
package com.selleza.indorroad.core.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {

    data class DynamicString(val value: String) : UiText()

    class StringResource(
        val id: Int,
        val args: Array<Any> = arrayOf(),
    ) : UiText()

    @Composable
    fun asString() = when (this) {
        is DynamicString -> value
        is StringResource -> stringResource(id, *args)
    }

    /**
     * For use outside composition; with a null context a resource text yields an empty string
     * instead of null.
     */
    fun asString(context: Context?) = when (this) {
        is DynamicString -> value
        is StringResource -> context?.getString(id, *args)
    } ?: ""
}
