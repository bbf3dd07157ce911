/*
 * Wraps a JSON array found under the key value as a list, which is empty by default.
 */
package com.selleza.indorroad.core.network.model

import com.google.gson.annotations.SerializedName
import kotlin.text.trimIndent

data class ListResult<T>(
    @SerializedName("value")
    val list: List<T> = ArrayList()
) {
    override fun toString() =
        """
            ListResult(
                value: $list
            )
        """.trimIndent()
}
