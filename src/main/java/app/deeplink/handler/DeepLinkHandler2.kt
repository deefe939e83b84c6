/*
 * Routes four deep link keys to handlers that open a chat timeline or a chat tool page.
 * DeepLinkRegistry gets the list through getHandlers, and each handler gives its key through
 * getKey. The chatline and timeline handlers first check the uri. They then mark themselves
 * handled and post a BackgroundTask to the IM thread. There, doInBackground resolves or checks the
 * chat id, and onPostExecute acts on the result. The officialMsg handler opens a fixed uid's
 * timeline without reading the uri, and the enterTietie handler only publishes to ChatToolListener
 * when the uid matches the current chat.
 */
package app.deeplink.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.apm.util.AppUtils2.getString2
import chat.message.toolpanel.ChatToolListener
import deeplink.DeepLinkReport
import app.eventcenter.publisher
import app.logging.Logger
import app.message.ipc.MessageIpcUtils.getConversation
import app.message.ipc.isBaseChatId
import app.message.ipc.isInvalidServiceId
import app.message.sync.MessageThreads.postToImThread as postOnImThread
import q.y.a.msg.BackgroundTask
import q.y.a.msg.MessageHelper
import app.message.ipc.MessageIpcUtils.uidToChatId
import app.util.toIntOrDefault
import app.util.toLongOrDefault
import com.draravik.chat.TimelineActivity
import com.draravik.settings.DeepLinkTipDialogActivity
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import dora.voice.changer.R

class DeepLinkHandler2 : DeepLinkRegistry() {

    companion object {
        @JvmField
        val handlerNames = arrayOf("chatline", "officialMsg", "timeline", "enterTietie")
    }

    /**
     * Built once per registry instance, and each handler is a new object, so any state a handler
     * sets stays with this registry.
     */
    private val handlers: List<DeepLinkHandler> = run {
        val tmps = mutableListOf<DeepLinkHandler>()
        tmps.add(ChatlineDeepLinkHandler())
        tmps.add(OfficialMsgDeepLinkHandler())
        tmps.add(TimelineDeepLinkHandler())
        tmps.add(EnterTieTieDeepLinkHandler())
        tmps
    }

    override fun getHandlers(): List<DeepLinkHandler> = handlers

    class ChatlineDeepLinkHandler : DeepLinkHandler() {
        override fun handle(activity: Activity, uri: Uri, bundle: Bundle?) {
            val idStr = uri.getQueryParameter("id")
            if (idStr.isNullOrEmpty()) {
                setFailure(2, "id", idStr)
            } else {
                try {
                    // Set before the background check runs, because the outcome (timeline or tip
                    // dialog) arrives later in onPostExecute rather than through setFailure.
                    handled = true
                    val chatId = idStr.toLongOrDefault()
                    postOnImThread(object : BackgroundTask<Any?>() {
                        override fun doInBackground(): Any {
                            // Base chat ids and invalid service ids are rejected without a lookup;
                            // any other id counts only if getConversation finds a conversation.
                            // For example, id=123 with a stored conversation returns true, and
                            // without one returns false.
                            return if (isBaseChatId(chatId) || isInvalidServiceId(chatId)) {
                                false
                            } else {
                                val sessionInfo = getConversation(chatId)
                                sessionInfo != null
                            }
                        }

                        override fun onPostExecute(obj: Any?) {
                            // The as? cast yields null for any non-Boolean result, so everything
                            // but true takes the failure branch.
                            val result = obj as? Boolean
                            when {
                                result == true -> {
                                    TimelineActivity.startTimeLineActivity(activity, chatId)
                                    DeepLinkReport.reportOpen(
                                        DeepLinkWeihuiActivity.getSourceType(bundle),
                                        uri
                                    )
                                }

                                else -> {
                                    val tips = getString2(R.string.bvl)
                                    // The tip dialog is started as a new task, and the failure
                                    // report uses the same bundle source type as the success
                                    // report above.
                                    val intent = Intent(activity, DeepLinkTipDialogActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        putExtra("message", tips)
                                    }
                                    activity.startActivity(intent)
                                    DeepLinkReport.reportFailure(
                                        DeepLinkWeihuiActivity.getSourceType(bundle),
                                        uri,
                                        13
                                    )
                                }
                            }
                        }
                    })
                } catch (e: NumberFormatException) {
                    Logger.i("ImDeepLinkHandler", "handleIntent:$key, ${e.message}")
                    setFailure(2, "id", idStr)
                }
            }
        }

        override fun getKey(): String = "chatline"
    }

    class TimelineDeepLinkHandler : DeepLinkHandler() {
        override fun handle(activity: Activity, uri: Uri, bundle: Bundle?) {
            // falls back to the bundle when the uri carries no usable id
            val idStr = uri.getQueryParameter("extra_chat_id").let {
                // A missing or blank query value falls back to the bundle's int extra; a missing
                // extra gives null, which is recorded as a failure.
                if (it.isNullOrBlank()) bundle?.takeIf { b -> b.containsKey("extra_chat_id") }?.getInt("extra_chat_id")?.toString() else it
            }
            if (idStr.isNullOrBlank()) {
                setFailure(2, "extra_chat_id", idStr)
            } else {
                try {
                    handled = true
                    postOnImThread(object : BackgroundTask<Any?>() {
                        override fun doInBackground(): Any {
                            // The id text is treated as a uid and converted to a chat id on the IM
                            // thread. For example, extra_chat_id=42 gives uidToChatId(42), which
                            // onPostExecute then opens.
                            val id = uidToChatId(idStr.toIntOrDefault())
                            Logger.i("ImDeepLinkHandler", "TimelineUidDeepLinkItem -> chatId:$id")
                            return id
                        }

                        override fun onPostExecute(obj: Any?) {
                            val chatId = (obj as Number).toLong()
                            TimelineActivity.startTimeLineActivity(activity, chatId)
                        }
                    })
                } catch (e: NumberFormatException) {
                    Logger.i("ImDeepLinkHandler", "handleIntent:$key, ${e.message}")
                    setFailure(2, "extra_chat_id", idStr)
                }
            }
        }

        override fun getKey(): String = "timeline"
    }

    class OfficialMsgDeepLinkHandler : DeepLinkHandler() {
        override fun handle(activity: Activity, uri: Uri, bundle: Bundle?) {
            // Ignores both uri and bundle, and neither marks the link handled nor records a
            // failure.
            TimelineActivity.startTimeLineActivity(
                activity,
                uidToChatId(10003)
            )
        }

        override fun getKey(): String = "officialMsg"
    }

    class EnterTieTieDeepLinkHandler : DeepLinkHandler() {
        override fun handle(activity: Activity, uri: Uri, bundle: Bundle?) {
            val idStr = uri.getQueryParameter("uid")
            // With no uid nothing happens: on no path does this handler set handled or call
            // setFailure.
            if (idStr.isNullOrEmpty()) return
            try {
                val id = idStr.toLongOrDefault()
                // Acts only when the uid equals the chat MessageHelper currently holds. For
                // example, uid=55 while chat 55 is open goes on to publish; any other uid returns
                // silently.
                if (MessageHelper.getInstance().chatId != id) return

                val pageFrom = uri.getQueryParameter("pageFrom")
                // pageFrom is null when the uri lacks it, and is passed on unchanged.
                publisher<ChatToolListener>().enterTieTiePage(pageFrom);

            } catch (e: NumberFormatException) {
                Logger.i("ImDeepLinkHandler", "handleIntent:$key, ${e.message}")
            }
        }

        override fun getKey(): String = "enterTietie"
    }
}
