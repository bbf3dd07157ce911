package com.selleza.indorroad.utils.extensions

import java.util.UUID

// A null receiver yields a newly generated UUID, wrapped in braces.
fun UUID?.toExchangeStringFromUUID() =
    "{${this?.toString()?.uppercase() ?: UUID.randomUUID().toString().uppercase()}}"

/**
 * Strips every brace so "{...}" round-trips; malformed input throws IllegalArgumentException.
 */
fun String.toUUIDFromExchangeString(): UUID =
    UUID.fromString(this.replace("[{}]".toRegex(), ""))
