package app.base.room.impl.controllers.module.device

import app.room.service.RoomServiceImpl
import sg.bigo.hello.room.impl.controllers.device.RoomDevController

/**
 * A change of the screen recording state makes the room service choose its audio mode again.
 */
internal class ScreenRecordListener(private val controller: RoomDevController) : (Int) -> Unit {

    override fun invoke(state: Int) {
        (controller.callback as RoomServiceImpl).updateAudioModeStrategy()
    }
}
