/*
 * Feeds a ranking panel through LiveData by resolving the room's group, then publishing a
 * top-three member list padded to three items and the owner's rank. If the user is not logged in
 * or no group in state 2 is found, it sets rankingUnavailable instead. updateGroupRanking is
 * triggered by a repeating CountDownTimer2 started in init, by room-tag changes and by join or
 * exit callbacks. The event-center observer added in init is removed in onCleared, where the timer
 * is also cancelled. groupInfo is cached after the first successful lookup and later supplies ids
 * to the two stat reports.
 */
package com.yy.huanju.solritix.component.ranking

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import contact.ContactInfoProvider
import app.room.tag.listener.RoomTagListener
import app.room.tag.model.RoomTagInfo
import solritix.listener.SolriTixListener
import app.solritix.pcs.SolriTixMemberYY
import app.livedata.BaseViewModel
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.threading.isLoggedIn
import app.media.transfer.CountDownTimer2
import app.settings.SettingsProvider
import com.alibaba.fastjson.JSON
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.contacts.SimpleContactStruct
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.report.SolriTixStatReport
import kotlinx.coroutines.launch

class TeamFightRankingViewModel : BaseViewModel(), RoomTagListener, SolriTixListener {

    /**
     * Once set, these make a release-mode report call for the matching action do nothing;
     * non-release calls report every time.
     */
    private var reportedAction21 = false
    private var reportedAction23 = false

    /**
     * Set by getGroupInfo; while non-null, updateGroupRanking reuses it instead of querying again,
     * and both stat reports read its groupId and roomId.
     */
    var groupInfo: SolriTixBaseInfoYY? = null

    private var memberInfo: SolriTixMemberYY? = null

    val top3Ranking = MutableLiveData<List<RankingTop3UserItemData>>()

    /**
     * Owner's rank from pullSolriTixRanking; reportRankingAction21 sends nothing until this holds
     * a value.
     */
    val ownerRanking = MutableLiveData<Int>()

    val groupIdLiveData = MutableLiveData<Long>()

    val roomIdLiveData = MutableLiveData<Long>()

    val ownerPairLiveData = MutableLiveData<Pair<Int, Long>>()

    /**
     * Posted true when the user is not logged in or no usable group is found.
     */
    val rankingUnavailable = MutableLiveData<Boolean>()

    private var refreshTimer: CountDownTimer2? = null

    /**
     * Looks up base info for the current room id and caches it only when rescode is 200 and group
     * state is 2; any other outcome returns null and leaves the cache as it was.
     */
    private suspend fun getGroupInfo(): SolriTixBaseInfoYY? {
        val groupInfoRes = SolriTixProtoHelper.getSolriTixBaseInfo(RoomSessionManager.getInstance().getRoomId(), 2)
        if (groupInfoRes != null && groupInfoRes.rescode == 200 && groupInfoRes.baseInfo.groupState == 2) {
            this.groupInfo = groupInfoRes.baseInfo
            return this.groupInfo
        }
        return null
    }

    private suspend fun getSolriTixMemberRankingList(groupId: Long) {
        val memberRankingListRes = SolriTixProtoHelper.getSolriTixMemberRankingList(groupId, 1)
        if (memberRankingListRes != null && memberRankingListRes.rescode == 200) {
            val list = mutableListOf<Int>()
            // Keeps at most the first three uids in response order; a list of five yields the uids
            // at indices 0, 1 and 2.
            if (memberRankingListRes.listInfo.size > 3) {
                for (index in 0..2) {
                    list.add(memberRankingListRes.listInfo[index].uid)
                }
            } else {
                for (SolriTixMemberInfo in memberRankingListRes.listInfo) {
                    list.add(SolriTixMemberInfo.uid)
                }
            }
            val top3UserInfoList = mutableListOf<RankingTop3UserItemData>()
            val contactInfoReceiver = ServiceLocator.get(ContactInfoProvider::class.java)
            val userInfoMap =
                contactInfoReceiver?.getContactInfos(list)
            // If the provider is absent or returns an empty map, no real items are added and the
            // padding below produces three blank items.
            if (userInfoMap != null && userInfoMap.size() > 0) {
                for ((i, uid) in list.withIndex()) {
                    // A uid with no entry in the map gets a blank item in its rank slot.
                    val userInfo = userInfoMap[uid] as? SimpleContactStruct
                    top3UserInfoList += RankingTop3UserItemData(i, userInfo?.headiconUrl ?: "", userInfo?.nickname ?: "", userInfo?.uid ?: 0)
                }
            }
            // Pads to exactly three items. With one real user, count is 2 and the fillers get
            // indices 1 and 2, following the real ones.
            val count = 3 - top3UserInfoList.size
            if (top3UserInfoList.size < 3) {
                for (i in 0 until count) {
                    top3UserInfoList += RankingTop3UserItemData(3 - count + i, "", "", 0)
                }
            }
            top3Ranking.value = top3UserInfoList
        }
    }

    /**
     * With isRelease true the event goes out at most once per view model; while groupInfo or
     * ownerRanking is still null it returns early without setting the flag, so a later call can
     * still report.
     */
    fun reportRankingAction21(isRelease: Boolean) {
        if (isRelease && reportedAction21) {
            return
        }
        val info = groupInfo ?: return
        val num = ownerRanking.value ?: return
        this.reportedAction21 = true
        SolriTixStatReport.ACTION_21.StatEvent(
            info.groupId,
            info.roomId,
            rank = num
        ).report()
    }

    /**
     * Same once-per-release rule as action 21, but only groupInfo is required.
     */
    fun reportRankingAction23(isRelease: Boolean) {
        if (isRelease && reportedAction23) return
        val info = groupInfo ?: return
        this.reportedAction23 = true
        SolriTixStatReport.ACTION_23.StatEvent(
            info.groupId,
            info.roomId
        ).report()
    }

    /**
     * Acts only when the group id matches the cached groupInfo and the uid matches the stored
     * memberInfo; it then stores the new member info and refreshes the ranking.
     */
    fun handleMemberChange(groupId: Long, memberInfo: SolriTixMemberYY) {
        Logger.e("TeamFightRankingViewModel", "onJoinedOrExitSolriTix -> groupId:$groupId, memberInfo:$memberInfo")
        val currentGroupInfo = groupInfo
        if (currentGroupInfo != null && groupId == currentGroupInfo.groupId) {
            val currentMemberInfo = this.memberInfo
            if (currentMemberInfo != null && memberInfo.uid == currentMemberInfo.uid) {
                this.memberInfo = memberInfo
                updateGroupRanking()
                return
            }
        }
    }

    override fun onJoinedSolriTix(groupId: Long, memberInfo: SolriTixMemberYY, guardLevel: Int) {
        this.handleMemberChange(groupId, memberInfo)
    }

    override fun onFirstRoomTagChanged() {
    }

    override fun onRoomTagChanged(roomTagInfo: RoomTagInfo) {
        updateGroupRanking()
    }

    /**
     * 获取房主在公会内的排名数据
     */
    fun updateGroupRanking() {
        viewModelScope.launch {
            if (!isLoggedIn()) {
                rankingUnavailable.value = true
                return@launch
            }
            // A cached group skips the network lookup, but the state check below still applies to
            // it.
            val localSolriTixBaseInfoYY = if (groupInfo != null) groupInfo else getGroupInfo()
            if (localSolriTixBaseInfoYY == null || localSolriTixBaseInfoYY.groupState != 2) {
                rankingUnavailable.value = true
            } else {
                val groupId = localSolriTixBaseInfoYY.groupId
                // The top-three list is loaded before the owner's rank, and both use this group
                // id; a failed response leaves its LiveData unchanged.
                getSolriTixMemberRankingList(groupId)
                val solriTixRankingRes =
                    SolriTixProtoHelper.pullSolriTixRanking(
                        localSolriTixBaseInfoYY.uid,
                        localSolriTixBaseInfoYY.roomId, groupId
                    )
                if (solriTixRankingRes != null && solriTixRankingRes.rescode == 200) {
                    ownerRanking.value = solriTixRankingRes.ranking
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is detached before cancelling, dropping the timer's reference back to this
        // view model.
        refreshTimer?.listener = null
        refreshTimer?.cancel()
        removeObserver(this)
    }

    override fun onExitSolriTix(groupId: Long, memberInfo: SolriTixMemberYY) {
        this.handleMemberChange(groupId, memberInfo)
    }

    init {
        // Paired with removeObserver in onCleared.
        addObserver(this)
        // The default interval is five minutes. A non-zero RankListautoRefreshDuration in the JSON
        // setting, read as seconds, replaces it, so 30 gives 30000 ms.
        var interval = 5 * 60 * 1000L
        val durationConfig = SettingsProvider.get(HelloAppConfigSettings::class.java).solriTixRankingRefreshDuration
        // A blank setting, a missing key or a parse failure leaves the five-minute default in
        // place, because the exception is swallowed.
        try {
            if (!durationConfig.isBlank()) {
                val autoRefreshDuration = JSON.parseObject(durationConfig).getIntValue("RankListautoRefreshDuration")
                if (autoRefreshDuration != 0) {
                    interval = autoRefreshDuration * 1000L
                }
            }
        } catch (e: Exception) {
        }
        // Each tick, spaced by the chosen interval, calls updateGroupRanking.
        refreshTimer = CountDownTimer2(2147483647L, interval)
        refreshTimer?.startWithListener(object : CountDownTimer2.NoOpTickListener() {
            override fun onTick(position: Int) {
                updateGroupRanking()
            }
        })
    }
}
