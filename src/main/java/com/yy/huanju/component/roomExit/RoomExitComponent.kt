package com.yy.huanju.component.roomExit

import android.util.SparseArray
import app.activity.host.ActivityHost
import app.chatroom.callback.PositionHolder
import app.room.session.RoomSessionManager
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.t1.exit.RoomExitContract
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import sg.bigo.hello.room.impl.utils.LogoutReason

/**
 * Leaves the room of its page: it logs out of the room session and closes the room activity.
 */
class RoomExitComponent(
    help: ComponentHost<*>,
    positionHolder: PositionHolder,
    ownerUid: Int
) : ChatRoomFragmentComponent(help, positionHolder), RoomExitContract {

    private var exiting = false

    override fun onCreateView() {
    }

    override fun onViewCreated() {
    }

    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(RoomExitContract::class.java, this)
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(RoomExitContract::class.java)
    }

    override fun getEvents(): Array<ComponentBusEvent> = emptyArray()

    override fun onEvent(event: ComponentBusEvent?, extras: SparseArray<Any>?) {
    }

    override fun isExiting(): Boolean = exiting

    override fun exitRoom() {
        exiting = true
        RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
        (mActivityServiceWrapper as ActivityHost).activity.finish()
    }

    override fun exitRoomByUser() {
        exitRoom()
    }
}
