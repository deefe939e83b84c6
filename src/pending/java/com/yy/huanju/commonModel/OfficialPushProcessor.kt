/*
 * Handles an official-account push by first trying to store it in the official chat as an expand
 * message, then falling back to a text path that either stores it or shows a system notification.
 * Both handlers turn the uid from OfficialConfig into a chat id. They load that chat's messages on
 * the IO handler through queryMessages and drop any push whose sendSeq is already stored.
 * processOfficial runs the text handler only when the expand handler returns false, so any early
 * exit there (no expand data, no uid, duplicate seq, failed parse) sends the push down the text
 * path.
 */
package com.yy.huanju.commonModel

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.yy.huanju.datatypes.YYExpandMessage
import com.yy.huanju.datatypes.YYMessage

import dora.voice.changer.R

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

import main.common.app.ChatIdUtils
import main.common.app.config.official.OfficialConfig
import main.common.app.push.PushReserved
import app.apm.util.AppUtils2 as ResourceUtils
import main.common.lib.notify.builder.NotificationBuilds
import main.common.lib.push.HpConfig

import app.core.AppState as ActivityUtils
import app.logging.Logger
import platform.base.sdk.message.MessageStore
import platform.base.sdk.message.executor.HandlerExecutor
import platform.base.sdk.message.local.MessageSaver
import platform.base.sdk.push.PushPayload

import sg.bigo.sdk.message.datatype.BigoMessage

object OfficialPushProcessor {
    /**
     * Turns the callback-style IO handler into a suspend call: the coroutine waits until the
     * posted task resumes it with the chat's messages, or with whatever the store lookup threw.
     */
    suspend fun queryMessages(l: Long): List<BigoMessage> = suspendCoroutine { c ->
        HandlerExecutor.postTaskToIOHandler(Runnable {
            try {
                c.resume(MessageStore.getMessagesByChatId(l))
            } catch (e: Throwable) {
                c.resumeWithException(e)
            }
        })
    }

    suspend fun handleOfficialExpandMessage(pushPayload: PushPayload, reserved: PushReserved): Boolean {
        // Null or empty expand data returns false, which makes processOfficial try the text
        // handler instead.
        if (reserved.expandData.isNullOrEmpty()) {
            return false
        }
        // toIntOrNull gives null for a missing or non-numeric configured uid, and then nothing is
        // saved.
        val uid = OfficialConfig.getOfficialUid(ActivityUtils.getContext()).toIntOrNull()
        if (uid == null) {
            Logger.d("OfficialPushProcessor", "unable to find official uid , skip saving")
            return false
        }
        val chatId = ChatIdUtils.toChatId(uid)
        val sendSeq = reserved.sendSeq
        val messages = queryMessages(chatId)
        // A push whose sendSeq already exists in the chat is ignored, so a repeated delivery does
        // not add a second row.
        if (messages.any { msg -> msg.sendSeq == sendSeq }) {
            Logger.d("OfficialPushProcessor", "same sendSeq found:$sendSeq , skipping")
            return false
        }
        val message = YYExpandMessage()
        // The wrapped string, not the raw expand data, is both what gets parsed and what is stored
        // as content.
        val expandPayload = "/{rmexpand:${reserved.expandData}"
        // When parsing rejects the payload, nothing is saved and false is returned.
        val isValid = message.parse(expandPayload)
        if (!isValid) {
            Logger.d("OfficialPushProcessor", "not validate message , data : ${reserved.expandData}")
            return false
        }
        message.uid = uid
        message.chatId = chatId
        message.direction = 1
        message.status = 0
        message.content = expandPayload
        message.time = System.currentTimeMillis()
        Logger.d("OfficialPushProcessor", "saving bigo message $message")
        // This path passes null as the first OfficialExtra argument, where the text path passes
        // pushPayload.extra.
        val officialExtra = OfficialExtra(null, pushPayload.title)
        MessageSaver.saveMessage(message, 18.toByte(), officialExtra.toJson(), sendSeq)
        return true
    }

    suspend fun handleOfficialTextMessage(pushPayload: PushPayload, reserved: PushReserved): Boolean {
        // With no content there is nothing to store or show, so the method returns false.
        if (pushPayload.content.isNullOrEmpty()) {
            return false
        }
        val uid = OfficialConfig.getOfficialUid(ActivityUtils.getContext()).toIntOrNull()
        if (uid == null) {
            Logger.d("OfficialPushProcessor", "unable to find official uid , skip saving")
            return false
        }
        val chatId = ChatIdUtils.toChatId(uid)

        val sendSeq = reserved.sendSeq
        val messages = queryMessages(chatId)
        if (messages.any { msg -> msg.sendSeq == sendSeq }) {
            Logger.d("OfficialPushProcessor", "same sendSeq found:$sendSeq , skipping")
            return false
        }

        // storeInDb chooses between saving into the official chat and only posting a notification.
        if (reserved.storeInDb) {
            //需要存DB内显通知展示
            val systemMessage = YYMessage.getInstance(pushPayload.content)
            systemMessage.uid = uid
            systemMessage.chatId = chatId
            systemMessage.direction = 1
            systemMessage.status = 0
            systemMessage.content = pushPayload.content
            systemMessage.time = System.currentTimeMillis()
            Logger.d("OfficialPushProcessor", "saving bigo message $systemMessage")
            val officialExtra = OfficialExtra(pushPayload.extra, pushPayload.title)
            MessageSaver.saveMessage(systemMessage, 1.toByte(), officialExtra.toJson(), sendSeq)
        } else {
            Logger.d("OfficialPushProcessor", "just notify message payload: $pushPayload , reserved:$reserved")

            //不存DB，系统通知栏展示
            val context = ActivityUtils.getContext()
            val text = pushPayload.title
            val senderNick = pushPayload.extra
            val extras = OfficialExtra(senderNick, text).toJson()
            // Builds a bit mask: with both config switches on, defaults is DEFAULT_SOUND or
            // DEFAULT_VIBRATE; with both off it stays 0, and the notification uses neither
            // default.
            var defaults = 0
            if (HpConfig.PUSH_ENABLE_SOUND) {
                defaults = defaults or Notification.DEFAULT_SOUND
            }
            if (HpConfig.PUSH_ENABLE_VIBRATE) {
                defaults = defaults or Notification.DEFAULT_VIBRATE
            }
            val icon = HpConfig.getSmallIcon(context)
            val builder = NotificationBuilds.build(
                ResourceUtils.getString(ActivityUtils.getContext(), R.string.hm)
            )
                .setSmallIcon(icon)
                .setTicker(text)
                .setContentTitle(text)
                .setContentText(pushPayload.content).setDefaults(defaults)
            var intent: Intent? = null
            // A helper that throws is treated the same as a missing helper or one that returns
            // null, and the fallback intent is used.
            try {
                intent = HpConfig.notificationHelper?.onPrepareHandleNotification(extras)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (intent == null) {
                // The fallback intent carries the chat id and key_online extras. CLEAR_TOP with
                // SINGLE_TOP reuses a matching activity already on the stack instead of starting
                // another.
                intent = Intent("dora.voice.changer.OPEN_MAIN_MESSAGE")
                intent.putExtra("key_chat_id", chatId)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("key_online", true)
            }

            try {
                // With request code 0 and FLAG_UPDATE_CURRENT, a later notification overwrites the
                // extras of the existing pending intent, and FLAG_ONE_SHOT lets it fire only once.
                val flags =
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                val notifyIntent =
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        flags
                    )
                builder.setContentIntent(notifyIntent)
                builder.setAutoCancel(true)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (notificationManager != null) {
                    val notification = builder.build()
                    HpConfig.notificationHelper?.onNotify(notification)
                    // Because the id is fixed, each notification from this path replaces the
                    // previous one instead of stacking.
                    notificationManager.notify(1006, notification)
                }
            } catch (e: Exception) {
                // Failures while building or posting the notification are only logged, and the
                // method still returns true.
                Logger.i("NotifyUtil", "showNotify NotificationManager cancel or notify error:$e")
            }

        }
        return true
    }

    suspend fun processOfficial(pushPayload: PushPayload, reserved: PushReserved) {
        // Both handlers run one after the other in the caller's coroutine, and the expand result
        // decides whether the text handler runs.
        coroutineScope {
            val processed = handleOfficialExpandMessage(pushPayload, reserved)
            if (!processed) {
                handleOfficialTextMessage(pushPayload, reserved)
            }
        }
    }
}
