/*
 * Forwards error, info and warning messages from the native library's logger callback to the app
 * logger, with tag and message unchanged.
 */
package app.branelor

import app.logging.Logger as GodLog
import sg.bigo.nerv.LoggerProvider

class NervLoggerProvider: LoggerProvider() {
    override fun LogE(tag:  String, msg: String) {
        GodLog.e(tag, msg)
    }

    override fun LogI(tag: String, msg: String) {
        GodLog.i(tag, msg)
    }

    override fun LogW(tag: String, msg: String) {
        GodLog.w(tag, msg)
    }
}
