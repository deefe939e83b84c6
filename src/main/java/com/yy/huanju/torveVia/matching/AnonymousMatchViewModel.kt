/*
 * Drives the anonymous matching page: it starts and cancels matching through the MatchController
 * from ServiceLocator, runs a MatchConstants.TIMEOUT_MS countdown per round, and turns
 * MatchCallback events into LiveData for the page. init registers the view model with EventCenter
 * and releaseResources undoes that and stops the countdown, so the two bracket its use.
 * startMatching clears the last round's results and restarts the countdown; onMatchUpdate or
 * onMatchCancel stop it and publish success or timeout. otherUid and abnormalQuitDialogData,
 * filled by the abnormal-quit check, feed addBuddy.
 */
package com.yy.huanju.torveVia.matching

import android.os.IBinder
import app.AppUtils
import app.apm.util.AppUtils2
import app.contact.friends.FriendRequestSender
import app.notification2.LoginCallback
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP
import dora.voice.changer.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import anonymous.matching.MatchCountdownCallback
import q.y.a.z0.smallbgm.SmallBgmDownloader
import q.y.a.z0.smallbgm.SmallBgmRequest
import anonymous.matching2.MatchConstants
import anonymous.matching2.MatchController
import anonymous.matching2.MatchSession
import app.core.main.anonymous.matching.core.result.MatchCallback
import app.masked.pcs.MaskedMatchUp
import com.client.app.common.FrontBackSwitchListener
import app.logging.Logger
import app.media.transfer.CountDownTimer2
import app.callbacks.RennoRexUtils as CurrentUser
import com.yy.huanju.torveVia.matching.api.EMatchCancelReason
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator

class AnonymousMatchViewModel : BaseViewModel(),
    MatchCallback, FrontBackSwitchListener {
    
    internal var isMatching: Boolean = false
    /**
     * Set by isShowAbnormalQuitDialog and used as the target of addBuddy; 0 until that check
     * succeeds.
     */
    var otherUid: Int = 0
    var isAbnormalQuit: Boolean = false
    /**
     * Cancelled on match success, on match cancel and on release, and re-armed with the full
     * timeout by each startMatching.
     */
    internal var matchHelper: CountDownTimer2 = CountDownTimer2(MatchConstants.TIMEOUT_MS)
    /**
     * Filled once in init from the current match session; left unset when there is none.
     */
    val remainTimeEvent = SafeLiveData<Int>()
    val backgroundUrl: LiveData<String> = MutableLiveData<String>()
    @JvmField
    val matchTimeoutEvent = SafeLiveData<Boolean>()
    val matchSuccessEvent = SafeLiveData<MaskedMatchUp>()
    /**
     * BACKGROUND when the app goes to the background, ENTERROOM when onMatchStart arrives.
     */
    val cancelReasonEvent = SafeLiveData<EMatchCancelReason>()
    val bgmPath: LiveData<String> = MutableLiveData<String>()
    /**
     * The second element is read by addBuddy as the nickname for the request.
     */
    val abnormalQuitDialogData: LiveData<Pair<Boolean, String>> = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Set to true only when a friend request needs human verification.
     */
    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    val matchStatusData: LiveData<Pair<Boolean, Int>> = MutableLiveData<Pair<Boolean, Int>>()
    @JvmField
    val isWaitingVisible: LiveData<Boolean> = MutableLiveData<Boolean>()
    val statusVisible: LiveData<Boolean> = MutableLiveData<Boolean>()
    val bindPhoneEvent = SafeLiveData<Boolean>()
    /** (true, message id) while the friend request is being sent, (false, 0) once it has finished. */
    val addBuddyResult = SafeLiveData<Pair<Boolean, Int>>()

    override fun onFrontBackSwitch(state: Int) {
        // 0: switched to background
        if (state == 0) {
            // Any other state leaves the event untouched.
            cancelReasonEvent.value = EMatchCancelReason.BACKGROUND
        }
    }

    override fun onMatchUpdate(response: MaskedMatchUp) {
        Logger.e(TAG, "onAnonymousMatchSuccess, roomStatus = ${response.roomStatus}, " +
                "remainTime = ${response.remainTime}, map = ${response.sex}")

        // 匹配成功，取消计时
        matchHelper.cancel()
        matchSuccessEvent.value = response

        // 上报匹配成功
        TorveViaStatReport.ACTION_MATCH_SUCCESS.Builder(
            toUid = response.roomStatus.otherUid,
            matchId = response.roomStatus.matchId,
            dispatchId = response.roomStatus.dispatchId
        ).send()
    }

    override fun onMatchStart() {
        cancelReasonEvent.value = EMatchCancelReason.ENTERROOM
    }

    override fun onMatchCancel() {
        Logger.e(TAG, "onAnonymousMatchStartTimeout")
        // 匹配超时，取消计时
        matchHelper.cancel()
        matchTimeoutEvent.value = false
    }

    override fun onMatchError(code: Int?, message: String?) {
    }

    override fun onMatchResult(session: MatchSession) {
    }

    override fun init() {
        // Registration lets EventCenter deliver the MatchCallback and FrontBackSwitchListener
        // events; releaseResources removes it.
        addObserver(this)
        val session = ServiceLocator.get(MatchController::class.java)?.session
        if (session != null) {
            remainTimeEvent.value = session.remainingTimes
        }
    }

    override fun releaseResources() {
        matchHelper.cancel()
        // Dropping the listener releases the MatchCountdownCallback that holds this view model.
        matchHelper.listener = null
        removeObserver(this)
    }

    /**
     * 取消匹配
     */
    fun cancelMatching(reason: EMatchCancelReason, needUpToServer: Boolean) {
        // The controller's flag is cleared before either call, whichever path follows.
        ServiceLocator.get(MatchController::class.java)?.isMatching = false
        // true uses cancelMatch, false uses stopMatch; both receive the reason.
        if (needUpToServer) {
            ServiceLocator.get(MatchController::class.java)?.cancelMatch(reason)
        } else {
            ServiceLocator.get(MatchController::class.java)?.stopMatch(reason)
        }
    }

    fun downloadBGM() {
        SmallBgmDownloader.download(SmallBgmRequest(
            "https://media.example/ktv/1c1/2cDvEH.mp3", null,
            "蒙面交友匹配页背景音乐",
            794900, null, { path: Any? ->
            bgmPath.setLiveValue(path as String)
        }, 2))
    }

    /**
     * 开始匹配
     * @param needNotifyServer 是否通知服务端开始匹配
     */
    fun startMatching(needNotifyServer: Boolean) {
        ServiceLocator.get(MatchController::class.java)?.isMatching = true
        // Clearing both events keeps observers from reacting to a previous round's timeout or
        // success.
        matchTimeoutEvent.value = null
        matchSuccessEvent.value = null

        backgroundUrl.setLiveValue(
            AnonymousResourceUtil.getResource(
                key = CurrentUser.getUid(),
                value = CurrentUser.getGender()
            )
        )
        // Resetting the duration gives every round the full timeout.
        matchHelper.millisInFuture = MatchConstants.TIMEOUT_MS
        matchHelper.startWithListener(MatchCountdownCallback(this))
        if (needNotifyServer) {
            ServiceLocator.get(MatchController::class.java)?.onMatchSucceeded()
        }
    }

    /**
     * 添加上次异常退出时的对方为好友; whatever the result, the page goes on matching afterwards.
     */
    fun addBuddy() {
        // A user who has to bind a phone first gets the bind dialog and no request is sent.
        if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ADD_FRIEND)
            bindPhoneEvent.setValue(true)
            return
        }
        // Falls back to an empty nickname when the dialog data holds none.
        val nickname = abnormalQuitDialogData.value?.second ?: ""
        // Marks the request as in progress before it is sent; the callback clears it.
        addBuddyResult.setValue(Pair(true, R.string.a7v))
        FriendRequestSender.requestAddBuddyWithMessage(
                otherUid, nickname, CurrentUser.getRemoteText() ?: "", AppUtils2.getString2(R.string.bf), 3, AppUtils2.getString2(R.string.boi),
                object : LoginCallback {
                    // Every onResult is logged as a failure and clears the in-progress state
                    // before choosing verification or error handling.
                    override fun onResult(resCode: Int, info: String?) {
                        Logger.e(TAG, "add buddy failed, resCode = $resCode, errorInfo = $info")
                        addBuddyResult.setValue(Pair(false, 0))
                        // A request that needs human verification starts it through isLoading.
                        if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue().toInt()) {
                            isLoading.setLiveValue(true)
                        } else {
                            AppUtils.handleAddBuddyError(resCode)
                        }
                    }

                    // Completion clears the in-progress state as well.
                    override fun onCompleted() {
                        addBuddyResult.setValue(Pair(false, 0))
                    }

                    override fun asBinder(): IBinder? = null
                }
        )
    }

    fun setStatusVisible(visible: Boolean) {
        statusVisible.setLiveValue(visible)
    }

    companion object {
        /**
         * Used by the log lines here and in the abnormal-quit check.
         */
        const val TAG = "AnonymousMatchViewModel"
    }

}
