/*
 * Unwraps a Retrofit response: a null response, a non-2xx status or an empty body each throw
 * ApiException, and otherwise the body is returned.
 */
package com.selleza.indoractivation.data.remote

import com.selleza.indoractivation.api.ApiException
import retrofit2.Response

fun <T>Response<T>?.checkResponse(): T {
    if(this == null) throw ApiException.ResponseNull
    if (!isSuccessful) throw ApiException.RequestError(
        code(),
        "Ошибка при запросе к серверу: ${errorBody()?.string()}"
    )
    if (body() == null) throw ApiException.RequestError(
        code(),
        "Сервер вернул пустой ответ"
    )
    return body()!!
}
