/*
 * Pairs an optional numeric id with an optional description; both default to null.
 */
package com.selleza.indorroad.core.database.entities.embedded

data class DictionaryObj(
    val id: Int? = null,
    val description: String? = null
)
