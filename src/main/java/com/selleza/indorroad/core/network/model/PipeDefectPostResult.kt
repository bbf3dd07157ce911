/*
 * Holds the Result and Message strings that Gson reads from the JSON keys of the same names in a
 * server reply.
 */
package com.selleza.indorroad.core.network.model

import com.google.gson.annotations.SerializedName

data class PipeDefectPostResult(
    @SerializedName("Result")
    val result: String,
    @SerializedName("Message")
    val messageWithDefectId: String
)
