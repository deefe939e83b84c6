/*
 * Forwards the data string to ViewPageTracker.markViewPage and answers an empty map; a missing or
 * non-string data argument throws instead.
 */
package sg.bigo.flutterservice.bridge

import q.y.a.roomstat.ViewPageTracker
import bridge.module.MethodCall2
import bridge.module.MethodResult

class PageTrackerBridge : PageTrackerBridgeDelegate() {
    override fun markViewPage(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val data: String = call.getValue<Any>("data") as String
        ViewPageTracker.getInstance().markViewPage(data)
        result.sendSuccess(mutableMapOf())
    }
}
