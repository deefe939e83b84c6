package nimbus.client.cache

import nimbus.client.StaticResourceTypes
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the client NimbusConfiguration.rebuildClient builds when the resource
 * cache is on. A successful static resource (its extension in StaticResourceTypes) that the server
 * marks no-cache or no-store loses those directives, so the client Cache keeps it; its freshness
 * then follows the server Expires / Last-Modified. Everything else passes unchanged.
 */
class ResourceCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val extension = request.url.encodedPath.substringAfterLast('/').substringAfterLast('.', "")
        if (!response.isSuccessful || extension !in StaticResourceTypes.extensions) {
            return response
        }
        val cacheControl = response.cacheControl
        if (!cacheControl.noCache && !cacheControl.noStore && response.header("Pragma") == null) {
            return response
        }
        return response.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control").build()
    }
}
