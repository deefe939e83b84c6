/*
 * Shows the room owner follow guide, whose follow button hides once the follow is done. updateView
 * records a time in lastFollowTime when the item is not yet following, and onClick passes that
 * time with the owner uid to TimelineView. Clicks act on the current room's owner, not on the
 * item's uid, and do nothing when no room is active. Any other click opens the owner's page and
 * reports message type 3 only when an Activity is found.
 */
package com.yy.huanju.viewholder

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.AppUtils
import app.roominfo.UserFollowInfo
import app.chat.item.ChatMessageHolder
import app.media.transfer.ChatMsgItems
import app.media.transfer.ViewLayoutUtils
import com.yy.huanju.databean.ChatMsgOwnerFollowGuideBean
import app.ui.binding.RelativeTextBinding
import app.room.session.RoomSessionManager
import q.y.a.w1.gift.GiftRouter
import q.y.a.t1.dorvotor.TimelineView
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import service.component.ComponentProvider
import app.service.ServiceLocator

/**
 * 房主关注
 */
class ChatMsgOwnerFollowGuideViewHolder(
    private val componentContainer: ComponentProvider?
) : ChatMessageHolder<BaseItemData, ViewBinding>() {

    /**
     * This is elapsed realtime in milliseconds. It keeps its last value across rebinds when the
     * new item is already following, and stays 0 if it was never set.
     */
    private var lastFollowTime = 0L

    override fun getLayoutId(): Int = R.layout.mp

    /**
     * The button's click listener is cleared when it is hidden and set to this holder when it is
     * shown, so onClick only gets follow clicks from a visible button.
     */
    fun updateFollowButton(haveDone: Boolean, itemBinding: RelativeTextBinding?) {
        if (haveDone) {
            // 已经关注过的房主不再显示
            itemBinding?.tvChatroomMsgFollow?.isVisible = false
            itemBinding?.tvChatroomMsgFollow?.setOnClickListener(null)
        } else {
            itemBinding?.tvChatroomMsgFollow?.isVisible = true
            itemBinding?.tvChatroomMsgFollow?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // The current room, not the bound item, supplies the owner uid and room id.
        val room = RoomSessionManager.getInstance().getCurrentRoom() ?: return
        if (v.id == R.id.tv_chatroom_msg_follow) {
            componentContainer?.registry?.get(TimelineView::class.java)?.handleOnUserFollowClick(room.ownerUid, lastFollowTime)
        } else {
            val activity = ViewLayoutUtils.getActivityFromContext(v.context)
            if (activity is Activity) {
                val router = ServiceLocator.get(GiftRouter::class.java)

                router?.openActivityForResult(activity, room.ownerUid) { intent ->
                    intent.putExtra("jump_form_source", 1)
                    intent.putExtra("jump_form_second_tag", ChatMsgItems.defaultTag)
                }

                reportMessageType(3, room.ownerUid, room.roomId)
            }
        }
    }

    override fun onViewBinding(itemView: View): ViewBinding {
        return RelativeTextBinding.bind(itemView)
    }

    override fun updateView(data: BaseItemData, position: Int, itemView: View, binding: ViewBinding?) {
        val data = data as ChatMsgOwnerFollowGuideBean
        val itemBinding = binding as RelativeTextBinding?

        itemBinding?.tvChatroomTextMessage?.text = ""
        // The button starts hidden, so a row with a null item never shows it.
        updateFollowButton(true, itemBinding)

        val item = data.item ?: return
        (item.extra as? UserFollowInfo)?.let {
            if (!it.following) {
                // elapsedRealtime is used because it keeps counting through sleep and ignores
                // wall-clock changes.
                lastFollowTime = SystemClock.elapsedRealtime()
            }
        }
        if (itemBinding != null) {
            bindMessageText(msg = item.msg, keyWord = item.nickname, isShowNewTag = AppUtils.isFromNewUser(item), tvMsg = itemBinding.tvChatroomTextMessage)
        }

        (item.extra as? UserFollowInfo)?.let {
            updateFollowButton(haveDone = it.haveDone, itemBinding)
        } ?: kotlin.run {
            updateFollowButton(haveDone = false, itemBinding)
        }

        reportFollowClick("0103153", true, item, false)
    }
}
