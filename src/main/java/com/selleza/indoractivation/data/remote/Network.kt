/*
 * Builds the Retrofit client for the activation service and hands out DefaultApi instances. The
 * Retrofit object is made on first use and reused afterwards, while getApi creates a new API proxy
 * on each call. Request and response bodies are converted as XML through Simple XML with an
 * annotation strategy.
 */
package com.selleza.indoractivation.data.remote

import com.selleza.indoractivation.data.remote.requests.DefaultApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.strategy.Strategy
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object Network {
    private const val BASE_URL = "https://activation1.example"

    private var retrofit: Retrofit? = null
    private val strategy: Strategy = AnnotationStrategy()
    private val serializer: Serializer = Persister(strategy)

    private fun getHttpClient(): OkHttpClient {
        // Connect, read and write each wait up to 30 seconds; BASIC logging records request and
        // response lines only, not bodies.
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
    }

    private fun getRetrofit(): Retrofit {

        val retrofitInstance = retrofit
        if (retrofitInstance != null) {
            return retrofitInstance
        }

        val newRetrofitInstance = Retrofit.Builder()
            .baseUrl(System.getProperty("indoractivation.baseUrl", BASE_URL))
            .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
            .client(getHttpClient())
            .build()
        retrofit = newRetrofitInstance
        return newRetrofitInstance
    }

    fun getApi(): DefaultApi {
        return getRetrofit().create(DefaultApi::class.java)
    }
}
