package sg.bigo.web.agency.network

import android.net.Uri
import app.jsbridge.PageTrackData
import app.report.WebKitReporter
import java.net.InetAddress

/**
 * Resolves the host of [resUrl] and reports its addresses together with the page timings.
 * Any failure is swallowed.
 */
internal class HtmlTrackTask(
    private val resUrl: String?,
    private val reporter: WebKitReporter?,
    private val currentTime: Long,
    private val htmlEndFetch: Long,
    private val startTime: Long,
    private val tracker: PageTrackData?
) : () -> Unit {

    /**
     * Runs off the main thread, since host resolution blocks; exceptions from parsing, lookup or
     * reporting are dropped.
     */
    override fun invoke() {
        runCatching {
            report()
        }
    }

    private fun report() {
        val uri = Uri.parse(resUrl)
        // A URL without a host yields no report at all.
        if (uri?.host.isNullOrBlank()) return
        val ips = mutableListOf<String>()
        InetAddress.getAllByName(uri.host)?.forEach {
            ips.add(it.hostAddress)
        }
        reporter?.run {
            // Arguments in reportDnsResult's order: url, ips, remote ip, start, cost, end.
            this.reportDnsResult(
                resUrl,
                ips.toString(),
                if (ips.isEmpty()) "" else ips.last(),
                currentTime,
                (htmlEndFetch - startTime),
                tracker?.run {
                    // Without a tracker the end value is 0 rather than a time; startTime is the
                    // wall-clock time the page's bridge started tracking.
                    System.currentTimeMillis() - this.startTime
                } ?: 0
            )
        }
    }

}
