/*
 * Handles the actions sent from an update-download failure notification. A retry action reuses or
 * creates the update manager's download task, passes it on with the NETWORK task type, and reports
 * a retry event with a zero duration. A fail action brings this app's own task back to the front
 * when the app is resumed. moveAppToFront chooses how to look up tasks by SDK level: app tasks on
 * API 23 and above, gated on privacy consent, and running tasks on older releases. Both paths stop
 * at the first task whose top activity belongs to this package.
 */
package com.draravik.settings.update

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.client.main.SystemApiHelper
import app.logging.Logger
import q.y.a.privacy.PrivacyState
import q.y.a.privacy.PrivacyUtils
import app.update.UpdateManager
import solrilin.DebugNotifier
import app.util.CommonUtils
import com.yy.huanju.settings.update.UpdateDownloadReport
import app.core.AppState
import k0.a.k.crash.ExceptionReporter
import app.livestats.StatisManager
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import java.util.ArrayList

/**
 * 更新下载失败通知的操作监听器
 */
class DownloadOperationReceiver : BroadcastReceiver() {

    /**
     * Returns at once unless AppState.resumed is set, so calling it while the app is in the
     * background moves nothing.
     */
    fun moveAppToFront(context: Context) {
        val osSdk = Build.VERSION.SDK_INT
        if (!AppState.resumed) {
            return
        }

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // API 23 and above reads this app's own task list; older levels fall back to the
        // running-task helper below.
        if (osSdk >= 23) {

            val agreedCache = PrivacyState.agreed
            // Task list is only read after the user has agreed to the privacy policy
            val appTasks: List<ActivityManager.AppTask> = if (!PrivacyUtils.hasAgreed()) {
                val exception = IllegalAccessException("agree not yet! ActivityManager.getAppTasks()")
                // In debug builds the consent exception is thrown to the caller. Release builds
                // log and report it, then carry on with an empty list, so no task is moved.
                if (AppState.debug) {
                    throw exception
                }
                Logger.w("huanju-privacy", "agree not yet! ActivityManager.getAppTasks()")
                ExceptionReporter.reportJavaException(exception, false, null)
                ArrayList()
            } else {
                activityManager.appTasks
            }

            for (item in appTasks) {
                val topActivityPkg = item.taskInfo?.topActivity?.packageName
                if (topActivityPkg == context.packageName) {
                    // From API 29 the task is moved by taskId, and only when it is marked running.
                    // Earlier levels use the id field with no running check.
                    if (osSdk >= 29) {
                        val taskInfo = item.taskInfo
                        if (taskInfo != null && taskInfo.isRunning) {
                            val activityManagerTaskInfo = (item.taskInfo ?: return)
                            activityManager.moveTaskToFront(activityManagerTaskInfo.taskId, 0)
                        }
                    } else {
                        val taskInfo = item.taskInfo
                        if (taskInfo != null) {
                            activityManager.moveTaskToFront(taskInfo.id, 0)
                        }
                    }
                    // Stops after the first task of this package even when nothing was moved, for
                    // example a task on API 29 that is not running.
                    return
                }
            }
        } else {
            // Asks for at most 100 running tasks and casts the result to RunningTaskInfo entries.
            for (runningTask in SystemApiHelper.getRunningTasks(activityManager, 100) as List<ActivityManager.RunningTaskInfo>) {
                if (runningTask.topActivity?.packageName == context.packageName) {
                    activityManager.moveTaskToFront(runningTask.id, 0)
                    return
                }
            }
        }

    }

    override fun onReceive(context: Context, intent: Intent) {

        when (intent.action) {
            "settings.update.ACTION_DOWNLOAD_RETRY" -> {
                val updateManager = UpdateManager.getInstance(context)
                // An existing download task is reused, so repeated retries do not create a second
                // task object.
                if (updateManager.downloadTask == null) {
                    updateManager.downloadTask = updateManager.DownloadTask()
                }
                AppExecutors.k().f(TaskType.NETWORK, updateManager.downloadTask)

                val report = UpdateDownloadReport.DOWNLOAD_RETRY
                // Retries always report a duration of 0.
                val duration = 0L
                val map = LinkedHashMap<String, String>()
                map["action"] = report.action.toString()
                map["duration"] = duration.toString()
                val mapDesc = "map: $map"
                StatisManager.instance.reportEvent("0310060", map)
            }
            "action.hello.FAIL_TO_CURRENT"-> {
                // Any exception raised while moving the task, including the consent exception
                // thrown in debug builds, is caught and logged here so the receiver does not
                // crash.
                try{
                    if (AppState.resumed) {
                        Logger.e(
                            "DownloadOperationReceiver",
                            "download fail, app is foreground, jump to current page."
                        )
                        moveAppToFront(context)
                    } else {
                        Logger.e(
                            "DownloadOperationReceiver",
                            "download fail, app is foreground, do nothing."
                        )
                    }
                } catch (e: Exception) {
                    CommonUtils.logExceptionStr("download fail, error:", e,"DownloadOperationReceiver")
                }
            }
        }

    }

}
