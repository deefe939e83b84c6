package app.base.room.impl.controllers.module.device

import app.logging.Logger
import app.room.service.RoomServiceImpl
import app.room.session.RoomSessionManager
import sg.bigo.hello.room.impl.controllers.device.RoomDevController

/**
 * Bluetooth audio turning on or off while in a room: audio goes to the headset (speaker off) or
 * back to the speaker, as for a wired headset.
 */
internal class BtStateCallback(private val controller: RoomDevController) : (Boolean) -> Unit {

    override fun invoke(bluetoothOn: Boolean) {
        Logger.info("RoomDevController", "bluetooth audio on: $bluetoothOn")
        if (isInRoomOrChannel()) {
            controller.forceSpeakerOn(!bluetoothOn)
        }
    }

    companion object {
        /** In a room or a voice channel. */
        @JvmStatic
        fun isInRoomOrChannel(): Boolean =
            (RoomSessionManager.getInstance().roomService as RoomServiceImpl).roomSession.isNotFired()
    }
}
