/*
 * Holds one axis record from a server response, with Gson mapping each capitalized JSON key onto a
 * property through @SerializedName. The info-object id, guid and transaction time are also handed
 * to the ServerResult constructor, while the version id stays only on this class.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class AxisResult(
    @SerializedName("ID") val id: Int,
    @SerializedName("PathID") val pathId: Int,
    @SerializedName("ClassID") val classId: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("FolderID") val folderId: Int? = null,
    @SerializedName("Number") val number: Int? = null,
    @SerializedName("AxisType") val axisType: Int? = null,
    @SerializedName("Position") val position: Double? = null,
    @SerializedName("Ending") val ending: Double? = null,
    @SerializedName("InfoObjectID") override val infoObjectId: Int,
    @SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @SerializedName("InfoObjectVersionID") val infoObjectVersionID: Int,
) : ServerResult(
    infoObjectId = infoObjectId,
    infoObjectGuid = infoObjectGuid,
    infoObjectTransactionTime = infoObjectTransactionTime
) {
    /**
     * Replaces the generated data-class string with a multi-line dump; trimIndent removes the
     * common leading indent, and the guid, transaction time and version id are left out.
     */
    override fun toString(): String {
        return """
            AxisResult(
                id: $id,
                pathId: $pathId,
                classId: $classId,
                name: $name,
                folderId: $folderId,
                number: $number,
                axisType: $axisType,
                position: $position,
                ending: $ending,
                infoObjectId: $infoObjectId,
            )
        """.trimIndent()
    }
}
