/*
 * Holds the user profile sent by the server as JSON, with each property bound to its capitalised
 * key through Gson's SerializedName. Every property is nullable, so a key missing from the reply
 * leaves that value null.
 */
package com.selleza.indorroad.core.network.model

import com.google.gson.annotations.SerializedName
import kotlin.text.trimIndent

/**
 * Every property except canViewAllData defaults to null, so Kotlin code that builds one must still
 * pass canViewAllData, even if only as null.
 */
data class UserInfo(
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("Login")
    val login: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("EmailConfirmed")
    val emailConfirmed: Boolean? = null,
    @SerializedName("MobilePhone")
    val mobilePhone: String? = null,
    @SerializedName("MobilePhoneConfirmed")
    val mobilePhoneConfirmed: Boolean? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("OrganizationID")
    val organizationId: Long? = null,
    @SerializedName("OrganizationName")
    val organizationName: String? = null,
    @SerializedName("DepartmentID")
    val departmentId: Long? = null,
    @SerializedName("DepartmentName")
    val departmentName: String? = null,
    @SerializedName("Position")
    val position: String? = null,
    @SerializedName("Phone")
    val phone: String? = null,
    @SerializedName("CanViewAllData")
    val canViewAllData: Boolean?
) {
    /**
     * The literal opens at column zero, but trimIndent drops the blank first and last lines and
     * strips the twelve spaces common to the rest, so the output starts with UserInfo( at the
     * margin and each field is indented four spaces.
     */
    override fun toString() =
"""
            UserInfo(
                userId: $userId,
                login: $login,
                description: $description,
                email: $email,
                emailConfirmed: $emailConfirmed,
                mobilePhone: $mobilePhone,
                mobilePhoneConfirmed: $mobilePhoneConfirmed,
                name: $name,
                organizationId: $organizationId,
                organizationName: $organizationName,
                departmentId: $departmentId,
                departmentName: $departmentName,
                position: $position,
                phone: $phone,
                canViewAllData: $canViewAllData
            )
        """.trimIndent()
}
