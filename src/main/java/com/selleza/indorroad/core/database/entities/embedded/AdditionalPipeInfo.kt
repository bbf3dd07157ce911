/*
 * Groups extra pipe details; every field defaults to false or null, so an empty instance is valid.
 */
package com.selleza.indorroad.core.database.entities.embedded

data class AdditionalPipeInfo(
    val pipeChecked: Boolean = false,
    val pipeNotFound: Boolean = false,
    val notes: String? = null,
    val number: Int? = null,
    val statePipeId: Int? = null
)
