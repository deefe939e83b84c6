/*
 * Turns an official-account push into either a stored chat message or a system notification. Both
 * handlers require non-empty content, take the first official uid from the contact database, and
 * map it to a chat id. They then load that chat's messages through loadMessages and drop any push
 * whose msgId already matches a stored message's sendSeq. The text handler either hands a
 * YYMessage to FriendlyMessageSender or, when displayMsg is false, builds a notification whose tap
 * intent comes from NotifyUtil.sHook or a fallback. The expand handler always stores a parsed
 * YYExpandMessage.
 */
package app.download2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.AppUtils
import app.contact.db.ContactInfoDao
import app.logging.ResourceStrings
import q.y.a.roomstat.PushReservedPayload
import com.yy.huanju.commonModel.OfficialExtra
import com.yy.huanju.datatypes.YYExpandMessage
import com.yy.huanju.datatypes.YYMessage
import app.notification2.NotifyUtil
import app.notification.NotificationHelper
import dora.voice.changer.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.core.AppState
import app.log.Log2
import app.message.ipc.MessageIpcUtils
import app.push.PushPayload
import sdk.core.message.impl.chat.FriendlyMessageSender
import app.message.sync.MessageThreads
import sg.bigo.sdk.message.datatype.BigoMessage

object OfficialPushProcessor {

    private const val TAG = "OfficialPushProcessor"

    /**
     * Returns true once the message is stored or a notification is attempted, and false when the
     * content is empty, no official uid exists, or the push duplicates a stored message.
     */
    suspend fun handleOfficialTextMessage(
        pushPayload: PushPayload,
        reserved: PushReservedPayload
    ): Boolean {
        val msg = pushPayload.msg
        if (msg.isNullOrEmpty()) {
            return false
        }
        // Only the first official uid is used; if there is none, nothing is stored or shown.
        val uid = ContactInfoDao.getOfficialUserUids(AppState.getContext()).firstOrNull()
        if (uid == null) {
            Log2.d(TAG, "unable to find official uid , skip saving")
            return false
        }
        val chatId = MessageIpcUtils.uidToChatId(uid)
        val msgId = reserved.msgId
        val bigoMessages = loadMessages(chatId)
        // A repeated push with msgId 42 finds a stored message whose sendSeq is 42 and returns
        // false before anything is saved or notified.
        val exists = bigoMessages.any { msg -> msg.sendSeq == msgId }
        if (exists) {
            Log2.d(TAG, "same sendSeq found:$msgId , skipping")
            return false
        }
        // displayMsg chooses between storing the message in the official chat and only posting a
        // notification.
        return if (reserved.displayMsg) {
            val message = YYMessage.getInstance(msg)
            message.uid = uid
            message.chatId = chatId
            message.direction = 1
            message.status = 0
            message.content = msg
            message.time = System.currentTimeMillis()
            Log2.d(TAG, "saving bigo message $message")
            // The text path passes byte 1, while the expand handler passes 18; the extra JSON
            // carries both the push extra and its title.
            FriendlyMessageSender.sendFriendlyMessage(
                message,
                1.toByte(),
                OfficialExtra(pushPayload.extra, pushPayload.title).toJson(),
                msgId
            )
            true
        } else {
            Log2.d(TAG, "just notify message payload: $pushPayload , reserved:$reserved")
            val context = AppState.getContext()
            val title = pushPayload.title
            val extraJson = OfficialExtra(pushPayload.extra, title).toJson()
            // Sound and vibration combine bitwise: both enabled gives DEFAULT_SOUND or
            // DEFAULT_VIBRATE, and both disabled gives 0.
            var defaults = if (NotifyUtil.sSoundEnabled) NotificationCompat.DEFAULT_SOUND else 0
            if (NotifyUtil.sVibrateEnabled) {
                defaults = defaults or NotificationCompat.DEFAULT_VIBRATE
            }
            val smallIcon = NotifyUtil.getSmallIcon(context)
            val builder = NotificationHelper.InstanceHolder.instance
                .createBuilder(ResourceStrings.getString(AppState.getContext(), R.string.notification_channel_name))
                .setSmallIcon(smallIcon)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(msg)
                .setDefaults(defaults)
            var intent: Intent? = null
            // A failing hook is only printed, so the fallback intent below is still used.
            try {
                val callback = NotifyUtil.sHook
                if (callback != null) {
                    intent = callback.parseIntent(extraJson)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The fallback opens the main message screen for this chat and reuses an existing
            // activity instead of stacking a new one.
            if (intent == null) {
                intent = Intent("dora.voice.changer.OPEN_MAIN_MESSAGE")
                intent.putExtra("key_chat_id", chatId)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("key_online", true)
            }
            try {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // FLAG_IMMUTABLE is added only from API 23. FLAG_UPDATE_CURRENT
                            // replaces the extras of a matching pending intent with request code
                            // 0.
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                )
                builder.setAutoCancel(true)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (notificationManager != null) {
                    // The hook sees the built notification before it is posted. Because the id is
                    // fixed, each notification from this path replaces the previous one.
                    val notification = builder.build()
                    NotifyUtil.sHook?.onNotificationBuilt(notification)
                    notificationManager.notify(1006, notification)
                }
            } catch (e: Exception) {
                // Errors while building or posting are only logged, and the method still returns
                // true.
                Log2.e("NotifyUtil", "showNotify NotificationManager cancel or notify error:" + e.message)
            }
            true
        }
    }

    suspend fun handleOfficialExpandMessage(
        pushPayload: PushPayload,
        reserved: PushReservedPayload
    ): Boolean {
        val msg = reserved.picMsg
        if (msg.isNullOrEmpty()) {
            return false
        }
        val uid = ContactInfoDao.getOfficialUserUids(AppState.getContext()).firstOrNull()
        if (uid == null) {
            Log2.d(TAG, "unable to find official uid , skip saving")
            return false
        }
        val chatId = MessageIpcUtils.uidToChatId(uid)
        val msgId = reserved.msgId
        val bigoMessages = loadMessages(chatId)
        val exists = bigoMessages.any { msg -> msg.sendSeq == msgId }
        if (exists) {
            Log2.d(TAG, "same sendSeq found:$msgId , skipping")
            return false
        }
        val message = YYExpandMessage()
        // The picMsg is prefixed before parsing; if parse rejects it, the push is dropped with
        // false.
        val content = "/{rmexpand:$msg"
        if (!message.parse(content)) {
            Log2.d(TAG, "not validate message , data : $msg")
            return false
        }
        message.uid = uid
        message.chatId = chatId
        message.direction = 1
        message.status = 0
        // The stored content keeps the prefix, so it is the same string that parse accepted.
        message.content = content
        message.time = System.currentTimeMillis()
        Log2.d(TAG, "saving bigo message $message")
        // Unlike the text path, OfficialExtra gets a null extra here and keeps only the title.
        FriendlyMessageSender.sendFriendlyMessage(
            message,
            18.toByte(),
            OfficialExtra(null, pushPayload.title).toJson(),
            msgId
        )
        return true
    }

    /**
     * Bridges the IM thread to a coroutine. The caller suspends until getMessageList returns, and
     * any throwable it raises is rethrown in the caller.
     */
    suspend fun loadMessages(chatId: Long): List<BigoMessage> =
        suspendCoroutine { cont ->
            MessageThreads.runOnImThread {
                try {
                    val bigoMessages = MessageIpcUtils.getMessageList(chatId)
                    cont.resume(bigoMessages)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }
        }
}
