/*
 * Handles a push asking the app to upload audio diagnostic data. The message body is parsed as
 * AudioUploadConfigSign, and its JSON content is turned into an AudioUploadConfig with Gson. That
 * config is put into a broadcast limited to the app's own package. A body that fails to parse, or
 * JSON that throws JsonSyntaxException, is only logged and sends nothing.
 */
package app.push2

import android.content.Intent
import app.logging.Logger
import app.report3.AudioUploadConfigSign
import solrilin.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.yy.sdk.protocol.AudioUploadConfig
import app.core.AppVersion2
import app.core.BroadcastUtils
import app.push.dispatch.MessageListener
import app.push.message.SignMessage

/**
 * @Description 语音诊断push
 */
object AudioDiagnosticPushHandler :MessageListener {
    override fun onMessage(signMessage: SignMessage) {
        Logger.logInfo("PushSdkManager", "receive push: enable upload audio diagnostic data")
        if (signMessage.parseBody(AudioUploadConfigSign::class.java)) {
            val audioUploadConfigSign: AudioUploadConfigSign =
                signMessage.body as AudioUploadConfigSign
            val jsonConfig: String = audioUploadConfigSign.content
            val broadcast = Intent("sg.bigo.sdk.push.ACTION_UPLOAD_AUDIO_DIAGNOSTIC_DATA")
            // Restricting the intent to this package keeps other apps from receiving the config.
            broadcast.setPackage(AppVersion2.getPackageName())
            try {
                val config = AppUtils.fromJsonOrNull(
                    Gson(), jsonConfig, AudioUploadConfig::class.java
                )
                broadcast.putExtra("audio_upload_config", config)
                // This is reached only when deserialization did not throw, so a malformed payload
                // never sends the broadcast.
                BroadcastUtils.sendSafely(broadcast)
            } catch (e: JsonSyntaxException) {
                Logger.logException(
                    "PushSdkManager",
                    "push: upload audio diagnostic data json parse failed", e
                )
            }
        } else {
            Logger.logError("PushSdkManager", "push: upload audio diagnostic data msg unmarshallContent error")
        }
    }
}
