/*
 * Links Dart to the native descriptor monitor through a method channel and an event channel.
 * `init` turns its string arguments into a `ProgressThrottle` around `monitorFdCallback`. That
 * callback pushes each count into `eventSink`, which is set only between `onListen` and
 * `onCancel`.
 */
package sg.bigo.flutter_fd_monitor

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import app.progress.ProgressCallback
import app.progress.ProgressThrottle

class FlutterFdMonitorPlugin: FlutterPlugin, MethodCallHandler, EventChannel.StreamHandler {
  private lateinit var channel: MethodChannel
  private lateinit var eventChannel: EventChannel

  /**
   * Null whenever no Dart listener is attached, and counts are then dropped.
   */
  private var eventSink: EventChannel.EventSink? = null

  /**
   * One callback per plugin instance, shared by every `init` call.
   */
  private val monitorFdCallback by lazy {
    object : ProgressCallback() {
      override fun onProgress(progress: Int) {
        // Safe-call means a count that arrives with no active listener is silently lost.
        eventSink?.success(progress)
      }

    }
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_fd_monitor")
    channel.setMethodCallHandler(this)
    eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "flutter_fd_monitor_event")
    eventChannel.setStreamHandler(this)
  }

  override fun onCancel(arguments: Any?) {
    // Clearing the sink stops delivery without touching the monitor.
    eventSink = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    eventChannel.setStreamHandler(null)
    // Cleared here too so no event is sent after the engine is detached.
    eventSink = null
  }

  override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
    eventSink = events
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "init" -> {
        // Each argument arrives as a string and falls back to its default when it is missing or
        // does not parse, e.g. "abc" gives null from `toLongOrNull` and then 5000.
        val interval = call.argument<String>("fd_collect_interval")?.toLongOrNull() ?: 5000L
        val fdIncreaseStepThreshold = call.argument<String>("fd_increase_step_threshold")?.toIntOrNull() ?: 200
        val fdThreshold = call.argument<String>("fd_threshold")?.toIntOrNull() ?: 700
        val fdMonitor = FdMonitor()
        // The parsed values are passed to the throttle in the order threshold, callback, step,
        // interval.
        fdMonitor.config = ProgressThrottle(fdThreshold, monitorFdCallback, fdIncreaseStepThreshold, interval)
        result.success(true)
      }
      "shutdown" -> {
        result.success(null)
      }
      "start" -> {

        result.success(null)
      }
      "stop" -> {

        result.success(null)
      }
      else -> {
        // Any method name besides the four above is reported as not implemented.
        result.notImplemented()
      }
    }
  }

}
