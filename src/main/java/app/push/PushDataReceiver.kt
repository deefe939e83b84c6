package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download2.OfficialPushProcessor
import kotlinx.coroutines.runBlocking
import q.y.a.roomstat.PushReservedPayload

/**
 * The app's side of the push data broadcast the push tasks send for a received push
 * (PushHelper.broadcastPush, OfflinePushTask): each payload of a command-0 broadcast goes to the
 * official push processor on the push tasks' thread, its expand (picture) form first and its text
 * form when that one takes nothing.
 */
class PushDataReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra("extra_push_cmd", 0) != 0) return
        val payloads = intent.getStringArrayExtra("extra_payload_array") ?: return
        solrilin.AppUtils.getOtherHandler().post {
            for (json in payloads) {
                val payload = PushPayload.fromJson(json) ?: continue
                val reserved = PushReservedPayload(payload.reserved)
                runBlocking {
                    if (!OfficialPushProcessor.handleOfficialExpandMessage(payload, reserved)) {
                        OfficialPushProcessor.handleOfficialTextMessage(payload, reserved)
                    }
                }
            }
        }
    }
}
