/*
 * Tracks one human-machine verification at a time in the shared currentStat, which startVerify
 * creates and the other methods fill in. updateVerifySwitchInfo, onTokenResult and stop write
 * fields straight into that object. reportCurrent and reportStopped refresh the connectivity flags
 * and hand the object to a SaveStatTask on the IO executor. submitAndClear queues a ClearStatTask,
 * hands the stat to a ReportStatTask, then drops it. initReporter runs RecoverStatTask once per
 * process.
 */
package com.yy.huanju.humanmachineverify.reporter

import app.core.DataConsumer
import app.core.LoginChecker
import app.soldezo.report.ClearStatTask
import app.soldezo.report.RecoverErrorConsumer
import app.soldezo.report.RecoverStatTask
import app.soldezo.report.ReportErrorConsumer
import app.soldezo.report.ReportStatTask
import app.soldezo.report.SaveStatTask
import app.threading.isLoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.kt.coroutine.AppDispatchers

object HMTechReporter {

    /**
     * initReporter sets this to false before scheduling, so a repeated call returns at once even
     * if the first task has not run yet.
     */
    @JvmField
    var pendingInit = true
    /**
     * Null means no verification is in progress; every updater goes through ?.let, so calls before
     * startVerify or after submitAndClear change nothing.
     */
    @JvmField
    var currentStat: HMVerifyStat? = null
    @JvmField
    var retryCount = 0

    @JvmField
    val coroutineScope = CoroutineScope(AppDispatchers.UI2 + SupervisorJob())

    fun initReporter() {
        if (!pendingInit) return
        pendingInit = false
        // Recover a previously saved stat on the IO thread
        val executors = AppExecutors.getInstance()
        // The last argument is a Throwable consumer; the cast makes RecoverErrorConsumer fit that
        // type.
        executors
            .execute(
                TaskType.IO,
                AppExecutors.RunnableTask(executors, RecoverStatTask.INSTANCE),
                null,
                RecoverErrorConsumer.INSTANCE as DataConsumer<Throwable>,
            )
    }

    /**
     * Clears the saved stat and reports the current one
     */
    fun submitAndClear() {
        val executors = AppExecutors.getInstance()
        // The clear task is queued even when currentStat is null.
        executors
            .execute(TaskType.IO, AppExecutors.RunnableTask(executors, ClearStatTask.INSTANCE), null, null)
        // ReportStatTask keeps its own reference to the stat, so clearing the field below does not
        // affect what it reports.
        currentStat?.let {
            val reportExecutors = AppExecutors.getInstance()
            reportExecutors
                .execute(
                    TaskType.IO,
                    AppExecutors.RunnableTask(reportExecutors, ReportStatTask(it)),
                    null,
                    ReportErrorConsumer.INSTANCE as DataConsumer<Throwable>
                )
            currentStat = null
        }
    }

    fun stop(reason: Int) {
        currentStat?.let {
            // These final values are written before submitAndClear so that the reported object
            // carries them.
            it.endTs = System.currentTimeMillis()
            it.isLinkdConnect = if (isLoggedIn()) 1 else 0
            it.networkState = if (LoginChecker.isNetworkAvailable()) 1 else 0
            it.stopReason = reason
        }
        submitAndClear()
    }

    /**
     * 获取 token 结果回调
     */
    fun onTokenResult(
        tokenResult: Int,
        token: String = "",
        passByServer: Boolean = false,
        cost: Long = -1,
        tokenResExtraInfo: String = ""
    ) {
        currentStat?.let {
            it.getTokenResult = tokenResult
            it.getTokenCost = cost
            it.getToken = token
            it.getTokenResExtraInfo = tokenResExtraInfo
            it.getTokenPassByServer = if (passByServer) 1 else 0
        }
        // Every token result is followed by a save.
        reportCurrent()
    }

    fun reportCurrent() {
        currentStat?.let {
            // The flags are read again on each save, so the saved copy shows the state at that
            // moment.
            it.isLinkdConnect = if (isLoggedIn()) 1 else 0
            it.networkState = if (LoginChecker.isNetworkAvailable()) 1 else 0
            AppExecutors.getInstance().post(TaskType.IO, SaveStatTask(it))
        }
    }

    @JvmStatic
    fun reportStopped(isFirstStartVerifySuccess: Boolean) {
        currentStat?.let {
            // True gives 14 and false gives 15. Unlike stop, this neither sets endTs nor submits,
            // so the stat stays current.
            it.stopReason = if (isFirstStartVerifySuccess) 14 else 15
            it.isLinkdConnect = if (isLoggedIn()) 1 else 0
            it.networkState = if (LoginChecker.isNetworkAvailable()) 1 else 0
            AppExecutors.getInstance().post(TaskType.IO, SaveStatTask(it))
        }
    }

    /**
     * Lets Java callers reach the singleton as a field.
     */
    @JvmField
    val instance: HMTechReporter = this

    /** Starts the stat of one verification. */
    fun startVerify(sessionId: String, verifyScene: Int, userId: String, businessScene: Int) {
        // Any earlier stat is replaced without being reported.
        currentStat = HMVerifyStat(
            sessionId = sessionId,
            scene = verifyScene,
            userId = userId,
            businessScene = businessScene,
            startTs = System.currentTimeMillis()
        )
    }

    /** Records the answer of the switch request (whether a check is needed) in the current stat. */
    fun updateVerifySwitchInfo(
        verifyKey: String,
        getSwitchResult: Int,
        startTime: Long,
        endTime: Long,
        errorCode: Int,
        errorMsg: String,
        seqId: String
    ) {
        currentStat?.let {
            it.replaceUserId = verifyKey
            it.getSwitchResult = getSwitchResult
            // For example, startTime 1200 and endTime 1500 give a cost of 300.
            it.getSwitchCost = endTime - startTime
            it.getSwitchResCode = errorCode
            it.getSwitchResDesc = errorMsg
            it.getSwitchSeqId = seqId
        }
    }

    fun report() {
        reportCurrent()
    }
}
