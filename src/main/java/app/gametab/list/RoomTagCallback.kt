/*
 * Turns a map of play attributes keyed by room id into tag info for the matching rooms and posts
 * it into each room's tag LiveData. A failed request is only logged, and rooms left untouched keep
 * their previous tag.
 */
package app.gametab.list

import app.dorvotor.proto.GameListTagInfo
import app.dorvotor.proto.NewGameRoomItem
import app.livedata.NonNullMutableLiveData
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.proto.playattr.PlayAttrCallback
import app.proto.playattr.msg.RoomPlayAttrInfo

class RoomTagCallback(private val roomList: List<NewGameRoomItem>) : PlayAttrCallback {

    override fun onAttrsReceived(roomTagMap: Map<Long, RoomPlayAttrInfo>) {
        for (roomItem in roomList) {
            // A room with no entry for its roomInfo.roomId gets null here and is skipped.
            val data = roomTagMap[roomItem.roomInfo.roomId]
            if (data != null) {
                val gameListTagInfo = GameListTagInfo(
                    data.labelName,
                    data.picUrl,
                    data.labelName
                )

                (roomItem.tagInfoState as NonNullMutableLiveData<GameListTagInfo>).postValue(gameListTagInfo)
            }
        }
    }

    override fun onFailed() {
        Logger.warn("MainGameTabNewListVM", "onGetRoomTagFailed")
    }
}
