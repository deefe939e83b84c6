/*
 * Fetches the hot room list over the protocol channel from a coroutine and reports each result's
 * room count and response code to statistics.
 */
package app.client.main.recommend

import app.callbacks.RennoRexUtils
import app.logging.Logger
import app.recommend.misc.InfoWithName
import app.recommend.misc.RoomInfoList
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.huanju.widget.recyclerview.BaseItemData
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.ipc.client.ProtoSourceHelper

class AllHotRoomViewModel : BaseViewModel() {
    val roomTitle = SafeLiveData<String>()

    val hotRooms = SafeLiveData<List<BaseItemData>>()

    val pullFailed = SafeLiveData<Boolean>()

    override fun init() {
    }

    suspend fun pullHotRoomsInner(): List<BaseItemData> {
        val req = InfoWithName()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.appId = RennoRexUtils.getAppId()
        req.total = 1

        // Suspends until the reply arrives; the report below uses a count of 0 and a code of -1
        // when the reply is null.
        val resp = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomInfoList>(req)
        // report result count and response code
        ProtocolResDataStatReport.POPULAR_ROOM_TOP_RANKING.StatParams(
            resp?.rooms?.size ?: 0, resp?.type?.toInt() ?: -1
        ).report()
        // A missing reply or a nonzero type is a failure: pullFailed is raised, and an empty list
        // is posted to hotRooms and returned. On success the rooms are only returned, and hotRooms
        // is left to the caller.
        if (resp == null || resp.type.toInt() != 0) {
            Logger.logDebug("AllHotRoomViewModel", "pull hot rooms fail, resCode = ${resp?.type}")
            pullFailed.setValue(true)
            return emptyList<BaseItemData>().also {
                hotRooms.setValue(it)
            }
        }

        return resp.rooms
    }

}
