/*
 * Carries one protocol message together with its class name, URI, sequence, current user id, uri32
 * and OS, all of them strings except the message itself.
 */
package sg.bigo.mock

import androidx.annotation.Keep
import app.core3.ProtoMessage

@Keep
data class ProtocolBean(
    val className: String,
    val uri: String,
    val seq: String,
    val content: ProtoMessage,
    val currentUid: String,
    val uri32: String,
    val os: String
)
