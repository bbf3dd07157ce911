/*
 * Assembles RoadRestInterface from an injected base URL, Gson and OkHttpClient. It checks
 * responses with the same rules as ApiRoad: checkResponse throws a typed exception, and
 * checkResponseNullable returns null.
 */
package com.selleza.indorroad.core.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitImpl(private val baseUrl: String, private val gson: Gson, private val httpClient: OkHttpClient) {
    sealed class ApiExceptions(msg: String) : Exception(msg) {
        object BadCredentials : ApiExceptions("Неверный логин или пароль")

        class OtherException(msg: String) : ApiExceptions(msg)
    }


    companion object {
        private const val TAG = "RetrofitImpl"
    }

    /**
     * Each call builds a new Retrofit instance and proxy; Scalars comes before Gson so String
     * bodies are not parsed as JSON.
     */
    fun buildApi(): RoadRestInterface =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RoadRestInterface::class.java)


    /**
     * Declares the exceptions for Java callers. A 400 maps to BadCredentials, while 200 or 201
     * without a body and every other code map to OtherException.
     */
    @Throws(ApiExceptions.BadCredentials::class, ApiExceptions.OtherException::class)
    fun <T> checkResponse(response: Response<T>): T {
        if (response.code() == 400)
            throw ApiExceptions.BadCredentials
        else if (response.code() == 200 || response.code() == 201) {
            if (response.body() == null)
                throw ApiExceptions.OtherException("Сервер вернул пустой ответ")
            else
                return response.body()!!
        } else
            throw ApiExceptions.OtherException("Сервер вернул ответ с ошибкой ${response.code()}: ${response.errorBody()?.string()}")
    }

    /**
     * A 201 or any other non-200 code yields null here, though checkResponse accepts 201.
     */
    fun <T> checkResponseNullable(response: Response<T>): T? {
        return if (response.code() == 200) {
            if (response.body() == null)
                null
            else
                response.body()!!
        } else null
    }

}
