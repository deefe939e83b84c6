/*
 * Keeps at most one pending timed task per action string and schedules it as an exact
 * elapsed-realtime wakeup alarm that fires the task's pendingIntent. One shared receiver serves
 * every pending action. setTimingTask first cancels any earlier task with the same action, then
 * stores, registers and schedules the new one. cancelTask removes the entry and cancels its alarm,
 * and it unregisters the receiver once nothing is pending.
 */
package com.yy.huanju.chatroom.timingtask

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import androidx.collection.ArrayMap
import app.base.feature.addActionSafely
import q.y.a.room.timingtask.RoomTimingTask
import app.logging.Logger
import app.core.AppState
import app.core.BroadcastUtils

object RoomTimingTaskManager {

    private const val TAG = "RoomTimingTaskManager"

    /**
     * 用于存放等待的定时任务
     */
    private val pendingTasks: ArrayMap<String, RoomTimingTask?> = ArrayMap()

    private val mIntentFilter: IntentFilter by lazy {
        IntentFilter()
    }

    private val mTaskReceiver : RoomTimingTaskReceiver by lazy {
        RoomTimingTaskReceiver()
    }

    /**
     * 设置定时任务
     * @param task  需要执行的任务
     * @return  当前是否更新成功
     */
    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun setTimingTask(task: RoomTimingTask): Boolean{
        // The same action with the same trigger time counts as a duplicate: the existing alarm is
        // left as is and false is returned. A different trigger time falls through and
        // reschedules.
        pendingTasks[task.action]?.let {
            if (it.triggerTime == task.triggerTime){
                return false
            }
        }
        val triggerTime = task.triggerTime
        // A trigger time that has already passed is not scheduled. For example, triggerTime 1000
        // with elapsedRealtime 1500 runs the task at once, except for the
        // custom_avatar_box_expire_notify_task action, which is dropped. Both paths return false
        // and store nothing.
        if (triggerTime <= SystemClock.elapsedRealtime()) {
            if (!TextUtils.equals(task.action, "custom_avatar_box_expire_notify_task")) {
                task.run()
            }
            return false
        }

        cancelTask(task)   //对相同的任务先取消重复的任务

        pendingTasks[task.action] = task
        // The receiver is unregistered first so that the register call below applies the filter,
        // now holding the new action, to the same receiver instance.
        if (BroadcastUtils.mReceivers.contains(getTaskReceiver())) {
            BroadcastUtils.unregister(getTaskReceiver())
        }
        mIntentFilter.addActionSafely(task.action)
        BroadcastUtils.register(getTaskReceiver(), mIntentFilter)
        // A failure here is only logged: the task stays in pendingTasks and true is still
        // returned.
        try {
            val alarmManager =AppState.getContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarmManager?.run {
                // From API 23 the idle-allowed variant is used so the alarm can still fire during
                // Doze.
                if (Build.VERSION.SDK_INT >= 23) {
                    setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, task.pendingIntent)
                } else {
                    setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, task.pendingIntent)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "setTimingTask e=$e")
        }
        return true
    }

    @JvmStatic
    fun getTaskReceiver(): RoomTimingTaskReceiver {
        return mTaskReceiver
    }

    /**
     * 通过 Action 获取定时任务
     */
    @JvmStatic
    fun getTaskByAction(action: String): RoomTimingTask? {
        return pendingTasks.getOrDefault(action, null)
    }

    /**
     * 取消定时任务
     */
    @JvmStatic
    fun cancelTask(task: RoomTimingTask?) {
        // 用于将task从待定任务列表中移除
        if (task == null) {
            return
        }
        pendingTasks.remove(task.action)
        val alarmManager = AppState.getContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.run {
            cancel(task.pendingIntent)
        }
        // The receiver is unregistered only when the last pending task has been removed.
        if (pendingTasks.isEmpty()) {
            BroadcastUtils.unregister(getTaskReceiver())
        }
    }
}
