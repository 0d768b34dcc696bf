package api

import app.settings.ApiService
import config.Urls
import ixrerio.app.ixrerio.model.network.ResourceResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.JsonHelper

/**
 * The one Retrofit-built ApiService, made against Urls.baseUrl(). It is built again only when that
 * setting changes (a test or the start pointing it at another server).
 */
object ApiServiceProvider {

    private var baseUrl: String? = null
    private var service: ApiService? = null

    @JvmStatic
    @Synchronized
    fun get(): ApiService {
        val url = Urls.baseUrl()
        if (service == null || url != baseUrl) {
            service = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.gson))
                .build()
                .create(ApiService::class.java)
            baseUrl = url
        }
        return service!!
    }
}

/**
 * Turns a failed answer into an exception carrying its message, which retryWithBackoff reads:
 * "retry" (the device token is stale), "wait" (the server is busy) and "unsession" (the session
 * is gone) each get their own recovery; any other message is retried with backoff.
 */
fun handle(resp: ResourceResponse<*>) {
    throw Exception(resp.message ?: "error")
}
