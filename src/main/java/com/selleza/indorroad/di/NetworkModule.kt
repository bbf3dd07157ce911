/*
 * Builds a Koin module that lazily provides a Retrofit-backed REST interface, the OkHttp client it
 * uses, and a repository over that interface. Gson is resolved from the container rather than
 * declared here.
 */
package com.selleza.indorroad.di

import com.google.gson.Gson
import com.selleza.indorroad.core.network.RetrofitImpl
import com.selleza.indorroad.core.network.RoadRestInterface
import com.selleza.indorroad.data.repositories.RestRepositoryImpl
import com.selleza.indorroad.domain.repositories.RestRepository
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

/**
 * The interface definition captures baseUrl, and with createdAtStart false nothing is built until
 * first requested.
 */
fun initNetworkModule(baseUrl: String): Module =
    module(
        createdAtStart = false,
        moduleDeclaration = {
            single<RoadRestInterface> {
                val gson: Gson = get()
                // Resolves at creation time, so the client declared below is found despite its
                // later position.
                val okHttpClient: OkHttpClient = get()
                RetrofitImpl(
                    baseUrl = baseUrl,
                    gson = gson,
                    httpClient = okHttpClient
                ).buildApi()
            }
            single<OkHttpClient> { provideOkHttpClient() }
            single<RestRepository> { RestRepositoryImpl(get()) }
        }
    )

private fun provideOkHttpClient(): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    // BODY level logs full headers and bodies of every request and response.
    logging.level = HttpLoggingInterceptor.Level.BODY
    // The logger is added first, so it sees each request before the no-cache header is applied;
    // the read timeout stays at OkHttp's default.
    return OkHttpClient.Builder()
        .addInterceptor(logging)
        .addInterceptor(noCacheInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}

// Rebuilds every request with a no-cache Cache-Control header.
private val noCacheInterceptor = Interceptor { chain ->
    val request = chain.request().run {
        // Reusing method and body keeps the request otherwise unchanged.
        newBuilder()
            .apply {
                cacheControl(
                    CacheControl.Builder().noCache().build()
                )
            }
            .method(method, body)
            .build()
    }
    chain.proceed(request)
}
