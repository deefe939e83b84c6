package sg.bigo.sdk.stat.event.common

import app.stat.trace.SendTraceMonitor
import org.json.JSONObject

internal object InnerEventHelper {

    /** The event map as JSON text for the event cache; null, with the error counted, when it fails. */
    fun map2Json(map: Map<String, String?>, monitor: SendTraceMonitor): String? = try {
        JSONObject(map).toString()
    } catch (e: Throwable) {
        monitor.reportError(e)
        null
    }
}
