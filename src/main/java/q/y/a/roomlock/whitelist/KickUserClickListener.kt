package q.y.a.roomlock.whitelist

import android.view.View
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.session.RoomSessionManager
import com.yy.huanju.chatroom.ChatRoomStatReport
import app.room.entity.RoomEntity
import app.service.ServiceLocator

/**
 * Click listener: kick out user from private lock room's whitelist
 *
 * @param userUid id of target user
 * @param whiteListView the binder of the whitelist items
 */
class KickUserClickListener(val userUid:Int, val whiteListView: WhiteListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // The stat event is always sent before the kick request, even when the adapter has no view
        // model.
        ChatRoomStatReport.KICK_USER_IN_LOCK_DIALOG.ReportParams(
                roomId = RoomSessionManager.getInstance().currentRoomId,
                uid = userUid,
                roomTagType = ServiceLocator.get(GroupChatPanel::class.java)?.state?.roomTag,
                tagName = ServiceLocator.get(GroupChatPanel::class.java)?.state?.secondaryTagName,
                isPrivateRoom = if ((RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isLocked == true) {
                    "1"
                } else {
                    "0"
                }
        ).report()

        // The kick request is skipped when the adapter has no view model.
        whiteListView.viewModel?.apply { kickPrivateLockWhitelistReq(userUid) }
    }
}
