/*
 * A parameterless action that works only when the top activity is a ChatRoomActivity that is not
 * finishing. In that case it either shows a delayed toast or opens the room management dialog
 * through the RoomManageView component of the current chat room fragment. Another activity on top,
 * or a finishing chat room, means nothing happens.
 */
package com.yy.huanju.chatroom.tag.impl

import hello.app.core.live.room.helper.SLiveProperty
import q.y.a.t1.roommanage.RoomManageView
import app.voice.core.withComponent
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.core.AppState

object CheckSendRoomTagToChatRoomTimelineForOwnerExtraInfo : () -> Unit {

        override fun invoke() {
                (AppState.getTopActivity() as? ChatRoomActivity)?.let { activity ->
                        if (!activity.isFinishedOrFinishing) {
                                // While the room is not linked into another room (a PK link) and a PK stage is joinable
                                // or running, only a toast is shown.
                                if (!SLiveProperty.isConnecting() && (BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning())) {
                                        HelloToast.showResToastDelayedDefault(R.string.blo)
                                } else {
                                        // If the current fragment or its component is null, this
                                        // branch does nothing and no dialog appears.
                                        activity.curChatRoomFragment?.component?.run {
                                                withComponent(RoomManageView::class.java, RoomManageView::showRoomManageDialog)
                                        }
                                }
                        }
                }
        }
}
