/*
 * Runs a one-to-one game invitation flow for a screen by listening to game-lab callbacks through a
 * GameRequester that is registered when the component is built. When the current opponent (opUid
 * in GLDataSource) sends an invite, or when our own invite fails because one is already pending,
 * it shows a countdown dialog whose buttons send accept or refuse requests. Accepting shows
 * loading on the GameView, with a 5-second fallback that hides it again. A valid match notify
 * opens GameActivity and finishes the view. The dialog, timer, messageInfo and gameId are shared
 * across callbacks, resetState clears the dialog and timer, and cancel releases everything.
 */
package com.yy.huanju.contactinfo.display.game

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.draravik.gamelab.view.activity.GameActivity
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.gamelab.model.GLDataSource
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.logging.Logger
import app.core.ToastUtil
import app.lib.client.timer.CountDownTimerHelper
import app.lib.client.ui.game.view.GameView
import app.lib.client.gamelab.listener.GameResultListener
import app.lib.client.gamelab.request.GameRequester
import app.room.session.RoomSessionManager
import app.lib.client.gift.GiftUtils
import app.lib.proto.game.lab.GameCheckUserStateNotify
import app.lib.proto.game.lab.GameInviteNotify
import app.lib.proto.game.lab.GameMatchedNotify
import app.lib.proto.game.lab.GameMessageInfo
import arch.common.lifecycle.scope.api.Cancelable
import arch.common.lifecycle.scope.api.LifecycleHelper
import java.util.HashMap

/**
 * Implements GameResultListener to receive invite, match and state results, and Cancelable so init
 * can bind it to the given lifecycle.
 */
class One2OneGameComponent(
        private val lifecycle: Lifecycle,
        private val context: Context,
        private var view: GameView?
) : GameResultListener, Cancelable {

    /**
     * Bound to the main looper, so loadingTimeoutTask always runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val TAG = "One2OneGameComponent"

    private val gameRequester: GameRequester = GameRequester(this)

    private var dataSource: GLDataSource = GLDataSource.getInstance()

    init {
        // GameRequester gets this component as its listener; cancel undoes this registration with
        // unregister.
        gameRequester.register()
        LifecycleHelper.bindLifecycle(this, lifecycle)
    }

    var dialog: CommonDialogV3? = null

    private var countDownTimer: CountDownTimerHelper? = null

    private var messageInfo: GameMessageInfo? = null

    /**
     * Id of the game in the current invite, or of the one being accepted; onUpdateStateNotify
     * drops notifications for any other id. Stays 0 until an invite arrives.
     */
    var gameId = 0L

    //倒计时是否结束，结束后 [onUpdateStateNotify] 不再提示toast
    var countdownFinished = false


    /**
     * Dismisses only a dialog that is showing and logs any failure. The reference is cleared in
     * every case, so later dialog?. calls do nothing.
     */
    private fun dismissDialog() {
        try {
            val d = dialog
            if (d != null && d.isShowing)
                dialog?.dismissAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            Logger.warn(TAG, "dismiss:" + e.message)
        }
        dialog = null
    }

    /**
     * Clears view first so later callbacks cannot touch a gone screen, then stops callbacks, the
     * loading timeout, the countdown and the dialog.
     */
    override fun cancel() {
        view = null
        gameRequester.unregister()
        handler.removeCallbacks(loadingTimeoutTask)
        countDownTimer?.cancel()
        dismissDialog()
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        // Leaves the loading state and loadingTimeoutTask alone; callers that need those handle
        // them separately.
        dismissDialog()
        countDownTimer?.cancel()
    }


    /**
     * 处理邀请信息
     */
    private fun showInviteDialog(content: String, btnText: String) {
        // Keeps at most one dialog open; the dismiss callback passed below clears the field when
        // the user closes it.
        dismissDialog()
        dialog = CommonDialogV3.newInstance(
                null, content, 17, btnText, null, true, null, null, false, null, false,
                null, null, null, false, null, true, { dialog = null }, true, null, true
        )
    }

    /**
     * 展示弹窗
     */
    private fun showDialog() {
        // The dialog is shown only when context is a BaseActivity; otherwise it is built but never
        // displayed.
        val activity: FragmentActivity? = context as? BaseActivity<*>
        activity?.let {
            dialog?.show((context as BaseActivity<*>).supportFragmentManager)
        }
    }


    override fun onAcceptResult() {
        resetState()
    }

    override fun onCancelResult() {
        resetState()
    }

    override fun onGLCheckUserStateNotify(res: GameCheckUserStateNotify?) {
        if (res != null) {
            // Acknowledges every non-null check with a fixed 0 as the last argument.
            GiftUtils.ackCheckUserState(
                res.mSeqId, res.mGameId, res.mUid, 0
            )
        }

    }

    override fun onGLInviteNotify(res: GameInviteNotify?) {
        val opUid = dataSource.gameInfo.opUid
        // Looks only at the first message, and ignores invites that do not come from the current
        // opponent.
        if (res == null || res.mMessageInfos == null || res.mMessageInfos[0] == null || opUid != res.mMessageInfos[0].mFromUid) {
            return
        }
        // isAtLeast(INITIALIZED) is false only in DESTROYED, so invites are ignored once the
        // lifecycle is destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            return
        }
        messageInfo = res.mMessageInfos[0]
        gameId = messageInfo?.mGameId ?:0L
        // Only type 2 opens a dialog; other types still overwrite messageInfo and gameId above.
        when (res.mMessageInfos[0].mMsgType) {
            //邀请弹窗
            2 -> {
                val content = context.getString(R.string.a_s, res.mMessageInfos[0].mLocalGameName)
                val sendBtnText = context.getString(R.string.a_w)
                showInviteDialog(content, sendBtnText)
                countdownFinished = false //进入时需要重置
                // Converts seconds to milliseconds: an expiry of 15 gives 15000, and a missing
                // messageInfo gives 0.
                val endTime =  (messageInfo?.mExpireSeconds?.toLong() ?: 0L) * 1000
                // Reuses an existing timer across invites; setDuration applies the new length and
                // the listener is replaced each time.
                val timer = countDownTimer ?: CountDownTimerHelper(endTime)
                countDownTimer = timer
                timer.setDuration(endTime.toInt())
                        timer.listener = object : CountDownTimerHelper.Listener {
                            override fun onFinish() {
                                dismissDialog()
                                // Marks that the countdown has ended, which stops
                                // onUpdateStateNotify from showing the a_t toast.
                                countdownFinished = true
                            }
                            override fun onTick(millisUntilFinished: Int) {
                                dialog?.let {
                                    it.updatePositiveText(
                                            context.getString(
                                                    R.string.a2,
                                                    millisUntilFinished.toInt()
                                            )
                                    )
                                }
                            }
                        }
                timer.start()

                // Refuse stops the countdown and sends a refuse for the sender uid, game type and
                // game id of the stored message.
                dialog?.setOnNegative {
                    val map = HashMap<String, String>(1)
                    countDownTimer?.cancel()
                    messageInfo?.let {
                        gameRequester.refuseInvite(
                            it.mFromUid, it.mGameType, it.mGameId
                        )
                        map["game_name"] = it.mLocalGameName
                    }
                }

                // Accept shows loading and schedules a 5000 ms hide in case no match or state
                // notify arrives, then sends the accept request.
                dialog?.setOnPositive {
                    val map = HashMap<String, String>(1)
                    countDownTimer?.cancel()
                    view?.showLoading()
                    handler.postDelayed(loadingTimeoutTask, 5000)
                    messageInfo?.let {
                        gameRequester.acceptInvite(
                            it.mFromUid, it.mGameType, it.mGameId
                        )
                        gameId = it.mGameId
                        map["game_name"] = it.mLocalGameName
                    }
                }

                //展示
                showDialog()
            }
        }
    }

    override fun onInviteResult(resCode: Int, messageInfo: GameMessageInfo?) {
        when (resCode) {
            200 -> {

            }
            // 204 only shows the a_l toast.
            204 -> {
                showToast(R.string.a_l)
            }
            205 -> {
                //已经被邀请,弹邀请框
                Logger.error(TAG, "GameLabResCode.GAME_LAB_ALREADY_INVITED messageInfo : $messageInfo")
                // Without message details no dialog can be built, so the generic failure toast a_o
                // is shown instead.
                if (messageInfo == null) {
                    showToast(R.string.a_o)
                    return
                }
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    return
                }
                this.messageInfo = messageInfo
                val content = context.getString(R.string.a_s, messageInfo.mLocalGameName)
                val sendBtnText = context.getString(R.string.a_w)
                // Builds the same dialog as onGLInviteNotify but from the passed message.
                // countdownFinished is not reset here, and onFinish below does not set it.
                showInviteDialog(content, sendBtnText)
                val endTime =  messageInfo.mExpireSeconds.toLong() * 1000
                val timer = countDownTimer ?: CountDownTimerHelper(endTime)
                countDownTimer = timer
                timer.setDuration(endTime.toInt())
                timer.listener = object :
                        CountDownTimerHelper.Listener {
                    override fun onFinish() {
                        dismissDialog()
                    }

                    override fun onTick(millisUntilFinished: Int) {
                        dialog?.let {
                            it.updatePositiveText(
                                    context.getString(
                                            R.string.a2,
                                            millisUntilFinished
                                    )
                            )
                        }
                    }
                }
                timer.start()
                // Unlike the invite path, the request uses the captured parameter, so it does not
                // depend on this.messageInfo changing later.
                dialog?.setOnPositive {
                    val map = HashMap<String, String>(1)
                    countDownTimer?.cancel()
                    gameRequester.acceptInvite(
                            messageInfo.mFromUid, messageInfo.mGameType, messageInfo.mGameId
                    )
                    gameId = messageInfo.mGameId
                    view?.showLoading()
                    handler.postDelayed(loadingTimeoutTask, 5000)
                    this.messageInfo?.let {
                        map["game_name"] = it.mLocalGameName?: ""
                    }
                }
                dialog?.setOnNegative {
                    val map = HashMap<String, String>(1)
                    countDownTimer?.cancel()
                    gameRequester.refuseInvite(
                            messageInfo.mFromUid, messageInfo.mGameType, messageInfo.mGameId
                    )
                    this.messageInfo?.let {
                        map["game_name"] = it.mLocalGameName?: ""
                    }
                }
                showDialog()
            }
            else -> {
                // Any code other than 200, 204 or 205 ends up here and shows a_o.
                if (resCode != 200) {
                    showToast(R.string.a_o)
                }
            }
        }
    }

    override fun onMatchedNotify(res: GameMatchedNotify?) {
        // Loading and its timeout are cleared for every notify, even one that is rejected just
        // below.
        view?.hideLoading()
        handler.removeCallbacks(loadingTimeoutTask)
        // A match counts only when it is with the current opponent and its status is 1.
        if (res == null || res.mMatchedUid != dataSource.gameInfo.opUid || res.mMatchStatus != 1) {
            //没有收到合法的匹配
            return
        }
        //收到成功匹配，开始跳转
        val startGameIntent = Intent()
        startGameIntent.setClass(context, GameActivity::class.java)
        context.startActivity(startGameIntent)
        // The match is cancelled in GLDataSource after GameActivity starts; then the dialog and
        // timer are reset and the view is finished.
        GLDataSource.getInstance().cancelMatch(res.mMatchId, res.mMatchInfo)
        resetState()
        view?.finishView()
    }

    override fun onRefuseResult() {
        resetState()
    }

    /**
     * Handles state updates for the tracked game only. For a type-1 message with state 2 or 3, it
     * shows a_u and leaves the room. For state 8, it shows gr. Both of these return without
     * resetting. Any other state shows a_t unless the countdown has ended, then resets. For
     * example, state 5 after the countdown has finished resets with no toast.
     */
    override fun onUpdateStateNotify(gameId: Long, state: Int) {
        if (this.gameId != gameId) {
            return
        }
        view?.hideLoading()
        handler.removeCallbacks(loadingTimeoutTask)
        if (this.messageInfo?.mMsgType == 1 && (state == 2 || state == 3)) {
            showToast(R.string.a_u)
            RoomSessionManager.getInstance().exitRoom()
            return
        }
        if (state == 8) {
            showToast(R.string.gr)
            return
        }
        if (!countdownFinished) {
            showToast(R.string.a_t)
        }
        resetState()
    }


    /**
     * Public so it can be posted and removed as the same instance; it only hides the loading view,
     * if there still is one.
     */
    val loadingTimeoutTask = Runnable {
        view?.hideLoading()
    }

    /**
     * Shows every message as a short toast by resource id.
     */
    private fun showToast(resId: Int) {
        ToastUtil.show(resId, Toast.LENGTH_SHORT)
    }

}
