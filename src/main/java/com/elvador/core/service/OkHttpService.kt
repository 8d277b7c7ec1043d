package com.elvador.core.service

import android.os.Handler
import android.os.Looper
import com.elvador.searchtool.MainApplication
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiService {

    /**
     * When set (e.g. "http://127.0.0.1:8089"), every request goes to this server instead, with the
     * original host in the X-Original-Host header; path and query are unchanged.
     */
    @JvmStatic
    var redirectBaseUrl: String? = System.getProperty("searchtool.server")

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val client by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(MainApplication.application.cacheDir, "okhttp"), 50L * 1024 * 1024))
            .addInterceptor { chain ->
                val request = chain.request()
                val base = redirectBaseUrl?.toHttpUrl() ?: return@addInterceptor chain.proceed(request)
                val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
            }
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val cacheTime = chain.request().tag(CacheTime::class.java) ?: return@addNetworkInterceptor response
                response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=${cacheTime.seconds}")
                    .build()
            }
            .build()
    }

    /**
     * buildRequest builds the request. Exactly one of onSuccess (the body of a 2xx answer) and onError runs,
     * on the main thread; an exception thrown by buildRequest or onSuccess goes to onError.
     */
    fun okHttpRequest(buildRequest: (Request.Builder) -> Unit, onSuccess: (String) -> Any?, onError: (Throwable) -> Any?) {
        val request = try {
            Request.Builder().also(buildRequest).build()
        } catch (e: Throwable) {
            mainHandler.post { onError(e) }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
                        it.body!!.string()
                    }
                } catch (e: IOException) {
                    return onFailure(call, e)
                }
                mainHandler.post {
                    try {
                        onSuccess(body)
                    } catch (e: Throwable) {
                        onError(e)
                    }
                }
            }
        })
    }
}

private class CacheTime(val seconds: Long)

/**
 * The answer is cached and served from the cache for time units.
 */
fun Request.Builder.cacheTime(time: Int, unit: TimeUnit = TimeUnit.DAYS): Request.Builder =
    tag(CacheTime::class.java, CacheTime(unit.toSeconds(time.toLong())))
