/*
 * Fetches the task list for groupId, sorts it by order in place, converts it to task items, and
 * publishes them to _taskItems.
 */
package com.yy.huanju.solritix.room.dialog.taskinfo

import com.yy.huanju.solritix.SolriTixProtoHelper
import app.main.client.guard.toTaskItems
import app.main.client.guard.ui.room.task.GuardGroupTaskInfoViewModel

/**
 *  加载任务列表
 */
internal suspend fun GuardGroupTaskInfoViewModel.loadTaskList() {
    val taskListRes = SolriTixProtoHelper.fetchTaskList(groupId)

    // A null result or any code other than 200 returns early, so the previously published items
    // stay as they are.
    if (taskListRes == null || taskListRes.code != 200) {
        return
    }

    // 按 order 从小到大排序
    if (taskListRes.taskList.size > 1) {
        taskListRes.taskList.sortWith(TaskInfoOrderComparator())
    }

    val taskItems = taskListRes.taskList.toTaskItems()
    _taskItems.value = taskItems
}
