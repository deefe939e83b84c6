/*
 * Receives log calls from the Flutter side over a method channel. Info, warn and error calls are
 * forwarded to Logger with the caller's tag and message.
 */
package bridge.log

import app.logging.Logger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

open class LogChannelHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        // 解析参数
        val params = call.arguments as Map<*, *>
        // A missing tag or msg is passed on as an empty string.
        val tag = (params["tag"] as String?) ?: ""
        val msg = (params["msg"] as String?) ?: ""

        // Known methods reply with result.success once the message is handled.
        when (call.method) {
            "d" -> {}
            "v" -> {}
            "i" -> Logger.info(tag, msg)
            "w" -> Logger.warn(tag, msg)
            "e" -> Logger.error(tag, msg)
            else -> {
                // Unknown method names return here, so notImplemented is their only reply. "d" and
                // "v" fall through to success without logging anything.
                result.notImplemented()
                return
            }
        }
        result.success(null)
    }
}
