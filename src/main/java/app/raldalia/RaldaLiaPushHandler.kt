/*
 * Handles two push types that switch media debugging on or off by broadcasting an intent to the
 * app's own package. Type 11 reads the message body as text, decodes it with Gson into
 * RaldaLiaConfig, and broadcasts only a valid config. Type 12 broadcasts a disable with no config,
 * and any other type is only logged.
 */
package app.raldalia

import android.content.Intent
import app.core.AppVersion2
import app.core.BroadcastUtils
import app.logging.Logger
import app.push.message.SignMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.yy.huanju.audiodebug.RaldaLiaConfig

object RaldaLiaPushHandler {

    fun handlePush(pushType: Int, message: SignMessage?) {
        when (pushType) {
            // enable media debug
            11 -> {
                Logger.info(TAG, "receive push: enable media debug")
                // A null message ends the enable case without broadcasting; the disable case needs
                // no message.
                message ?: return

                val config = parseRaldaLiaConfig(message)
                // An unparseable or invalid config means no enable broadcast at all.
                if (config != null) {
                    sendDebugIntent(true, config)
                }
            }

            // disable media debug
            12 -> {
                Logger.info(TAG, "receive push: disable media debug")
                sendDebugIntent(false, null)
            }

            else -> Logger.warn(TAG, "unknown push type: $pushType")
        }
    }

    private fun parseRaldaLiaConfig(message: SignMessage): RaldaLiaConfig? {
        // message.body is cast to TextPayload only after parseBody succeeds, so the cast depends
        // on this check.
        if (!message.parseBody(TextPayload::class.java)) {
            Logger.error(TAG, "unmarshall content failed")
            return null
        }

        var payload = (message.body as TextPayload).text
        if (payload == null) {
            Logger.error(TAG, "empty payload")
            return null
        }
        // Gson parse errors are caught and treated as a null config, so both cases reach the same
        // invalid-config log.
        val config = try {
            Gson().fromJson(payload, RaldaLiaConfig::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (config == null || !config.isValid()) {
            Logger.error(TAG, "invalid config: $payload")
            return null
        }

        return config
    }

    private fun sendDebugIntent(enable: Boolean, config: RaldaLiaConfig?) {
        val i = Intent("sg.bigo.sdk.push.ACTION_MEDIA_DEBUG")
        // Setting the package limits delivery to this app; config is attached only when given,
        // which handlePush does only for enable.
        i.setPackage(AppVersion2.getPackageName())
        i.putExtra("enable_media_debug", enable)
        if (config != null) {
            i.putExtra("media_debug_config", config)
        }
        BroadcastUtils.sendSafely(i)
    }

    private const val TAG = "RaldaLiaPushHandler"
}
