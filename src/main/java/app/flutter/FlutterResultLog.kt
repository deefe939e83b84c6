package app.flutter

import app.logging.Logger

/**
 * Logs the outcome of a method call sent to Flutter that did not succeed.
 */
object FlutterResultLog {
    @JvmStatic
    fun onError(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Logger.error("FlutterResultLog", "error: code=$errorCode, message=$errorMessage, details=$errorDetails")
    }

    @JvmStatic
    fun onNotImplemented() {
        Logger.error("FlutterResultLog", "notImplemented")
    }
}
