/*
 * Colours and makes clickable the mentioned-user ranges of a chat room text message. For each
 * entry of the item's atUserList it puts a colour span and a click span over the same range of the
 * given builder, and a click opens the mini card for that uid through the current chat room
 * fragment.
 */
package com.yy.huanju.at

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.commonModel.kt.setSpanSafely
import dora.voice.changer.R
import at.user.ClickCallbackSpan
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.popmenu.listener.RoomMemberCallbackView
import app.voice.core.withComponent
import app.core.AppState
import app.apm.util.AppUtils2
import app.logging.Logger

object AtUserManager {

    var pendingMsgItem: ChatRoomTxtMsgItem? = null

    @JvmField
    var pendingAtIndex = 0

    @JvmField
    var pendingAtCount = 0

    fun applyAtUserSpans(message: SpannableStringBuilder, msgItem: ChatRoomTxtMsgItem): Spannable {
        val atUserList = msgItem.atUserList

        // A null or empty list returns the builder untouched, so callers can pass every message
        // through here.
        if (atUserList.isNullOrEmpty()) {
            return message
        }

        for (atItem in atUserList) {
            val start = atItem.start
            // The end is exclusive: an entry with start 3 and length 5 gives end 8 and covers
            // characters 3 to 7.
            val end = atItem.start + atItem.length
            val uid = atItem.uid
            try {
                // The colour span is inclusive at the start, so text inserted at the start is
                // coloured too, while the click span stays exclusive on both sides.
                message.setSpanSafely(ForegroundColorSpan(AppUtils2.getColor2(R.color.en)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val clickSpan = ClickCallbackSpan {
                    // 打开 uid 的 at 的卡片信息
                    val context = AppState.getTopActivity()
                    // The uid is captured per entry; the click does nothing unless the top
                    // activity is a ChatRoomActivity with a current fragment.
                    if (context is ChatRoomActivity) {
                        context.curChatRoomFragment?.component.withComponent(RoomMemberCallbackView::class.java) { it.showMiniCardDialog(uid, 4) }
                    }
                }
                message.setSpanSafely(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                Logger.e("AtUserManager", "safeSetSpan error:$e")
            }
        }
        return message
    }
}
