/*
 * Base class for chat-room text message holders that binds the message text, the avatar and the
 * reply button from a ChatRoomTxtMsgItem. When an item's extra carries no head icon URL,
 * checkOrRequestFollow records the sender uid in the sorted pendingUids list and asks
 * UserHeadIconCache for it; PendingFollowCallback later writes the URL into matching messages,
 * drops the uid and signals the adapter. That uid list is shared with the callback and keeps one
 * request in flight per uid. The avatar is clickable only when a URL is present.
 */
package app.chat.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.avatarbox.loader.UserHeadIconCache
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.roominfo.UserFollowInfo
import app.isSelfMessage
import app.media.transfer.ChatMsgItems
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.widget.recyclerview.BaseItemData
import java.util.Collections

/**
 * 聊天消息抽象
 */
abstract class BaseMsgHolder<T : BaseItemData, VB : ViewBinding> : ChatMessageHolder<T, VB>() {

    var msgItem: ChatRoomTxtMsgItem? = null

    /**
     * Kept in ascending order by checkOrRequestFollow's binary-search insert, which that search
     * relies on; PendingFollowCallback removes a uid once its batch result arrives.
     */
    var pendingUids: MutableList<Int> = ArrayList()

    /**
     * Returns true when the extra already holds a head icon URL. Otherwise it starts at most one
     * fetch per uid and returns false. For example, with pendingUids [3, 9] and uid 5,
     * binarySearch returns -2, so 5 goes in at index 1, giving [3, 5, 9]. A repeat call for 9
     * finds index 1 and sends nothing.
     */
    fun checkOrRequestFollow(item: ChatRoomTxtMsgItem, listener: ChatMsgItems.DataSetChangedCallback?): Boolean {
        val uid = item.uid
        val index = Collections.binarySearch(pendingUids, uid)

        val extra = item.extra
        val hasFollowInfo = if (extra is UserFollowInfo) {
            extra.headIconUrl != null
        } else false

        if (hasFollowInfo) {
            return true
        }
        // A non-negative index means a request for this uid is still pending, so no duplicate
        // fetch is issued.
        if (index < 0) {
            pendingUids.add(-index - 1, uid)
            UserHeadIconCache.getInstance().fetchBatch(intArrayOf(uid), PendingFollowCallback(this, uid, listener))
        }
        return false
    }

    /**
     * Only a UserFollowInfo extra whose haveDone is true hides the reply view. The avatar's click
     * goes to this holder, and its long press goes to an ItemLongClickListener for the item.
     */
    fun bindMessageView(item: ChatRoomTxtMsgItem, mImage: HelloAvatar, tvMsg: TextView, mVgReply: View) {
        val msg = item.msg
        bindMessageText(msg, item.nickname, item.isSelfMessage(), tvMsg)
        val extra = item.extra
        var hasReplied = false
        if (extra is UserFollowInfo) {
            if (extra.haveDone) {
                hasReplied = true
            }
        }
        setReplyVisible(hasReplied, mVgReply)
        mImage.setOnClickListener(this)
        mImage.setOnLongClickListener(ItemLongClickListener(item))
    }

    /**
     * A visible reply view routes clicks to this holder. A hidden one has its listener cleared, so
     * a recycled view keeps no stale handler. A null view is ignored.
     */
    fun setReplyVisible(hasReplied: Boolean, view: View?) {
        if (hasReplied) {
            view?.visibility = View.GONE
            view?.setOnClickListener(null)
        } else {
            view?.visibility = View.VISIBLE
            view?.setOnClickListener(this)
        }
    }

    /**
     * Any extra that is not UserFollowInfo loads a null URL, which also makes the avatar
     * unclickable.
     */
    fun bindAvatar(item: ChatRoomTxtMsgItem, avatar: HelloAvatar?) {
        val extra = item.extra
        if (extra is UserFollowInfo) {
            loadAvatar(extra.headIconUrl, avatar)
        } else {
            loadAvatar(null, avatar)
        }
    }

    fun loadAvatar(url: String?, avatar: HelloAvatar?) {
        avatar?.setImageUrl(url)
        // An empty or null URL leaves the avatar unclickable.
        avatar?.setClickable(!TextUtils.isEmpty(url))
    }
}
