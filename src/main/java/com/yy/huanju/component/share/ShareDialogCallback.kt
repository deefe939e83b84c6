/*
 * Handles the share dialog's choices for one ShareComponent. Cancelling only dismisses the dialog.
 * Choosing an item dismisses it and sends a stat report that depends on sharePath. Item "6" then
 * opens the friend-share screen; any other item goes to dealWithInviteWeChatFriends with the
 * stored avatarPath.
 */
package com.yy.huanju.component.share

import android.content.Intent
import app.dorvotor.match.DorvoTorStatReport
import app.room.session.RoomSessionManager
import app.dialog2.ShareDialog
import com.draravik.chatroom.internal.ChatRoomShareFriendActivity
import app.core.AppState

class ShareDialogCallback(
        private val dialog: ShareDialog,
        private val sharePath: Int,
        private val component: ShareComponent,
        private val avatarPath: String
) : ShareDialog.Listener2 {

    override fun onShareCancelled() {
        dialog.dismiss()
    }

    override fun onShareItemSelected(shareType: String, shareRoomOwnerHelloId: String) {
        dialog.dismiss()
        // The sharePathDorvotor path reports code 19 with only the invite type; every other path
        // reports 20 and also adds the converted room tag.
        if (ShareComponent.sharePathDorvotor == sharePath) {
            DorvoTorStatReport(19).apply {
                this.inviteType = shareType
            }.report()
        } else {
            DorvoTorStatReport(20).apply {
                // If there is no current room or tag, -1 is converted instead.
                val tag = RoomSessionManager.getInstance().currentRoom?.tag?:-1
                this.roomTag = DorvoTorStatReport.convertAction(tag.toInt())
                this.inviteType = shareType
            }.report()
        }
        // Item "6" never reaches the download path, so no image is fetched and no
        // ShareResultListener is involved.
        if (shareType == "6") {
            //好友分享
            ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams( RoomSessionManager.getInstance().currentRoom?.roomId,
                    null, 0,
                     1, null, null).report()
            AppState.getTopActivity()?.apply { startActivity(Intent(this, ChatRoomShareFriendActivity::class.java)) }
        } else {
            // The room name can be null here; the component then leaves the bracketed summary out
            // of the text.
            component.dealWithInviteWeChatFriends(
                avatarPath,
                shareType, shareRoomOwnerHelloId, RoomSessionManager.getInstance().currentRoom?.name
            )
        }
    }
}
