/*
 * Converts login credentials between the domain model and the network auth body.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.network.model.RoadAuthBody
import com.selleza.indorroad.domain.models.rest.AuthDomain

fun AuthDomain.toAuthBody(): RoadAuthBody {
    return RoadAuthBody(
        userName = login,
        password = password
    )
}

/**
 * Null userName or password becomes an empty string.
 */
fun RoadAuthBody.toAuthDomain(): AuthDomain {
    return AuthDomain(
        login = userName ?: "",
        password = password ?: ""
    )
}
