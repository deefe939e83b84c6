/*
 * A response envelope with code, status, message and success flag, plus a BasicLibInfo payload
 * that may be null.
 */
package sg.bigo.webcache.core.basiclib.models

data class LibResInfo(val code: Int, val status: Int, val data: BasicLibInfo?, val msg: String, val success: Boolean)
