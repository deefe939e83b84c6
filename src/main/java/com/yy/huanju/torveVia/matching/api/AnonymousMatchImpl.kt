/*
 * Runs the entry, checks and lifecycle of anonymous matching. startMatch finds a usable activity
 * and, after a login check, calls innerCheckAndEnterMatchPage. That method walks a chain of gates;
 * each failing gate shows a picker, permission request or dialog and returns, and some dialogs log
 * out of a room and re-enter the chain. When all gates pass, onMatchSucceeded swaps any running
 * AnonymousMatchJob for a new one that carries matchSource and four interceptors. Outcomes arrive
 * through onMatchResult and onMatchError, while cancelMatch and stopMatch drop the job.
 */
package com.yy.huanju.torveVia.matching.api

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import com.draravik.torveVia.matching.AnonymousMatchActivity
import com.yy.huanju.torveVia.constants.ELineLeaveReason
import com.yy.huanju.torveVia.gender.GenderPickerDialog
import com.yy.huanju.torveVia.matching.api.interceptor.MatchConfirmPushInterceptor
import com.yy.huanju.torveVia.matching.api.interceptor.MatchReceiveAckInterceptor
import com.yy.huanju.torveVia.matching.api.interceptor.MatchResultInterceptor
import com.yy.huanju.torveVia.matching.api.interceptor.MatchSendReqInterceptor
import com.yy.huanju.torveVia.matching.api.job.AnonymousMatchJob
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.rennorex.utils.isCurrentUserWaiting
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.rennorex.utils.showRennoRexConfirmDialog as leaveRennoRex
import com.yy.huanju.undercover.UndercoverUtils
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3

import anonymous.matching2.MatchConstants
import anonymous.matching2.MatchController
import anonymous.matching2.MatchPermissionCallback
import anonymous.matching2.MatchSession
import anonymous.matching2.MatchStateListener
import app.core.main.anonymous.matching.core.result.MatchCallback
import app.anonymous.quiz.AnonymousQuizService
import app.masked.pcs.MaskedMatchUp
import anonymous.dating.stat.AnonymousStatManager
import app.callbacks.RennoRexUtils
import app.soldezo.HMVerifyLauncher
import app.logging.Logger
import app.jaldevik.session.SessionState
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.pref.Preferences
import app.room.session.RoomSessionHelper
import app.room.session.RoomSessionManager
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource.AnonymousMatchTrigger
import app.apm.util.AppUtils2.getString
import app.service.ServiceLocator

import dora.voice.changer.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.hello.room.impl.utils.LogoutReason
import sg.bigo.kt.coroutine.AppDispatchers

private const val TAG = "AnonymousMatchImpl"

/**
 * Acts as both the MatchController that starts and stops jobs and the MatchCallback that handles
 * their outcomes, so both sides share matchJob, matchSource and the alive flag.
 */
class AnonymousMatchImpl : MatchController, MatchCallback {

    /**
     * Current job, or null before the first start and after stopMatch; getSession reads its
     * matchParams, so it returns null whenever this is null.
     */
    private var matchJob: AnonymousMatchJob? = null

    /**
     * Last non-null source given to startMatch; onMatchSucceeded copies it into each new job's
     * matchParams.
     */
    private var matchSource: EMatchSource? = null

    /**
     * This flag is set only through setMatching. isMatching reports this flag, not
     * whether a job exists.
     */
    private var isAnonymousAlive = false

    override fun getSession(): MatchSession? {
        return matchJob?.matchParams
    }

    init {
        // Registers this instance as an observer when it is built, before any match call can
        // arrive.
        addObserver(this)
    }

    override fun startMatch(
        activity: Activity?,
        source: EMatchSource?,
        needCheckRecordPermission: Boolean
    ) {
        // A null source leaves the earlier value in place, so a job started later still carries
        // the last known source.
        if (source != null) {
            this.matchSource = source
            TorveViaStatReport.matchSource = source
        }
        // A deep-link activity is finished and swapped for the top alive activity; if that is not
        // a BaseActivity the result is null, and innerCheckAndEnterMatchPage stops with a warning.
        val baseActivity: BaseActivity<*>? = if (activity is DeepLinkWeihuiActivity) {
            activity.safeFinish()
            val topAliveActivity =
                RoomSessionHelper.getInstance().topAliveActivity as? BaseActivity<*>
            topAliveActivity
        } else {
            activity as? BaseActivity<*>
        }
        // The gate chain runs only inside the login-check callback.
        VisitorModeSupport.withLoginCheck(baseActivity, AnonymousMatchTrigger(source)) {
            innerCheckAndEnterMatchPage(baseActivity, source, needCheckRecordPermission)
        }
    }

    /**
     * 开启匹配逻辑，需要处理各个场景弹窗逻辑，各种授权，性别
     */
    fun innerCheckAndEnterMatchPage(
        baseActivity: BaseActivity<*>?,
        matchSource: EMatchSource? = null,
        needCheckRecordPermission: Boolean = true
    ) {
        // Every later gate shows UI on this activity, so a null or finishing activity ends the
        // flow before any check.
        if (baseActivity == null || baseActivity.isFinishedOrFinishing) {
            Logger.w(TAG, "match process stopped cus activity(${baseActivity?.hashCode()}) illegal")
            return
        }
        Logger.i(TAG, "join match from ${baseActivity.javaClass.canonicalName}")
        // region 性别检查
        if (RennoRexUtils.getCachedGender().let { it == -1 || it == 0 }) {
            val genderPicker = GenderPickerDialog.createDialog(matchSource)
            genderPicker.show(baseActivity.supportFragmentManager, null)
            TorveViaStatReport.GENDER_PICKER_DIALOG_EXPOSED.Builder().report()
            return
        }
        // endregion

        // region 录音权限校验
        if (needCheckRecordPermission && !RennoRexUtils.hasPermissionAt(baseActivity, 1004)) {
            Logger.i(TAG, "need record permission")
            val permissionRequest = PermissionRequest(baseActivity, 1004)
            permissionRequest.callback = MatchPermissionCallback(this, baseActivity)
            PermissionsManager.InstanceHolder.instance.request(baseActivity, permissionRequest)
            return
        }
        // endregion

        // region 绑定手机号拦截
        val bindPhoneMgr = BindPhoneInAppManager.getInstance()
        // Records stage 12 and marks the bind-phone scene before the dialog is shown, then stops
        // the flow.
        if (bindPhoneMgr.isNeedBindPhone) {
            Logger.i(TAG, "need bind phone")
            AnonymousStatManager.startStage(12)
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ANONYMOUS_MATCH)
            bindPhoneMgr.showBindPhoneDialog(baseActivity, null)
            return
        }
        // endregion

        // region 卧底房拦截
        if (SessionState.ready && SessionState.isTemplateEnabled()) {
            Logger.i(TAG, "need logout under cover")
            // On confirm, the room is left and the chain restarts with default arguments:
            // matchSource is null and the record check is back on, so every gate is checked again.
            UndercoverUtils.showUnderCoverConfirmDialog({
                val roomSessionMgr = RoomSessionManager.getInstance()
                roomSessionMgr.logoutRoom(LogoutReason.Normal)
                innerCheckAndEnterMatchPage(baseActivity)
            })
            return
        }
        // endregion

        // region 抢唱状态校验
        if (isRennoRexOpen && isCurrentUserWaiting()) {
            Logger.i(TAG, "need logout rob sing")
            // Same restart pattern as the undercover gate: logout, then a full re-run of the chain
            // with default arguments.
            leaveRennoRex({
                val roomSessionMgr = RoomSessionManager.getInstance()
                roomSessionMgr.logoutRoom(LogoutReason.Normal)
                innerCheckAndEnterMatchPage(baseActivity)
            })
            return
        }
        // endregion

        // region 正在聊天房
        if (RoomSessionManager.getInstance().isInRoom) {
            Logger.i(TAG, "need logout chat room")
            // The confirm action logs out and re-runs the chain; the cancel action only records
            // stage 13.
            CommonDialogV3.create(
                getString(R.string.cd),
                getString(R.string.c_),
                Gravity.CENTER,
                getString(R.string.ca),
                {
                    RoomSessionManager.getInstance()
                        .logoutRoom(LogoutReason.Normal)
                    innerCheckAndEnterMatchPage(baseActivity)
                },
                true,
                null,
                {
                    AnonymousStatManager.startStage(13)
                },
                true,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                false,
                null,
                true
            ).show(baseActivity.supportFragmentManager)
            return
        }
        // endregion

        // region 结束但未退出的语音房
        val quizService = ServiceLocator.get<AnonymousQuizService>(
            AnonymousQuizService::class.java
        )
        // A missing quiz service skips this gate. An ended quiz blocks matching until the user
        // confirms leaving that room.
        if (quizService != null && quizService.isQuizEnded()) {
            Logger.i(TAG, "need quit current anonymous room")
            CommonDialogV3.create(
                getString(R.string.bs),
                getString(R.string.c9),
                Gravity.CENTER,
                getString(R.string.c4),
                {
                    // The leave call runs on the UI dispatcher. Unlike the other gates, it does
                    // not re-enter the chain after leaving, so the user has to start the match
                    // again.
                    appScope.launch(AppDispatchers.ui) {
                        val result = ServiceLocator.get<AnonymousQuizService>(
                            AnonymousQuizService::class.java
                        )?.leaveAnonymousRoomSync2(
                            true,
                            ELineLeaveReason.RESTART_ANONYMOUS_MATCHING
                        )
                        // Shows the failure toast both when the leave returns false and when the
                        // service lookup gives null.
                        if (result != true) {
                            HelloToast.showToast(R.string.d6, 1)
                        }
                    }
                },
                true,
                getString(R.string.cb),
                {
                    AnonymousStatManager.startStage(14)
                },
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                false,
                null,
                true
            ).show(baseActivity.supportFragmentManager)
            return
        }
        // endregion

        baseActivity.showProgress()
        // Every gate has passed at this point, so this starts a new match job rather than
        // reporting a finished match. The progress shown just above is hidden later, in
        // onMatchResult or onMatchError.
        onMatchSucceeded()
    }

    /**
     * Reports a stat code chosen by the reason: 25, 23, 24 and 26 for STARTCHECK, INTERRUPT, USER
     * and ABNORMALQUITDIALOG. BACKGROUND, INTROLINK, ENTERROOM and MATCHDONE report nothing. It
     * then stops the job and clears the resource cache.
     */
    override fun cancelMatch(reason: EMatchCancelReason) {
        // 结束匹配打点，结束阶段随取消原因而定
        when (reason) {
            EMatchCancelReason.STARTCHECK -> {
                AnonymousStatManager.stopStatAndReport(0, 25)
            }
            EMatchCancelReason.BACKGROUND -> {
            }
            EMatchCancelReason.INTERRUPT -> {
                AnonymousStatManager.stopStatAndReport(0, 23)
            }
            EMatchCancelReason.USER -> {
                AnonymousStatManager.stopStatAndReport(0, 24)
            }
            EMatchCancelReason.ABNORMALQUITDIALOG -> {
                AnonymousStatManager.stopStatAndReport(0, 26)
            }
            EMatchCancelReason.INTROLINK, EMatchCancelReason.ENTERROOM -> {
            }
            EMatchCancelReason.MATCHDONE -> {
            }
        }
        appScope.launch(AppDispatchers.ui) {
            delay(2)
        }
        // The job is cancelled with reason.desc before the shared resource cache is emptied.
        stopMatch(reason)
        AnonymousResourceUtil.resourceCache.clear()
    }

    override fun onMatchError(errCode: Int?, errMsg: String?) {
        // If no BaseActivity is on top, the method returns before hiding the progress that
        // innerCheckAndEnterMatchPage showed.
        val topActivity: BaseActivity<*>? = getActiveActivity()
        if (topActivity == null) {
            Logger.w(TAG, "cannot find active activity!")
            return
        }
        topActivity.hideProgress()
        // Fixed codes pick fixed reactions. 401 launches verification with MatchStateListener, 402
        // shows a dialog, and 404 and 405 show their own toasts. Any other code shows errMsg, or a
        // generic string when errMsg is null or empty.
        if (errCode == 401) {
            HMVerifyLauncher.startVerify(
                10,
                3,
                topActivity,
                "",
                MatchStateListener.INSTANCE
            )
        } else if (errCode == 402) {
            val message = getString(R.string.cc)
            val confirm = getString(R.string.c5)
            CommonDialogV3.create(
                null,
                message,
                Gravity.CENTER,
                confirm,
                null,
                true,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                {
                    // The 402 dialog's dismiss action finishes the top activity only when it is a
                    // deep-link activity.
                    if (topActivity is DeepLinkWeihuiActivity) {
                        topActivity.safeFinish()
                    }
                },
                false,
                null,
                true
            ).show(topActivity.supportFragmentManager)
        } else if (errCode == 404) {
            HelloToast.showToast(R.string.c6)
        } else if (errCode == 405) {
            HelloToast.showToast(R.string.c7)
        } else if (errMsg.isNullOrEmpty()) {
            HelloToast.showToast(R.string.ce)
        } else {
            HelloToast.showToast(errMsg)
        }
    }

    override fun onMatchStart() {
    }

    override fun onMatchResult(result: MatchSession) {
        // Writes the session's timeout into the shared MatchConstants.TIMEOUT_MS, so code that
        // reads that constant picks up this value from here on.
        MatchConstants.TIMEOUT_MS = result.matchTimeOut

        TorveViaStatReport.ACTION_START_MATCH.Builder().report()

        val activity = RoomSessionHelper.getInstance().topAliveActivity
        val baseActivity: BaseActivity<*>? = activity as? BaseActivity<*>
        // Progress is hidden before the alive check, so it goes away even when no page is opened.
        baseActivity?.hideProgress()
        Logger.i(TAG, "onAnonymousMatchAllowed, isAnonymousAlive:$isAnonymousAlive")
        // When setMatching(true) was called earlier, the result only reports and hides progress,
        // and no second match page is started.
        if (isAnonymousAlive) {
            return
        }
        // A null top activity means no page is opened, and nothing else is logged.
        activity?.startActivity(Intent(activity, AnonymousMatchActivity::class.java))
    }

    override fun onMatchCancel() {
    }

    override fun onMatchUpdate(result: MaskedMatchUp) {
    }

    private fun getActiveActivity(): BaseActivity<*>? {
        val activity = RoomSessionHelper.getInstance().topAliveActivity
        return activity as? BaseActivity<*>
    }

    override fun getToken(): String {
        // The token is the stored priority-gender preference, read fresh on every call.
        return Preferences.gameMatch.priorityGender.get()
    }

    override fun getMatchId(): String {
        val token = getToken()
        // An empty token falls back to a string chosen by cached gender. For example, an empty
        // token with gender 2 returns R.string.dn, and gender 0 or -1 returns R.string.dl.
        if (token.isEmpty()) {
            return when (RennoRexUtils.getCachedGender()) {
                1 -> getString(R.string.dm)
                2 -> getString(R.string.dn)
                else -> getString(R.string.dl)
            }
        }
        return token
    }

    /**
     * This is the only writer of the flag that isMatching reports and that onMatchResult checks.
     */
    override fun setMatching(isAlive: Boolean) {
        Logger.i(TAG, "updateAnonymousMatchAlive, isAlive:$isAlive")
        isAnonymousAlive = isAlive
    }

    override fun isMatching(): Boolean {
        return isAnonymousAlive
    }

    /**
     * A null job is allowed, in which case nothing is cancelled; no stat is reported here, unlike
     * in cancelMatch.
     */
    override fun stopMatch(reason: EMatchCancelReason) {
        matchJob?.cancel(reason.desc)
        matchJob = null
    }

    override fun onMatchSucceeded() {
        // A running job is stopped with STARTCHECK through stopMatch, so none of cancelMatch's
        // stat reporting or cache clearing happens for it.
        if (matchJob?.running == true) {
            stopMatch(EMatchCancelReason.STARTCHECK)
        }
        // The new job is marked running before start, so a later call here sees it and replaces
        // it. The four interceptors are appended to its list in this order: send request, confirm
        // push, receive ack, result.
        val matchJob = AnonymousMatchJob().apply {
            matchParams.matchSource = matchSource
            running = true
            val definedInterceptors = interceptors
            definedInterceptors.add(MatchSendReqInterceptor())
            definedInterceptors.add(MatchConfirmPushInterceptor())
            definedInterceptors.add(MatchReceiveAckInterceptor())
            definedInterceptors.add(MatchResultInterceptor())
        }
        // The stat session and timer begin before the job starts, so the stages the job records
        // fall inside this session.
        AnonymousStatManager.startStatSession()
        AnonymousStatManager.startTimer()
        matchJob.start()
        // The field is set only after start returns, so getSession gives the old value, or null,
        // until then.
        this.matchJob = matchJob
    }
}
