/*
 * Looks up the IP addresses of a page URL's host and passes them, with page timing values, to the
 * reporter when the action is invoked.
 */
package sg.bigo.web.overwall.tunnel

import android.net.Uri
import platform.sdk.web.bridge.api.PageTracker
import platform.sdk.web.report.ResourceReporter
import java.net.InetAddress

/**
 * Description:页面般根据网址为域名时，预加载获取domain的ip地址并加入到上报
 */
internal class HtmlTrackAction(
    private val resUrl: String,
    private val reporter: ResourceReporter?,
    private val currentTime: Long,
    private val htmlEndFetch: Long,
    private val startTime: Long,
    private val tracker: PageTracker?
) : () -> Unit {
    /**
     * runCatching swallows lookup failures such as an unknown host, so invoke never throws from
     * this block.
     */
    override fun invoke() {
        runCatching {
            val uri = Uri.parse(resUrl)
            if (uri == null || uri.host.isNullOrBlank()) {
                return
            }
            val addresses = ArrayList<String>()
            // This call blocks while the DNS lookup runs.
            InetAddress.getAllByName(uri.host)?.forEach {
                addresses.add(it.hostAddress)
            }
            // The list is sent in the form "[a, b]" with its first entry, or "" if the list is
            // empty. For example, startTime 1000 and htmlEndFetch 1350 give 350. With no tracker,
            // the last value is 0.
            reporter?.report(
                resUrl,
                addresses.toString(),
                addresses.let { if (it.isEmpty()) "" else it.first() },
                currentTime,
                htmlEndFetch - startTime,
                tracker?.let { System.currentTimeMillis() - it.webKitFirstLoadTime } ?: 0
            )
        }
    }
}
