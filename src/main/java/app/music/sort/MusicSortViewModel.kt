package app.music.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.groupchat.pcs.panel.GroupChatPanel
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import app.music.info.MusicInfoEntity
import app.room.session.RoomSessionManager as RoomEnterManager
import com.yy.huanju.musiccenter.MusicReporter
import com.yy.huanju.musiccenter.sortAllMusics
import com.yy.huanju.musiccenter.sortLabelMusics
import hello.server.`Music$UpdateUserMusicOrderReq` as UpdateUserMusicOrderReq
import kotlinx.coroutines.launch

class MusicSortViewModel : BaseViewModel() {
    /**
     * Declared as LiveData but backed by MutableLiveData, so only code that casts it can post
     * values.
     */
    val sortingState: LiveData<Boolean> = MutableLiveData()

    val musicIds: LiveData<List<Long>> = MutableLiveData()

    /**
     * Order changes queued by the drag callback, one entry per completed drag.
     */
    val pendingOrders: MutableList<UpdateUserMusicOrderReq.MusicOrder> = mutableListOf()

    /** Whether the inline sort panel of MusicCenterActivity is open; it starts closed. */
    val sortPanelVisible: LiveData<Boolean> = MutableLiveData(false)

    /** Closes the sort panel; a closed panel is left as it is. */
    fun hideSortPanel() {
        if (sortPanelVisible.value == true) {
            sortPanelVisible.updateLiveData(false)
        }
    }

    /** The panel's Done: sorts the list (label 0 for all songs) and closes the panel. */
    fun finishSort(labelId: Int, list: MutableList<MusicInfoEntity>) {
        sortMusics(labelId, list)
        hideSortPanel()
    }

    /**
     * Reports the sort event and then starts the sort job for the whole list or for one label.
     */
    fun sortMusics(labelId: Int, list: MutableList<MusicInfoEntity>) {
        // The tag info may be null when no GroupChatPanel is registered; the report then gets null
        // tag fields.
        val roomTagInfo = ServiceLocator.get(GroupChatPanel::class.java)?.getState()
        MusicReporter.SORT_COMPLETE.Report(
            RoomEnterManager.getInstance().currentRoomId,
            roomTagInfo?.firstKeyword,
            roomTagInfo?.secondKeyword
        ).send()

        // label 0 sorts the whole list
        if (labelId == 0) {
            // Each entity's version becomes its current index, so the list order is stored before
            // SortAllMusics runs.
            list.forEachIndexed { index, musicInfoEntity ->
                musicInfoEntity.version = index
            }
            getScope().launch {
                sortAllMusics(list)
            }
        } else {
            getScope().launch {
                sortLabelMusics(list, labelId)
            }
        }
    }
}
