/*
 * Carries login credentials plus an optional auth value or error string.
 */
package com.selleza.indorroad.domain.models.rest

data class AuthDomain (
    val login: String = "",
    val password: String = "",
    val authValue:String? = null,
    val authError:String? = null
)
