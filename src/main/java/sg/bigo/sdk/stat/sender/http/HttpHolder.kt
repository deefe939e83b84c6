/*
 * Builds the OkHttp client used to send stat requests, with fixed timeouts, a retry interceptor,
 * no proxy and a DNS that falls back in stages. StatDns tries the builder's httpDns first, then
 * system resolution, then literal IPs from three lists: resolvedIps, the builder's backup
 * addresses and BACKUP_IPS. resolvedIps is built at construction from the sorted ipPools and is a
 * var. StatDns, as an inner class, reads its current value on each lookup.
 */
package sg.bigo.sdk.stat.sender.http

import k0.a.x.h.http.body.HttpHolderComparator
import app.stat.core.log.LogHelper
import okhttp3.Dns
import okhttp3.OkHttpClient
import sg.bigo.sdk.stat.sender.http.interceptor.RetryInterceptor
import java.net.InetAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

class HttpHolder(senderBuilder: HttpSender.Builder) {

    /**
     * A null backup address array gives an empty list.
     */
    val configuredIps: List<String> =
        senderBuilder.backupAddressIps?.asList().orEmpty()

    var resolvedIps: List<String> = emptyList()

    val ipPools: ArrayList<IpPoolBean> = ArrayList()

    val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder().also {
            // 40 s to connect and 60 s each for reading and writing.
            it.connectTimeout(40000L, TimeUnit.MILLISECONDS)
            it.readTimeout(60000L, TimeUnit.MILLISECONDS)
            it.writeTimeout(60000L, TimeUnit.MILLISECONDS)
            it.retryOnConnectionFailure(true)
            it.addInterceptor(RetryInterceptor(3))
            // NO_PROXY makes requests connect directly, ignoring any system proxy setting.
            it.proxy(Proxy.NO_PROXY)
            it.dns(StatDns(senderBuilder.httpDns))
        }

        client = builder.build()
        val dispatcher = client.dispatcher
        // Limits this client to five concurrent requests in total and five per host.
        dispatcher.maxRequests = 5
        dispatcher.maxRequestsPerHost = 5

        // Sorting first makes the flattened resolvedIps follow the comparator's order of pools.
        ipPools.sortWith(HttpHolderComparator.instance)
        // Concatenates each pool's ips in order, treating a null array as empty.
        resolvedIps = ipPools.fold(mutableListOf<String>()) { acc, bean ->
            acc.apply { addAll(bean.ips.orEmpty().asList().toList()) }
        }.toList()
    }

    inner class StatDns(val delegate: Dns?) : Dns {

        fun addIpToResult(hostname: String, addresses: List<String>, targetResult: MutableList<InetAddress>, copy: Boolean) {
            (if (copy) addresses.toList() else addresses).forEach {
                // Each IP is parsed on its own, so one bad entry is logged and skipped without
                // ending the lookup.
                try {
                    targetResult.addAll(
                        InetAddress.getAllByName(it).asList()
                    )
                } catch (e: Throwable) {
                    LogHelper.debug { "StatDns Backup lookup for $hostname error: $e" }
                }
            }
        }

        override fun lookup(hostname: String): List<InetAddress> {
            try {
                val addresses = delegate?.lookup(hostname)
                // A null or empty answer falls through to the system resolver, the same as a
                // thrown error.
                if (!addresses.isNullOrEmpty()) {
                    return addresses
                }
            } catch (e: Throwable) {
                LogHelper.error { "StatDns Custom lookup for $hostname error: $e" }
            }

            try {
                val addresses = InetAddress.getAllByName(hostname)
                if (!addresses.isNullOrEmpty()) {
                    return addresses.asList()
                }
            } catch (e: Throwable) {
                LogHelper.error { "StatDns System lookup for $hostname error: $e" }
            }

            // Both lookups failed: fall back to the resolved, configured and built-in IP lists
            val list = java.util.ArrayList<InetAddress>()
            // OkHttp tries addresses in list order, so resolved IPs are preferred and the built-in
            // ones come last.
            addIpToResult(hostname, resolvedIps, list, false)
            addIpToResult(hostname, configuredIps, list, true)
            addIpToResult(hostname, BACKUP_IPS, list, true)

            LogHelper.debug { "StatDns Backup lookup for $hostname result: $list" }
            // May be empty if every entry fails to parse; OkHttp then treats the host as
            // unresolvable.
            return list
        }

    }

    inner class IpPoolBean {
        val ips: Array<String>? = null
        override fun toString(): String {
            return "IpPoolBean [ips: \$, source: null]"
        }
    }

    companion object {
        /**
         * Last-resort addresses, tried after the other IP lists.
         */
        val BACKUP_IPS = arrayListOf("203.0.113.1", "203.0.113.2", "203.0.113.3")
    }
}
