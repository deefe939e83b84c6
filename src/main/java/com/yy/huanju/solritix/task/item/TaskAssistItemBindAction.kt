/*
 * Handles a click on a task-assist item, taking a Unit argument, and picks its behavior from the
 * top activity and binder.position. Inside a ChatRoomActivity with position 1, it acts only when
 * the current room's id equals binder.lastUpdateTime. It then closes the task info dialog and
 * opens the gift board for binder.rank through the room fragment's components. On
 * SolriTixDetailActivity with position 2, it fetches room info for binder.rank in a coroutine. It
 * enters that user's room with an openGiftBoard action only if the returned owner uid equals
 * binder.rank, and otherwise shows an error toast.
 */
package com.yy.huanju.solritix.task.item

import androidx.lifecycle.viewModelScope
import contact.ChatRoomInfoProvider
import app.solritix.task.adapter.TaskAssistItemViewBinder
import solritix.taskinfo.ui.TaskInfoDialogListener
import app.popmenu.listener.RoomMemberCallbackView
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.logging.Logger
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.draravik.solritix.groupdetail.SolriTixDetailActivity
import kotlinx.coroutines.launch
import app.core.AppState
import app.service.ServiceLocator
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class TaskAssistItemBindAction(private val binder: TaskAssistItemViewBinder) : kotlin.jvm.functions.Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val activity = AppState.getTopActivity()
        when {
            // The ChatRoomActivity case is checked first, so in a chat room any position other
            // than 1 does nothing.
            activity is ChatRoomActivity -> if (binder.position == 1) {
                val room = RoomSessionManager.getInstance().currentRoom
                if (room != null && room.roomId == binder.lastUpdateTime) {
                    val chatRoomActivity = activity
                    chatRoomActivity.curChatRoomFragment?.component?.let {
                        it[TaskInfoDialogListener::class.java]?.dismissTaskInfoDialog()
                    }
                    chatRoomActivity.curChatRoomFragment?.component?.let {
                        it[RoomMemberCallbackView::class.java]?.showGiftBoardDialogWithUserBar(binder.rank)
                    }
                }
            }
            binder.position == 2 && activity is SolriTixDetailActivity -> {
                // Runs in the view model's scope, so the lookup is cancelled together with that
                // view model.
                binder.viewModel.viewModelScope.launch {
                    val roomInfoMap =
                        ServiceLocator.get(ChatRoomInfoProvider::class.java)?.getRoomInfoList(listOf(binder.rank))
                    // A missing provider, a null result or an empty result all end in the same
                    // error toast.
                    if (roomInfoMap == null || roomInfoMap.isEmpty()) {
                        Logger.e("TaskAssistItemViewBinder", "cannot get room status, cause roomInfoMap.size = ${roomInfoMap?.size()}")
                        com.yy.huanju.util.HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.bwu)
                    } else {
                        if (roomInfoMap[binder.rank].ownerUid == binder.rank) {
                            RoomSessionManager.getInstance().enterRoom(
                                    EnterRoomInfo().apply {
                                        uid = binder.rank
                                        action = "openGiftBoard"
                                        entryType = 61
                                    },
                                    PathFrom.Normal,
                                    PathTo.Normal
                            )
                        } else {
                            com.yy.huanju.util.HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.bwu)
                        }
                    }
                }
            }
        }
    }
}
