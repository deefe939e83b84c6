/*
 * Shows a chat-room hint that two users follow each other and handles its clicks. updateView
 * clears the row, stores the bean's item in msgItem for onClick, binds the message views, and
 * binds the avatar only when the follow check passes. A click on the follow view goes to
 * TimelineView through the component registry. Any other click opens a page for the uid and
 * reports message type 1.
 */
package com.yy.huanju.viewholder

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.media.transfer.ChatMsgItems
import app.media.transfer.ViewLayoutUtils
import com.yy.huanju.databean.ChatMsgFollowBackBean
import app.ui.binding.RelativeAvatarBinding2
import app.chat.item.BaseMsgHolder
import app.room.session.RoomSessionManager
import q.y.a.w1.gift.GiftRouter
import q.y.a.t1.dorvotor.TimelineView
import app.download2.DeviceUtils
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import service.component.ComponentProvider
import app.service.ServiceLocator

/**
 * 互相喜欢提示消息
 */
class ChatMsgFollowBackViewHolder(
    private val componentContainer: ComponentProvider?,
    private val followChecker: ChatMsgItems.DataSetChangedCallback?
) : BaseMsgHolder<BaseItemData, ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.mi

    override fun onClick(v: View?) {
        msgItem?.let { item ->
            if (v == null) {
                return
            }
            val uid = item.uid
            if (v.id == R.id.tv_chatroom_msg_follow) {
                // The follow click passes 0 as its second argument, while the owner guide passes a
                // recorded time there. A null container, a null registry or a missing TimelineView
                // makes this a no-op.
                componentContainer?.registry?.get(TimelineView::class.java)?.handleOnUserFollowClick(uid, 0L)
            } else {
                val activity = ViewLayoutUtils.getActivityFromContext(v.context)
                if (activity is Activity) {
                    val router = ServiceLocator.get(GiftRouter::class.java)

                    router?.openActivityForResult(activity, uid) { intent ->
                        intent.putExtra("jump_form_source", 1)
                        intent.putExtra("jump_form_second_tag", ChatMsgItems.defaultTag)
                    }
                }

                // If no room is active, the report uses room id 0.
                val roomId = RoomSessionManager.getInstance().getCurrentRoom()?.roomId ?: 0L

                reportMessageType(1, uid, roomId)
            }
        }
    }

    override fun onViewBinding(itemView: View): ViewBinding {
        return RelativeAvatarBinding2.bind(itemView).apply {
            val screenWidth = DeviceUtils.getScreenMinSide()
            val padding = ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.fs) +
                ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.ft)
            // The width is reduced by the same two dimensions plus 106 dp, measured from the
            // screen's shorter side.
            tvChatroomTextMessage.maxWidth = screenWidth - padding - DeviceUtils.systemDpToPx(106)
        }
    }

    override fun updateView(data: BaseItemData, position: Int, itemView: View, binding: ViewBinding?) {
        val data = data as ChatMsgFollowBackBean
        val itemBinding = binding as RelativeAvatarBinding2?

        loadAvatar(null, itemBinding?.imgAvatar)
        itemBinding?.tvChatroomTextMessage?.text = ""
        setReplyVisible(true, itemBinding?.tvChatroomMsgFollow)
        itemBinding?.imgAvatar?.setOnClickListener(null)
        itemBinding?.imgAvatar?.setOnLongClickListener(null)

        msgItem = data.item
        // A null item leaves the row blank, and msgItem stays null, so onClick ignores taps.
        val item = data.item ?: return

        if (itemBinding != null) {
            bindMessageView(item, itemBinding.imgAvatar, itemBinding.tvChatroomTextMessage, itemBinding.tvChatroomMsgFollow)
        }

        if (checkOrRequestFollow(item, followChecker)) {
            bindAvatar(item, itemBinding?.imgAvatar)
            // This report passes true as its last flag, where the buddy-request row passes false.
            reportFollowClick("0103156", false, item, true)
        }
    }
}
