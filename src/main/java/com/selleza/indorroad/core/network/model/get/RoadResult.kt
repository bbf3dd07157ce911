/*
 * Holds one road record from the server, with Gson filling each property from the JSON key named
 * in its @SerializedName. The three InfoObject values override ServerResult members and are passed
 * to its constructor in id, guid, time order, while the version ID stays in this class only. A
 * custom toString replaces the generated one with a multi-line summary.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult
import java.util.Date

/**
 * Only id, name, statusId and the InfoObject values lack defaults; every other property is
 * nullable and defaults to null, so Kotlin callers can omit it.
 */
data class RoadResult(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("FullName")
    val fullName: String? = null,

    @SerializedName("AccountNumber")
    val accountNumber: String? = null,

    @SerializedName("CipherId")
    val cipherId: String? = null,

    @SerializedName("StatusId")
    val statusId: Int,

    @SerializedName("StatusString")
    val statusString: String? = null,

    @SerializedName("CategoryId")
    val categoryId: Int? = null,

    @SerializedName("CategoryDescription")
    val categoryDescription: String? = null,

    @SerializedName("RoadClass")
    val roadClass: String? = null,

    @SerializedName("Notes")
    val notes: String? = null,

    @SerializedName("RegistrationBeginDate")
    val registrationBeginDate: Date? = null,

    @SerializedName("RegistrationEndDate")
    val registrationEndDate: Date? = null,

    // ServerResult fields
    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,

    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,

    @SerializedName("InfoObjectID")
    override val infoObjectId: Int,

    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime) {
    /**
     * Leaves out infoObjectGuid, infoObjectTransactionTime and infoObjectVersionID.
     */
    override fun toString(): String {
        // trimMargin drops each line's leading text through the pipe, so id 5 prints RoadResult(
        // then a line with four spaces and id: 5,.
        return """
            |RoadResult(
            |    id: $id,
            |    name: $name,
            |    fullName: $fullName,
            |    accountNumber: $accountNumber,
            |    cipherId: $cipherId,
            |    statusId: $statusId,
            |    statusString: $statusString,
            |    categoryId: $categoryId,
            |    categoryDescription: $categoryDescription,
            |    roadClass = $roadClass,
            |    notes: $notes,
            |    registrationBeginDate: $registrationBeginDate,
            |    registrationEndDate: $registrationEndDate,
            |    infoObjectId: $infoObjectId
            |)
        """.trimMargin()
    }
}
