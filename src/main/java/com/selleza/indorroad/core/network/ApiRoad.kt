/*
 * Builds a Retrofit client for RoadRestInterface and turns its responses into values or typed
 * exceptions. Nothing is built at construction: the first read of api builds retrofit, which in
 * turn builds client with the logging and no-cache interceptors. Callers pass each Response to
 * checkResponse, which throws on failure, or to checkResponseNullable, which gives null instead.
 */
package com.selleza.indorroad.core.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiRoad(private val baseUrl: String) {

    companion object {
        private val TAG = ApiRoad::class.simpleName
    }

    /**
     * Lenient mode lets Gson accept slightly malformed JSON instead of failing.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Being lazy lets this refer to client, which is declared below; an eager initializer would
     * run before client's delegate exists. Scalars is registered first so plain String and
     * primitive bodies are not parsed by Gson.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Forces a no-cache Cache-Control on every outgoing request
    private val noCacheGetInterceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val originRequest = chain.request()
            val builder = originRequest.newBuilder()
            builder.cacheControl(CacheControl.Builder().noCache().build())
            // Method and body are copied from the original, so only the cache header changes.
            val newRequest = builder.method(
                originRequest.method,
                originRequest.body
            ).build()
            return chain.proceed(newRequest)
        }
    }

    private val client: OkHttpClient by lazy {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(noCacheGetInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    val api: RoadRestInterface by lazy {
        retrofit.create(RoadRestInterface::class.java)
    }
    sealed class ApiExceptions(msg: String) : Exception(msg) {
        object BadCredentials : ApiExceptions("Неверный логин или пароль")
        class OtherException(msg: String) : ApiExceptions(msg)
    }

    /**
     * Code 400 is always reported as BadCredentials. Codes 200 or 201 return the body. Any other
     * code, such as 404, becomes OtherException, and its message holds 404 and the error body
     * text.
     */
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
     * Only 200 returns a body; 201 or any error code gives null, so a failure looks the same as an
     * empty body.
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
