/*
 * Wraps an operation's outcome: Success carries data, Error carries a message and optional data.
 */
package com.selleza.indorroad.util

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
