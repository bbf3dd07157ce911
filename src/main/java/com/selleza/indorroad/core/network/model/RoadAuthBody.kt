/*
 * Holds a user name and a password; both are nullable and null by default.
 */
package com.selleza.indorroad.core.network.model

import retrofit2.http.Field

data class RoadAuthBody(
    @Field("UserName")
    val userName: String? = null,
    @Field("Password")
    val password: String? = null
)
