/*
 * Keeps this user's task progress for the current room's group ready for the UI through three
 * LiveData fields. refreshTaskInfoOfMe does all the work: it checks the room state, loads and
 * caches the group info and then this user's member entry, waits a second, pulls the task list,
 * and then either publishes formatted counts or sets the empty flag. Join and exit events, room
 * tag changes and score-change pushes all lead back to that refresh. The event observer and the
 * push callback are registered in init and removed in onCleared.
 */
package com.yy.huanju.solritix.component.taskinfo

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.config.uidcache.ConfigUidCache
import app.solritix.SolriTixUtil
import solritix.listener.SolriTixListener
import app.solritix.pcs.SolriTixMemberYY
import app.solritix.pcs.SolriTixTaskInfo
import app.solritix.pcs.SolriTixUserScoreChangeNotify
import solritix.taskinfo.ui.TaskInfoModel
import app.room.tag.listener.RoomTagListener
import app.room.tag.model.RoomTagInfo
import app.logging.Logger as LogUtil
import app.livedata.BaseViewModel
import app.ipc.client.ProtoSourceHelper
import app.apm.util.AppUtils2 as AppUtils
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.solritix.report.SolriTixStatTechReport
import dora.voice.changer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.svcapi.PushCallBack

class TaskInfoViewModel : BaseViewModel(), SolriTixListener, RoomTagListener {

    /**
     * Read once at construction; member lookups use this value, while the push report reads the
     * uid again each time.
     */
    private val myUid = ConfigUidCache.getInstance().uid

    /**
     * Set by fetchGroupInfo on success and reused by later refreshes instead of fetching again.
     */
    var groupInfo: SolriTixBaseInfoYY? = null
    /**
     * Filled by fetchGroupMemberInfo and replaced by matching join or exit events.
     */
    private var memberInfo: SolriTixMemberYY? = null

    val taskInfoLiveData = MutableLiveData<TaskInfoModel>()
    // 用户等级变化
    val userScoreLiveData = MutableLiveData<Int?>()
    val showEmptyLiveData = MutableLiveData<Boolean>()

    /**
     * Drops null pushes, pushes for another room, and pushes whose roomId is 0, then moves to the
     * main thread because LiveData.value must be set there.
     */
    private val userScoreChangeNotify = object : PushCallBack<SolriTixUserScoreChangeNotify>() {
        override fun onPush(notifyData: SolriTixUserScoreChangeNotify?) {
            LogUtil.info("TaskInfoViewModel", "userScoreChangeNotify -> notify:$notifyData")
            notifyData ?: return
            if (RoomSessionManager.getInstance().getRoomId() != notifyData.roomId) return;
            // Needed after the room check: when not in a room both ids may be 0, which passes the
            // comparison above.
            if (notifyData.roomId == 0L) return;

            AppUtils.runOnMainThread {
                refreshTaskInfoOfMe()

                val level = notifyData.level
                // Only a positive level is published, so a level of 0 leaves the last value in
                // place.
                if (level > 0) {
                    userScoreLiveData.value = level
                }

                SolriTixStatTechReport.ACTION_TASK_UPGRADE.StatEvent(
                    uid = ConfigUidCache.getInstance().uid,
                    roomId = RoomSessionManager.getInstance().getRoomId(),
                    isInRoom = RoomSessionManager.getInstance().isInRoom(),
                    extraInfo = notifyData.toString()
                ).report()
            }
        }
    }

    init {
        addObserver(this)

        ProtoSourceHelper.getInstance().registerPush(userScoreChangeNotify)
    }

    /**
     * Passes the room id as the lookup key; only a response with rescode 200 is accepted and
     * cached.
     */
    private suspend fun fetchGroupInfo(): SolriTixBaseInfoYY? {
        val uid = RoomSessionManager.getInstance().getRoomId()
        return SolriTixProtoHelper.getSolriTixBaseInfo(uid, 2)
            ?.takeIf { it.rescode == 200 }?.baseInfo?.also {
                groupInfo = it
            }
    }

    /**
     * Depends on groupInfo being cached first; with no group id it returns null without a request,
     * otherwise it takes the entry for myUid from the members map.
     */
    private suspend fun fetchGroupMemberInfo(): SolriTixMemberYY? {
        val groupId = groupInfo?.groupId ?: 0L
        if (groupId == 0L) return null
        return SolriTixProtoHelper.getSolriTixMemberInfo(groupId, myUid)
            ?.takeIf { it.rescode == 200 }?.members?.get(myUid)?.also {
                this.memberInfo = it
            }
    }

    override fun onJoinedSolriTix(
        groupId: Long,
        memberInfo: SolriTixMemberYY,
        joinType: Int
    ) {
        LogUtil.info("TaskInfoViewModel", "onJoinedSolriTix -> groupId:$groupId, memberInfo:$memberInfo")
        onJoinedOrExitSolriTix(groupId, memberInfo)
    }

    override fun onExitSolriTix(
        groupId: Long,
        memberInfo: SolriTixMemberYY
    ) {
        LogUtil.info("TaskInfoViewModel", "onExitSolriTix -> groupId:$groupId, memberInfo:$memberInfo")
        onJoinedOrExitSolriTix(groupId, memberInfo)
    }

    /**
     * Ignored unless both group and member are already cached and the event matches the cached
     * group id and member uid.
     */
    private fun onJoinedOrExitSolriTix(groupId: Long, member: SolriTixMemberYY) {
        LogUtil.info("TaskInfoViewModel", "onJoinedOrExitSolriTix -> groupId:$groupId, memberInfo:$member")
        val group = groupInfo ?: return
        if (groupId != group.groupId) return

        val info = memberInfo ?: return
        if (member.uid != info.uid) return ;

        this.memberInfo = member
        refreshTaskInfoOfMe()
    }

    fun refreshTaskInfoOfMe() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData values can be set directly
            // here.
            if (!RoomSessionManager.getInstance().isInRoom() || ProtoHelper.isRadioLive()) {
                showEmptyLiveData.value = true
                return@launch
            }

            val groupRes = groupInfo ?: fetchGroupInfo()
            LogUtil.info("TaskInfoViewModel", "refreshTaskInfoOfMe -> groupInfoRes:$groupRes")
            if (groupRes == null || groupRes.groupId == 0L) {
                showEmptyLiveData.value = true
                return@launch
            }

            // Only groupState 2 goes on to show tasks; any other state shows the empty view.
            if (groupRes.groupState != 2) {
                showEmptyLiveData.value = true
                return@launch
            }

            val memberRes = memberInfo ?: fetchGroupMemberInfo()
            LogUtil.info("TaskInfoViewModel", "refreshTaskInfoOfMe -> memberInfoRes:$memberRes")

            // A null member (failed fetch) does not stop the refresh, since null == 0 is false;
            // only an explicit isMember of 0 does.
            if (memberRes?.isMember == 0) {
                showEmptyLiveData.value = true
                return@launch
            }

            // Each refresh waits one second, and overlapping calls launch separate coroutines that
            // may each write the LiveData.
            delay(1000L)
            val taskRes = SolriTixProtoHelper.pullSolriTixTaskInfo(RoomSessionManager.getInstance().getRoomId())
            // A null or non-200 response publishes nothing, leaving the previous state visible.
            if (taskRes?.rescode == 200) {
                if (taskRes.taskList.size == 0 || taskRes.totalScore == 0) {
                    showEmptyLiveData.value = true
                    return@launch
                }
                // Counts tasks with status 1; for example, statuses [1, 0, 1] give doneCount 2 and
                // total 3, formatted with R.string.aec.
                val doneCount = taskRes.taskList.fold(mutableListOf<SolriTixTaskInfo>()) { acc, taskInfo ->
                    if (taskInfo.status == 1) {
                        acc.add(taskInfo)
                    }
                    acc
                }.size

                val numberOfTasks = AppUtils.getFormattedString(R.string.aec, doneCount, taskRes.taskList.size)
                // Uses the same format string as the task count, with score and totalScore passed
                // through formatCount.
                val pointsEarned = AppUtils.getFormattedString(R.string.aec, SolriTixUtil.formatCount(taskRes.score.toLong()), SolriTixUtil.formatCount(taskRes.totalScore.toLong()))

                taskInfoLiveData.value = TaskInfoModel(numberOfTasks, pointsEarned)
            }
        }
    }

    fun reportRoomTaskExposure() {
        // Nothing is reported until a group has been fetched.
        val groupId = groupInfo?.groupId ?: return
        SolriTixStatReport.ACTION_ROOM_TASK_EXPOSURE.StatEvent(groupId, RoomSessionManager.getInstance().getRoomId()).report()
    }

    override fun onFirstRoomTagChanged() {
    }

    override fun onRoomTagChanged(info: RoomTagInfo?) {
        // Same condition as the first check in refreshTaskInfoOfMe.
        if (RoomSessionManager.getInstance().isInRoom() && !ProtoHelper.isRadioLive()) {
            refreshTaskInfoOfMe()
        } else {
            showEmptyLiveData.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        removeObserver(this)

        // Mirrors the registration in init, so no more pushes reach a cleared view model.
        ProtoSourceHelper.getInstance().unRegisterPush(userScoreChangeNotify)
    }

}
