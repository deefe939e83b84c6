/*
 * Loads the PK buddy list one page at a time, adds each buddy's avatar and name from the contact
 * repository, and publishes the result to one of two LiveData depending on whether the call was a
 * refresh or a load-more. fetchPkFriends, nextPageIndex, isRefresh and fetchJob work together:
 * each call replaces the running job, and the page cursor carries over between calls.
 * sendFriendRoomPkRequest asks the server for a PK view of one friend. On failure it clears the PK
 * stage, shows a toast for two specific codes, and otherwise publishes the result code.
 */
package com.yy.huanju.jaldevik.template.brateza.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.core.time.toUnsignedLong as uintToLong
import pk.velmerio.PkFriendInfo
import app.brateza.model.BrateZaRepository
import app.brateza.model.PkDataSource
import app.room.session.RoomSessionManager
import app.friend.list.FriendRepository
import app.relation.api.ContactInfoRepository
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.statParams
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import app.apm.util.AppUtils2

class RoomPkFriendsViewModel : BaseViewModel() {

    /**
     * Page cursor sent to fetchPkBuddyList. A refresh resets it to 0, a full page moves it to
     * currentPos + 1, and any other outcome sets it to -1.
     */
    private var nextPageIndex = 0

    /**
     * Written by every fetchPkFriends call and read by updateFriendList to choose the target
     * LiveData. Because the earlier job is cancelled, only the latest call's mode is applied.
     */
    private var isRefresh = true

    private var fetchJob: Job? = null

    /**
     * 刷新联机PK好友入场List数据
     */
    val refreshListLD = SafeLiveData<List<PkFriendInfo>>()

    /**
     * 获取更多联机PK好友入场List数据
     */
    val loadMoreListLD = SafeLiveData<List<PkFriendInfo>>()

    /**
     * 联机PK好友入场 List 是否为空
     */
    val isEmptyLD = SafeLiveData<Boolean>()

    /**
     * 请求 PK 结果，会有状态码
     */
    val pkRequestResultLD = SafeLiveData<Int>()

    override fun init() {}

    /**
     * 更新联机邀请好友数据，UI回调
     */
    private fun updateFriendList(list: List<PkFriendInfo>?) {
        // A null list is posted as an empty list to the current mode's LiveData, and isEmptyLD
        // becomes true. A non-null list, even an empty one, sets it false.
        if (isRefresh) {
            refreshListLD.value = list ?: emptyList()
        } else {
            loadMoreListLD.value = list ?: emptyList()
        }
        isEmptyLD.value = list == null
    }

    /**
     * 拉取联机PK好友入场数据
     */
    fun fetchPkFriends(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            nextPageIndex = 0
        }

        // Cancelling the earlier fetch stops a stale response from moving nextPageIndex or posting
        // into the wrong LiveData. This holds together with the ensureActive checks after each
        // suspending call.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val roomPkRepository = ServiceLocator.get(BrateZaRepository::class.java)
            val pageSize = 20
            val res = roomPkRepository?.fetchPkBuddyList(nextPageIndex, pageSize)
            // Throws CancellationException if this job was cancelled while waiting, so the
            // response is dropped and no state changes.
            ensureActive()
            // A missing repository, a null response and an empty uid list all reach the UI the
            // same way, as an empty result.
            if (res == null) {
                updateFriendList(null)
                return@launch
            }
            val pkBuddyUidList = res.pkBuddyUidInfo
            if (pkBuddyUidList.isEmpty()) {
                updateFriendList(null)
                return@launch
            }
            // Example with pageSize 20: currentPos 39 and 20 entries gives 40. Fewer than 20
            // entries, or currentPos 0, gives -1.
            nextPageIndex = if (res.currentPos != 0 && pkBuddyUidList.size >= pageSize) {
                res.currentPos + 1
            } else {
                -1
            }
            // Uids keep the server's order. The lookup below pairs each one with its contact by
            // uid, and a missing contact yields an empty icon and name.
            val contactInfos = pkBuddyUidList.map { it.uid }.toIntArray()
            val list = ServiceLocator.get(ContactInfoRepository::class.java)?.fetchContactInfo(contactInfos)
            ensureActive()
            // The last argument is true only for the buddy whose uid equals the friendUid of the
            // current PK stage.
            val pkFriendInfoList = contactInfos.indices.map {
                val info = list?.get(contactInfos[it])
                PkFriendInfo(
                    info?.headIconUrl.orEmpty(),
                    info?.name.orEmpty(),
                    pkBuddyUidList[it],
                    BrateZaSessionManager.pkStageInfo.friendUid == contactInfos[it]
                )
            }
            updateFriendList(pkFriendInfoList)
        }
    }

    /**
     * PK 好友入场房间，请求服务器同步
     */
    fun sendFriendRoomPkRequest(uid: Int) {
        // This job is not tracked, so repeated calls run side by side.
        viewModelScope.launch {
            val repo = ServiceLocator.get(PkDataSource::class.java)
            val fetchPkView = repo?.fetchPkView(uid)
            // Any outcome other than code 200, including a missing repository or a null response,
            // resets the PK stage.
            if (!(fetchPkView != null && fetchPkView.resCode == 200)) {
                //如果失败，需要清理数据
                BrateZaSessionManager.pkStageInfo.resetStage(null)
            }
            // Codes 13 and 14 show a toast and return early, so pkRequestResultLD does not receive
            // them.
            if (fetchPkView != null && fetchPkView.resCode == 13) {
                HelloToast.showTextToastDelayedDefault(
                    AppUtils2.getString(R.string.y0),
                    0,
                    0L, 6
                )
                return@launch
            } else if (fetchPkView != null && fetchPkView.resCode == 14) {
                HelloToast.showTextToastDelayedDefault(
                    AppUtils2.getString(R.string.y8),
                    0,
                    0L, 6
                )
                return@launch
            }
            // A null response posts nothing, so observers keep their last value.
            if (fetchPkView != null) {
                pkRequestResultLD.value = fetchPkView.resCode
            }

            // Only a successful request is reported, with the current room id, the uid widened as
            // unsigned to a Long, and the returned session id.
            if (fetchPkView != null && fetchPkView.resCode == 200) {
                // 上报PKReq
                BrateZaStatReport.START_PK_REQ
                    .statParams(
                        RoomSessionManager.getInstance().currentRoomId,
                        0,
                        toUid = uid.uintToLong(),
                        pkSessionId = fetchPkView.sessionId
                    )
                    .report()
            }
        }
    }
}
