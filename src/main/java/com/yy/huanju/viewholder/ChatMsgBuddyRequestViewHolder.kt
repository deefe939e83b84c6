/*
 * Shows a chat-room row for an add-me friend request and handles its clicks. updateView clears the
 * row and then stores the bean's item in msgItem, which onClick reads later. A click on the follow
 * view passes a source type and the uid to the add-me listener. Any other click opens a page for
 * that uid through GiftRouter and reports message type 2 with the current room id. onViewBinding
 * caps the message text width once per binding.
 */
package com.yy.huanju.viewholder

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.roominfo.UserFollowInfo
import app.chat.item.BaseMsgHolder
import app.media.transfer.ChatMsgItems
import app.media.transfer.ViewLayoutUtils
import com.yy.huanju.databean.ChatMsgBuddyRequestBean
import app.ui.binding.AvatarTextBinding3
import app.logging.Logger
import app.room.session.RoomSessionManager
import q.y.a.w1.gift.GiftRouter
import app.download2.DeviceUtils
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator

class ChatMsgBuddyRequestViewHolder(
    private val addMeReqListener: ChatMsgItems.AddMeReqListener?,
    private val followChecker: ChatMsgItems.DataSetChangedCallback?,
) : BaseMsgHolder<BaseItemData, ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.mj

    override fun onClick(v: View?) {
        msgItem?.let { item ->
            if (v == null) {
                return
            }
            val uid = item.uid
            val extra = item.extra as? UserFollowInfo
            // The source type is the limit of a UserFollowInfo extra; an extra that is missing or
            // of another type gives 12.
            val sourceType: Int = extra?.limit ?: 12
            if (v.id == R.id.tv_chatroom_msg_follow) {
                // toUInt logs the uid as unsigned, so a negative uid such as -1 prints as
                // 4294967295.
                Logger.e(TAG, "add me friend agree: uid = ${uid.toUInt()} sourceType = $sourceType")
                addMeReqListener?.onAddMeReqClick(sourceType, uid)
            } else {
                // The page opens only when the context resolves to an Activity, but the report
                // below is sent either way.
                val activity = ViewLayoutUtils.getActivityFromContext(v.context)
                if (activity is Activity) {
                    val router = ServiceLocator.get(GiftRouter::class.java)

                    router?.openActivityForResult(activity, uid) { intent ->
                        intent.putExtra("jump_form_source", 1)
                        intent.putExtra("jump_form_second_tag", ChatMsgItems.defaultTag)
                    }
                }

                // With no current room, the report carries room id 0.
                val roomId = RoomSessionManager.getInstance().getCurrentRoom()?.roomId ?: 0L
                reportMessageType(2, uid, roomId)
            }
        }
    }

    override fun onViewBinding(itemView: View): ViewBinding {
        return AvatarTextBinding3.bind(itemView).apply {
            val screenWidth = DeviceUtils.getScreenMinSide()
            val padding = ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.fs) +
                ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.ft)
            // Max width is the shortest screen side minus two dimension offsets minus 106 dp. For
            // example, a 1080 px side with 48 px of offsets and 318 px for 106 dp gives 714 px in
            // either orientation.
            tvChatroomTextMessage.maxWidth = screenWidth - padding - DeviceUtils.systemDpToPx(106)
        }
    }

    override fun updateView(data: BaseItemData, position: Int, itemView: View, binding: ViewBinding?) {
        val data = data as ChatMsgBuddyRequestBean
        val itemBinding = binding as AvatarTextBinding3?

        loadAvatar(null, itemBinding?.imgAvatar)
        itemBinding?.tvChatroomTextMessage?.text = ""
        setReplyVisible(true, itemBinding?.tvChatroomMsgFollow)
        itemBinding?.imgAvatar?.setOnClickListener(null)
        itemBinding?.imgAvatar?.setOnLongClickListener(null)

        // msgItem is set even when it is null, so clicks on a row with no item do nothing.
        msgItem = data.item
        val item = data.item ?: return

        if (itemBinding != null) {
            bindMessageView(item, itemBinding.imgAvatar, itemBinding.tvChatroomTextMessage, itemBinding.tvChatroomMsgFollow)
        }

        // The avatar is bound and the click is reported only when checkOrRequestFollow returns
        // true.
        if (checkOrRequestFollow(item, followChecker)) {
            bindAvatar(item, itemBinding?.imgAvatar)
            reportFollowClick("0103158", false, item, false)
        }
    }

    companion object {
        private const val TAG = "ChatMsgBuddyRequestViewHolder"
    }
}
