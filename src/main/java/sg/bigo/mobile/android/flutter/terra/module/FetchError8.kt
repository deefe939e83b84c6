/*
 * Answers Dart with an error built from an IOException: the simple class name as the code,
 * toString as the message, and null details.
 */
package sg.bigo.mobile.android.flutter.terra.module

import bridge.module.MethodResult
import java.io.IOException

class FetchError8(private val result: MethodResult<Any?>) : ((IOException) -> Unit) {
    override fun invoke(e: IOException) {
        result.sendError(e.javaClass.simpleName, e.toString(), null)
    }
}
