/*
 * Holds a reply that Gson fills from the JSON keys Result and DocumentId; neither field is
 * nullable.
 */
package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

data class RoadFilePostResult(
    /**
     * Результат операции
     */
    @SerializedName("Result")
    val result: String,

    /**
     * id созданного документа
     */
    @SerializedName("DocumentId")
    val documentId: Int
)
