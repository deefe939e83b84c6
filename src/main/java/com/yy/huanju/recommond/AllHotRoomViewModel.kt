/*
 * Backs the all-hot-rooms list screen by fetching hot rooms over the proto channel and exposing
 * the outcome through live values. pullHotRooms launches the loadHotRooms extension, which calls
 * pullHotRoomsInner. That method suspends until EnsureSendResponseCallback resumes it with the
 * response, or with null on timeout. It then reports stats, returns the rooms on success, or marks
 * the load as failed. enterRoom is separate: it turns a tapped RoomInfo into an EnterRoomInfo for
 * RoomSessionManager.
 */
package com.yy.huanju.recommond

import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.sdk.module.recommond.RecommondRoomInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging.Logger
import app.callbacks.RennoRexUtils
import app.recommend.misc.InfoWithName as HotRoomRequest
import app.recommend.misc.RoomInfoList as HotRoomResponse
import common.util.text.log.StringBuilderUtils
import androidx.lifecycle.MutableLiveData as BaseLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.viewmodel.BaseViewModel
import app.ipc.client.ProtoSourceHelper
import app.core3.TimeoutConfig as NetUtils
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.sdk.module.chatroom.RoomInfo
import kotlinx.coroutines.launch
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class AllHotRoomViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "AllHotRoomViewModel"
    }

    /**
     * Set to true by pullHotRoomsInner when the response is null or its type is not 0.
     */
    val loadFailed = BaseLiveData<Boolean>()

    val errorMessage = BaseLiveData<String>()

    /**
     * Rows for the list. loadHotRooms fills it on success, and a failed pull replaces it with an
     * empty list.
     */
    val hotRoomItems = BaseLiveData<List<BaseItemData>>()

    override fun onRelease() {
    }

    /** Pulls the hot rooms again; the result arrives through hotRoomItems or loadFailed. */
    fun pullHotRooms() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, which fires the
        // cancellation log inside pullHotRoomsInner.
        viewModelScope.launch {
            loadHotRooms()
        }
    }

    /** Enters a listed room, recording this list as the page it was entered from. */
    fun enterRoom(roomInfo: RoomInfo, pageId: String?) {
        // The page info records pageId with AllHotRoomFragment as the source and
        // ChatRoomActivity's simple name as the target.
        val enterRoomInfo = EnterRoomInfo.Builder()
            .withRoomInfo(roomInfo)
            .withPageInfo(pageId, AllHotRoomFragment::class.java, ChatRoomActivity::class.java.simpleName)
            .build()
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal)
    }

    /**
     * Returns the room list on success and an empty list otherwise, so a successful response with
     * no rooms looks the same to the caller as a failure. It sets LiveData values directly, so it
     * must run on the main thread, as it does under viewModelScope.
     */
    suspend fun pullHotRoomsInner(): List<RecommondRoomInfo> {
        val request = HotRoomRequest().apply {
            seqId = ProtoSourceHelper.getInstance().getNextSeqId().toLong()
            appId = RennoRexUtils.getAppId()
            total = 1
        }
        val protoSource = ProtoSourceHelper.getInstance()
        // One timeout value is used both for sending and for the callback, so the two stay in
        // step.
        val timeOut = NetUtils.getTimeout(false)

        // 等待回包，超时时得到 null
        val response = suspendCancellableCoroutine<HotRoomResponse?> { continuation ->
            continuation.invokeOnCancellation {
                StringBuilderUtils.appendAndLog(
                    StringBuilderUtils.newBuilder("cancel request: "), request, "ProtoSourceHelperEx"
                )
            }
            // The options given to sendWithOptions (0, timeOut, 2, false, false) are repeated in
            // the callback's constructor, with null for resUri.
            protoSource.sendWithOptions(
                request,
                EnsureSendResponseCallback(continuation, protoSource, request, null, 0, timeOut, 2, false, false),
                0, timeOut, 2, false, false
            )
        }

        // The report runs before the success check, so timeouts and failures are counted too: a
        // timeout reports (0, -1), and a type-3 reply with 5 rooms reports (5, 3).
        ProtocolResDataStatReport.POPULAR_ROOM_TOP_RANKING.StatParams(
            response?.rooms?.size ?: 0,
            response?.type?.toInt() ?: -1
        ).report()

        // Only type 0 counts as success. A null response, for example after a timeout, falls
        // through to the failure path.
        if (response != null && response.type == 0.toByte()) {
            return response.rooms
        }
        Logger.e(TAG, "pull hot rooms fail, resCode = ${response?.type}")
        loadFailed.value = true
        // Clears any list shown from an earlier pull, so stale rooms are not left on screen.
        hotRoomItems.value = emptyList()
        return emptyList()
    }

}
