/*
 * Holds the value string and the optional UserInfo details from a server reply's JSON.
 */
package com.selleza.indorroad.core.network.model

import com.google.gson.annotations.SerializedName
import kotlin.text.trimIndent

data class RoadAuthResult(
    @SerializedName("value")
    val authValue: String,
    @SerializedName("UserInfo")
    val userInfo: UserInfo? = null
) {
    /**
     * trimIndent runs after interpolation, so a non-null userInfo adds lines at column zero and
     * the twelve-space indent stays; when userInfo is null, that indent is stripped.
     */
    override fun toString() =
        """
            RoadAuthResult(
                value: $authValue,
                userInfo: $userInfo
            )
        """.trimIndent()
}
