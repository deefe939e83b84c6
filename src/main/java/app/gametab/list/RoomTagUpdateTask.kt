/*
 * Fills each room's description from the GroupChatPanel items of the category named by
 * roomTagExtra, matching an item's tagId against the room's labelId.
 */
package app.gametab.list

import androidx.lifecycle.MutableLiveData
import app.dorvotor.proto.NewGameRoomItem
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.PanelItem
import app.service.ServiceLocator

class RoomTagUpdateTask(private val roomList: List<NewGameRoomItem>) : Runnable {

    override fun run() {
        val panelService = ServiceLocator.getService(
            GroupChatPanel::class.java
        )

        // If the service is not registered, no room is updated.
        if (panelService != null) {
            for (item in roomList) {
                // Any other roomTagExtra, including null, gives an empty list, so null is posted.
                val dataList = when (item.roomTagExtra) {
                    "0" -> panelService.listItems(0)
                    "1" -> panelService.listItems(1)
                    "2" -> panelService.listItems(2)
                    else -> emptyList()
                }

                // With no matching tagId, null is posted and the description is cleared.
                val data: PanelItem? = dataList.firstOrNull { it.tagId == item.labelId }
                (item.roomDescText as MutableLiveData<String?>).postValue(data?.name)
            }
        }
    }
}
