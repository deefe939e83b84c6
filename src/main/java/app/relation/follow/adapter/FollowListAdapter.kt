/*
 * Binds rows of a followed-users list and turns row, action and long-press taps into calls on an
 * optional FriendOperationCallback. Each row first goes through the base adapter binding, then
 * friend rows are adjusted by mode. Outside follow mode, an operate button appears only while the
 * user has room info. In follow mode, an operate text is wired to ContactClickListener and the
 * follow status is set up through the view model. Taps send stat reports only in follow mode, and
 * clearItemRoomInfo lets callers drop a row's room info once it no longer applies.
 */
package app.relation.follow.adapter

import android.content.Context
import android.view.View
import q.y.a.x4.a.listener.RelationContactViewHolder as FriendViewHolder
import q.y.a.x4.a.listener.RelationViewHolder
import app.friend.callback.FriendOperationCallback
import follow.model.RelationItemData as FollowFriendInfo
import com.yy.huanju.relationchain.base.view.BaseRelationAdapter
import com.yy.huanju.relationchain.follow.viewmodel.FollowListViewModel
import com.yy.huanju.relationchain.util.RelationStatReport
import dora.voice.changer.R
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import app.fans.FollowCache

class FollowListAdapter(isSelf: Boolean, private val isFollowMode: Boolean, context: Context, val viewModel: FollowListViewModel) : BaseRelationAdapter<FollowFriendInfo>(isSelf, isFollowMode) {

    @JvmField
    var itemClickListener: FriendOperationCallback? = null

    override fun onItemClick(item: FollowFriendInfo, position: Int) {
        // A plain row tap is forwarded as onReject, not as a separate open-profile callback.
        itemClickListener?.onReject(item, position)
        if (isFollowMode) {
            RelationStatReport.RELATION_TO_PROFILE.StatInfo(1, null, null, item.uid).report()
        }
    }

    override fun onActionClick(item: FollowFriendInfo, position: Int) {
        onRoomItemClick(item, position)
    }

    fun onRoomItemClick(item: FollowFriendInfo, position: Int) {
        itemClickListener?.onAccept(item, position)
        if (isFollowMode) {
            // roomId may be null here if the room info was cleared with clearItemRoomInfo.
            RelationStatReport.RELATION_TO_ROOM.StatInfo(1, null, null, item.uid, item.roomInfo?.roomId, null).report()
        }
    }

    /**
     * 只有 position 处的条目仍属于 uid 时才清除其房间信息
     */
    fun clearItemRoomInfo(position: Int, uid: Int) {
        // The bounds check and uid match stop a position saved before the list changed from
        // clearing room info on a different user's row.
        if (position >= 0 && (position < items.size) && items[position].uid == uid) {
            items[position].roomInfo = null
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: RelationViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is FriendViewHolder) {
            val friendViewHolder = holder
            val model = items[position]
            // Holders are reused, so both views are reset on every bind; icon2 is shown again
            // further down only for mutual follows.
            friendViewHolder.intimacyLayout?.visibility = View.GONE
            friendViewHolder.icon2?.visibility = View.GONE
            val roomInfo = model.roomInfo
            if (!isFollowMode) {
                if (roomInfo != null) {
                    val container = friendViewHolder.operateContainer
                    container?.visibility = View.VISIBLE
                    friendViewHolder.operateIcon?.setImageResource(R.drawable.aol)
                    if (container != null) {
                        // 600ms 内的重复点击只响应一次
                        container.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe { onActionClick(model, position) }
                    }
                } else {
                    val operateContainer =  friendViewHolder.operateContainer
                    operateContainer?.visibility = View.GONE
                }
            } else {
                val operateText = friendViewHolder.operateText
                operateText?.let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener(ContactClickListener(this@FollowListAdapter, model))
                }
                viewModel.initFollowStatus(model)

                friendViewHolder.bindFollowItem(model)
            }
            // The mutual badge comes from the shared FollowCache and applies in both modes.
            if (FollowCache.getInstance().isMutual(model.uid)) {
                friendViewHolder.icon2?.visibility = View.VISIBLE
                friendViewHolder.icon2?.setImageResource(R.drawable.azb)
            } else{
                friendViewHolder.icon2?.visibility = View.GONE
            }
            holder.setAccountTypeIcon(model.userAccountTypeInfo)
            // Returning true consumes the long press, so no ordinary click fires after it.
            holder.itemView.setOnLongClickListener {
                itemClickListener?.notifyResult(model.uid, model.contactInfo?.headIconUrl, model.contactInfo?.name)
                true
            }
        }
    }
}
