/*
 * Base for chat list item holders that show one message in a TextView and send analytics.
 * bindMessageText rebuilds the message spans so that at most one keyword is clickable, optionally
 * preceded by an image tag, and stores the TextView in messageView. The parameterless onClick
 * later hands that stored view to the View click handler. reportFollowClick and reportMessageType
 * are separate reporting helpers that build string maps for the room and event statistics
 * reporters.
 */
package app.chat.item

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.AppUtils
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.gift.OffsetImageSpan
import app.chatroom.im.StatsReporter
import app.livestats.StatisManager
import app.room.call.RoomSession
import app.room.session.RoomSessionManager
import app.roominfo.UserFollowInfo
import app.ui.gift.ClickableLinkSpan
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
import dora.voice.changer.R

/**
 * Subclasses must supply onClick(View), because this abstract class implements
 * View.OnClickListener without overriding it; keyword clicks reach it through the parameterless
 * onClick at the end.
 */
abstract class ChatMessageHolder<T : BaseItemData, VB : ViewBinding> : BaseHolderProxy<T, VB>(), ClickableLinkSpan.SpanClickListener, View.OnClickListener {

    var messageView: TextView? = null

    /**
     * Reports at most once per follow item. It returns early when the extra is not a
     * UserFollowInfo, is already marked following, or no room is current, and it sets following
     * before reporting so that a repeat click is ignored.
     */
    fun reportFollowClick(eventId: String, isFromRoom: Boolean, item: ChatRoomTxtMsgItem, isReportHasFollowVal: Boolean) {
        val extra = item.extra
        if (extra !is UserFollowInfo) return
        if (extra.following) return
        val roomId = (RoomSessionManager.getInstance().getCurrentRoom() ?: return)
        extra.following = true
        // With isReportHasFollowVal, is_follow is "0" when haveDone is true and "1" otherwise;
        // without it no extra map is sent.
        val extras: HashMap<String, String>? = if (isReportHasFollowVal) {
            val tempMap = HashMap<String, String>()
            val follow = if ((item.extra as UserFollowInfo).haveDone) "0" else "1"
            tempMap["is_follow"] = follow
            tempMap
        } else {
            null
        }
        // A room click reports the owner uid under room_uid; otherwise the message sender's uid
        // goes under from_uid.
        val key = if (isFromRoom) "room_uid" else "from_uid"
        val session = roomId as RoomSession
        val roomUid = if (isFromRoom) session.ownerUid else item.uid
        StatsReporter.reportRoomStat(
            eventId,
            key, session.roomId, roomUid,
            extras
        )
    }

    /**
     * Example: uid -1 is sent as to_uid 4294967295, while the type byte keeps its signed decimal
     * form, so 0x80 is sent as -128.
     */
    fun reportMessageType(messageType: Byte, uid: Int, roomId: Long) {
        val extra = HashMap<String, String>(3)
        extra.put("message_type", messageType.toString())
        // uid is reported as an unsigned value
        extra.put("to_uid", uid.toUInt().toString())
        extra.put("roomid", roomId.toString())
        StatisManager.instance.reportEvent("0103165", extra)
    }

    /**
     * Works on a copy of msg, so the caller's builder keeps its spans. Example: keyword "abc"
     * found at index 5 gets a link over 5..8; with the new tag, "[moeNew]" is inserted at 5, its
     * image covers 5..13, and the keyword and its link move to 13..16.
     */
    fun bindMessageText(msg: SpannableStringBuilder, keyWord: String?, isShowNewTag: Boolean, tvMsg: TextView) {
        this.messageView = tvMsg
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        tvMsg.highlightColor = ContextCompat.getColor(tvMsg.context, R.color.ru)
        val span = SpannableStringBuilder().apply { append(msg) }
        // Drop existing click spans so that only the keyword stays clickable
        val spans = span.getSpans(0, span.length, ClickableSpan::class.java)
        // Walks backwards over the fetched array and drops every ClickableSpan in the copy.
        var index = spans.size - 1
        while (index >= 0) {
            span.removeSpan(spans[index--])
        }
        if (!keyWord.isNullOrEmpty()) {
            // Only the first occurrence of the keyword becomes a link.
            val keyWordIndex = span.indexOf(keyWord)
            if (keyWordIndex < 0) {
                tvMsg.text = span; return
            }
            val foregroundColorSpans: Array<out ForegroundColorSpan> = span.getSpans(keyWordIndex, keyWordIndex + keyWord.length, ForegroundColorSpan::class.java)
            // The link color comes from the first ForegroundColorSpan over the keyword; without
            // one, msg is shown as passed in, with its original click spans.
            if (foregroundColorSpans.isEmpty()) {
                tvMsg.text = msg; return
            }
            val clickableLinkSpan: ClickableLinkSpan = object : ClickableLinkSpan(this@ChatMessageHolder, foregroundColorSpans[0].foregroundColor, false) {
            }
            span.setSpan(clickableLinkSpan, keyWordIndex, keyWordIndex + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isShowNewTag) {
                val context: Context = tvMsg.context
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bam)
                if (drawable != null) {
                    // An image span draws the drawable at its bounds, so they are set to its
                    // intrinsic size first.
                    drawable.bounds = Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                    // Placeholder text in front of the keyword, shown as the "new" tag image
                    span.insert(keyWordIndex, "[moeNew]")
                    span.setSpan(
                        OffsetImageSpan(drawable, app.logging.ScreenUtils.dp2px(2), 2),
                        keyWordIndex,
                        keyWordIndex + 8,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvMsg.text = span
            return
        } else {
            tvMsg.text = span
        }
    }

    /**
     * Passes the TextView from the latest bind.
     */
    override fun onClick() = onClick(this.messageView)
}
