/*
 * Models server-call failures: a missing response, or a request error whose null message falls
 * back to a fixed text.
 */
package com.selleza.indoractivation.api

internal sealed class ApiException(message: String) : Exception(message) {

    object ResponseNull : ApiException("Сервер не отвечает")

    class RequestError(code: Int? = null, message: String? = null) : ApiException(
        message = message ?: "Ошибка при запросе к серверу"
    )
}
