/*
 * Reports load timing for an HTML request. invoke resolves the request URL's host to its IP
 * addresses and passes them, with the timings, to PageLoadStat.reportLifeAgent. Any exception,
 * including a failed parse or lookup, is swallowed by runCatching, so nothing is reported in that
 * case.
 */
package sg.bigo.mobile.android.nimbus.engine

import android.net.Uri
import net.melvinor.ResourceRequest
import app.stat.report.page.PageLoadStat
import java.net.InetAddress

class HtmlTrackAction(
     val request: ResourceRequest,
     val currentTime: Long,
     val htmlEndFetch: Long,
     val startTime: Long
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        runCatching {
            val uri = Uri.parse(request.url)
            uri?.let { u ->
                if (!u.host.isNullOrBlank()) {
                    val ipList = ArrayList<String>()
                    // The name lookup runs on the calling thread and can block on the network.
                    InetAddress.getAllByName(u.host)?.forEach {
                        ipList.add(it.hostAddress)
                    }
                    // With htmlEndFetch 1500 and startTime 1000, the fifth argument is 500. The
                    // second argument is the list's toString, such as "[a, b]", and the third is
                    // the first address or "" if none.
                    PageLoadStat.reportLifeAgent(
                        request.url,
                        ipList.toString(),
                        if (ipList.isEmpty()) "" else ipList.first(),
                        currentTime,
                        htmlEndFetch.minus(startTime),
                        request.resource?.let {
                            // Time since the resource started, measured at report time; 0 when the
                            // request has no resource.
                            System.currentTimeMillis().minus(it.startTime)
                        } ?: 0
                    )
                }
            }
        }
    }
}
