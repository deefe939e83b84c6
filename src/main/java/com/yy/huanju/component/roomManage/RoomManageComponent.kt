package com.yy.huanju.component.roomManage

import android.os.Bundle
import android.util.SparseArray
import app.activity.host.ActivityHost
import app.chatroom.callback.PositionHolder
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.t1.roommanage.RoomManageView
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

/**
 * Opens the room management panel (RoomManageDialogV2) of the room on its page.
 */
class RoomManageComponent(
    help: ComponentHost<*>,
    positionHolder: PositionHolder,
    private val roomId: Long
) : ChatRoomFragmentComponent(help, positionHolder), RoomManageView {

    override fun onCreateView() {
    }

    override fun onViewCreated() {
    }

    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(RoomManageView::class.java, this)
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(RoomManageView::class.java)
    }

    override fun getEvents(): Array<ComponentBusEvent> = emptyArray()

    override fun onEvent(event: ComponentBusEvent?, extras: SparseArray<Any>?) {
    }

    override fun showRoomManageDialog() {
        val dialog = RoomManageDialogV2()
        dialog.arguments = Bundle().apply { putLong(RoomManageDialogV2.ROOM_ID, roomId) }
        dialog.mActivityServiceWrapper = mActivityServiceWrapper as ActivityHost
        dialog.setParentFragment(getChatRoomFragment())
        dialog.show(getActivityFragmentManager())
    }
}
