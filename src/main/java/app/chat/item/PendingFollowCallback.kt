/*
 * Handles the result of a head icon batch fetch started by BaseMsgHolder.checkOrRequestFollow. The
 * position value here is the uid it was given. The callback removes that uid from the holder's
 * pendingUids, so later binds may ask again. It then stores the fetched URL on every room message
 * from that sender with type 128 or 129. Finally it tells the listener to refresh.
 */
package app.chat.item

import app.avatarbox.loader.AvatarCache
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.roominfo.UserFollowInfo
import app.chatroom.msg.ChatRoomManager
import app.media.transfer.ChatMsgItems
import q.y.a.sparse.KeyedSparseArray

class PendingFollowCallback(
    private val holder: BaseMsgHolder<*, *>,
    private val position: Int,
    private val listener: ChatMsgItems.DataSetChangedCallback?
) : AvatarCache.BatchCallback<String> {

    override fun onBatchResult(result: KeyedSparseArray<String?>?) {
        // Kotlin's MutableList<Int>.remove takes an element, so this removes the uid by value, not
        // by index. It runs even when the result is null.
        holder.pendingUids.remove(position)
        if (result != null) {
            val crimCtrl = ChatRoomManager.getInstance().crimCtrl
            val key = position
            // A uid missing from the result gives a null URL, which is still written to the
            // messages.
            val url = result.get(key) as String?
            if (!crimCtrl.msgList.isEmpty()) {
                // Walks a copy of the message list from the end backwards, so changes to the live
                // list during the loop do not affect it. The message objects themselves are
                // shared, so the updates do reach the live list.
                val list = ArrayList(crimCtrl.msgList)
                var i = list.size
                while (true) {
                    val index = i - 1
                    if (index < 0) {
                        break
                    }
                    val txtMsg = list[index] as ChatRoomTxtMsgItem
                    if (key == txtMsg.uid) {
                        val type = txtMsg.msgType
                        if (128 == type || 129 == type) {
                            val extra = txtMsg.extra
                            if (extra is UserFollowInfo) {
                                extra.headIconUrl = url
                            } else {
                                // Messages without follow info get a new UserFollowInfo holding
                                // the URL.
                                txtMsg.extra = UserFollowInfo(url, false, false, 0, 8)
                            }
                        }
                    }
                    i = index
                }
            }

            // Only a non-null result triggers the refresh.
            listener?.notifyDataSetChangedCallback()
        }
    }
}
