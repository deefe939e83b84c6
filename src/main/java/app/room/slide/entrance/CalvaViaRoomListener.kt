/*
 * A room-entry callback that clears CalvaViaEntranceManager.lastFetchTime on every room state or
 * room info event.
 */
package app.room.slide.entrance

import app.room.session.RoomSessionManager
import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import com.yy.sdk.module.chatroom.RoomInfo

/**
 * @Description
 * 进房回调
 */
class CalvaViaRoomListener : RoomSessionManager.RoomEnterCallback {
    /**
     * The state value is ignored, so every state change resets the timestamp.
     */
    override fun onRoomState(state: Int) {
        CalvaViaEntranceManager.lastFetchTime = null
    }

    override fun onRoomInfo(info: RoomInfo?) {
        CalvaViaEntranceManager.lastFetchTime = null
    }
}
