/*
 * Builds the rows of a group's task screen and keeps them current. updateList pulls the task list,
 * the assist task and the current user's member score one after another on viewModelScope. It then
 * assembles a leading empty row, one row per task, an optional summary row and an optional
 * gap-score row, and posts them to taskListLiveData. The isUpdating flag drops rebuild requests
 * that arrive while one is running. A score push for this group with taskType 4 triggers a rebuild
 * and an info-change event, and onCleared unregisters that push callback.
 */
package com.yy.huanju.solritix.task

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.config.uidcache.ConfigUidCache
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.solritix.pcs.SolriTixMemberYY as GuardGroupMemberInfo
import app.solritix.pcs.SolriTixTaskInfo
import app.solritix.pcs.SolriTixUserScoreChangeNotify
import app.solritix.listener.SolriTixInfoListener
import app.solritix.listener.RankComparator
import app.solritix.task.adapter.EmptyItemData
import app.solritix.task.adapter.GapScoreItemData
import app.solritix.task.adapter.TaskInfoItemData
import app.solritix.task.adapter.TaskItemData
import app.solritix.task.adapter.TaskSummaryItemData
import app.logging.Logger
import com.yy.huanju.solritix.SolriTixProtoHelper
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.apm.util.AppUtils2 as ResourceUtils
import app.util.toIntOrDefault
import app.ipc.client.ProtoSourceHelper
import sg.bigo.svcapi.PushCallBack

class TaskSubViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "TaskSubViewModel"
    }

    var uid = 0L
    /**
     * Must be set before updateList runs, since every pull and the push filter use it.
     */
    var groupId = 0L
    // 是否正在更新
    var isUpdating: Boolean = false
    /**
     * Replaced with a fresh list on each build, so the next build does not change the list already
     * posted.
     */
    var items: MutableList<TaskItemData> = arrayListOf()
    var taskListLiveData = MutableLiveData<List<TaskItemData>>()
    // 任务积分改变
    val userScoreChangeNotify = object : PushCallBack<SolriTixUserScoreChangeNotify>() {
        override fun onPush(notify: SolriTixUserScoreChangeNotify?) {
            Logger.e(TAG, "userScoreChangeNotify -> notify:$notify")
            notify ?: return
            // The non-zero check stops a push with roomId 0 from matching while groupId is still
            // 0.
            if (groupId == notify.roomId && notify.roomId != 0L) {
                if (notify.taskType == 4) {
                    // 获取任务信息
                    updateList()
                    EventCenter.publish(SolriTixInfoListener::class.java).onSolriTixInfoChange()
                }
            }
        }
    }

    // 获取任务信息: pulls the task list, assist task and score and posts the rows (also on a type-4 score push)
    fun updateList() {
                    viewModelScope.launch {
                        // A call made while a build is suspended in a pull returns at once, so
                        // that request is dropped, not queued.
                        if (isUpdating) {
                            return@launch
                        } else {
                            isUpdating = true
                            // The three pulls run one after another, each waiting for the one
                            // before it.
                            val list = getTaskInfoList()
                            val assist = getTaskAssist()
                            val score = getTaskScore()

                            items = arrayListOf()
                            items.add(EmptyItemData.INSTANCE)

                            val taskInfoItemList = list.map {
                                // Defaults are filled in only when icon, title and subTitle are
                                // all blank, and only for types 1 to 3; any other type keeps its
                                // blank fields. The task object itself is changed.
                                if (it.icon.
                                    isNullOrBlank() && it.title.isNullOrBlank() && it.subTitle.isNullOrBlank()) {
                                    when (it.taskType) {
                                        1 -> {
                                            it.icon = "res://com.yy.huanju/${R.drawable.guard_group_task_talk}"
                                            it.title = ResourceUtils.getString(R.string.guard_group_task_talk)
                                            it.subTitle = ResourceUtils.getString(R.string.guard_group_task_talk_title)
                                        }
                                        2 -> {
                                            it.icon = "res://com.yy.huanju/${R.drawable.guard_group_task_admire}"
                                            it.title = ResourceUtils.getString(R.string.guard_group_task_admire)
                                            it.subTitle = ResourceUtils.getString(R.string.guard_group_task_admire_title)
                                        }
                                        3 -> {
                                            it.icon = "res://com.yy.huanju/${R.drawable.guard_group_task_send_gift}"
                                            it.title = ResourceUtils.getString(R.string.guard_group_task_send_gift)
                                            it.subTitle = ResourceUtils.getString(R.string.guard_group_task_send_gift_title)
                                        }
                                    }
                                }
                                TaskInfoItemData(it)
                            }
                            items.addAll(taskInfoItemList)
                            assist?.let {
                                items.add(TaskSummaryItemData(it))
                            }
                            score?.let {
                                // A missing week_top becomes an empty string.
                                val week_top = it.extraInfo.get("week_top") ?: ""
                                val week_score = it.extraInfo.get("week_score").toString()
                                // Integer division drops the remainder, so a week_score of "1250"
                                // gives 12.
                                val scoreValue = if (week_score.isBlank()) 0 else week_score.toIntOrDefault(0) / 100
                                val week_upper_gap_score = it.extraInfo.get("week_upper_gap_score").toString()
                                val gapScore = if (week_upper_gap_score.isBlank()) 0 else week_upper_gap_score.toIntOrDefault(0) / 100

                                // Arguments go in the order top text, gap score, own score.
                                items.add(GapScoreItemData(week_top, gapScore, scoreValue))
                            }

                            postValue(taskListLiveData, items)
                            isUpdating = false
                        }
                    }
    }

    // 获取任务列表
    suspend fun getTaskInfoList(): MutableList<SolriTixTaskInfo> {
        val res = SolriTixProtoHelper.pullSolriTixTaskInfo(groupId)
        // A null response or a rescode other than 200 gives an empty list, so the screen still
        // gets its empty row and any assist or score rows.
        if (res == null) {
            return arrayListOf()
        } else if (res!!.rescode != 200) {
            return arrayListOf()
        } else {
            val taskList = res.taskList
            if (taskList.size > 1) {
                // Sorts the response's list in place, and that same list is returned.
                taskList.sortWith(RankComparator<SolriTixTaskInfo>())
            }
            return res.taskList
        }
    }

    // 获取守护团助力信息
    suspend fun getTaskAssist(): SolriTixTaskInfo? {
        val solriTixUserDeliverInfo = SolriTixProtoHelper.pullSolriTixAssistInfo(groupId)
        // Only a null response is treated as having no assist task.
        if (solriTixUserDeliverInfo != null) {
            return solriTixUserDeliverInfo.taskInfo
        }
        return null
    }

    // 获取任务积分
    suspend fun getTaskScore(): GuardGroupMemberInfo? {
        // The score is looked up for the logged-in user from ConfigUidCache.
        val myUid = ConfigUidCache.getInstance().uid
        val res = SolriTixProtoHelper.getSolriTixMemberInfo(groupId, myUid)
        val memberInfo: GuardGroupMemberInfo? = if (res != null) {
            // Null when the members map is null or has no entry for this uid.
            res.members?.get(myUid)
        } else {
            null
        }
        if (res != null) {
            // The member is returned only when the response's rescode is 200.
            if (res.rescode == 200) {
                return memberInfo
            }
        }
        return null
    }

    override fun onCleared() {
        super.onCleared()

        // After this, score pushes no longer reach updateList for this view model.
        ProtoSourceHelper.getInstance().unRegisterPush(userScoreChangeNotify)
    }
}
