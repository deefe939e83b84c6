/*
 * Shows a full-screen dialog that lets the user accept or refuse an incoming random match invite,
 * with a checkbox for the forbid-random-PK switch. Creating the view loads the switch state from
 * BrateZaRepository, registers on the default EventBus, starts a shared countdown in
 * CountDownTimerHolder, picks the invite from PkNotifyManager or BrateZaSessionState, and then
 * clears BrateZaSessionState. Accepting and refusing both sync the switch, send the answer through
 * PkDataSource, report a choice stat, stop the shared timer and dismiss. PkSlot events update the
 * refuse countdown and refuse automatically at zero, and onDestroy unregisters and stops the
 * timer.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.CommonUtils as SharedCalls
import app.settings.SettingsProvider
import app.numeric.service.VelteNorPresenter
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.brateza.event.PkSlot
import app.brateza.countdown.CountDownTimerHolder
import app.brateza.countdown.BrateZaOperateTips
import app.brateza.countdown.BrateZaSessionState
import app.brateza.countdown.MatchCountDownListener
import app.room.pk.proto.RoomPkInvite
import app.brateza.model.BrateZaRepository
import app.brateza.model.PkDataSource
import app.media.transfer.CountDownTimer2
import dora.voice.changer.R
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.jaldevik.template.brateza.listener.PkNotifyManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.Reporter
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiveRandomMatchDialog : SafeDialogFragment() {

    /**
     * Last switch state loaded from the repository, as a boolean; checkNeedRefusePkRequest
     * compares the checkbox against it so the switch is sent only when the user changed it.
     */
    private var isChecked: Boolean = false
    /**
     * Raw switch value sent as forcePassivityRoom in choice reports; it stays SWITCH_OFF until the
     * repository callback arrives.
     */
    private var forbidRandomStatus = SWITCH_OFF
    /**
     * Invite being answered, set in initPkInviteData; when it is null, accept and reject send 0
     * for both the session id and the room id.
     */
    private var processingRoomPkInvite: RoomPkInvite? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, dora.voice.changer.R.style.hk)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // With the dialog non-cancelable, it closes through the accept and refuse paths or the
        // countdown rather than the back key.
        this.isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView: View = inflater.inflate(dora.voice.changer.R.layout.jw, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog or its window is missing, the method returns here, so the buttons are not
        // wired and no exposure report is sent.
        val dialog: Dialog = dialog ?: return
        val window: Window = dialog.window ?: return
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Accept path order: save the switch, stop a running game, send the acceptance, report,
        // stop the timer, then dismiss without waiting for the result.
        requireView().findViewById<Button>(R.id.acceptBtn).setOnClickListener {
            checkNeedRefusePkRequest()
            checkNeedExitVelteNor()
            ServiceLocator.get(PkDataSource::class.java)?.observeResult(
                processingRoomPkInvite?.sessionId ?: 0L, processingRoomPkInvite?.fromRoomId ?: 0L
            ) {
                // A null result code does nothing.
                it?.let { code ->
                    // 7: the other side cancelled the random match request
                    if (code == 7) {
                        Logger.e(TAG, "random user cancel request")
                        HelloToast.showResToast(dora.voice.changer.R.string.y2)
                        resetState()
                    } else {
                        BrateZaOperateTips.showOperateResult(code, "op_accept_random_match")
                        // 200: success
                        if (code == 200) {
                            Logger.e(TAG, "acceptPkRequest suc")
                        }
                    }
                }
            }

            // isToFollowUp is 1 for accept and 0 in the refuse report.
            BrateZaStatReport.INVITED_DIALOG_CHOOSE.Reporter(
                rid = RoomSessionManager.getInstance().currentRoomId,
                inviteType = 1,
                forcePassivityRoom = forbidRandomStatus,
                pairRoom = processingRoomPkInvite?.fromRoomId,
                isToFollowUp = 1,
                sessionId = processingRoomPkInvite?.sessionId
            ).report()

            // The listener is dropped before cancelling, and the holder is nulled so no later code
            // finds this timer; the refuse path and onDestroy repeat the same three steps.
            CountDownTimerHolder.matchCountDownTimer?.run {
                listener = null
                cancel()
            }
            CountDownTimerHolder.matchCountDownTimer = null

            this.dismissAllowingStateLoss()
        }
        requireView().findViewById<Button>(R.id.refuseBtn).setOnClickListener {
            refusePKRequest()
        }

        // onViewCreated runs before this method, so processingRoomPkInvite is already chosen when
        // the exposure is reported.
        BrateZaStatReport.INVITED_DIALOG_EXPOSURED.Reporter(
            rid = RoomSessionManager.getInstance().currentRoomId,
            inviteType = 1,
            pairRoom = processingRoomPkInvite?.fromRoomId,
            sessionId = processingRoomPkInvite?.sessionId
        ).report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the switch state asynchronously; the checkbox updates when the callback arrives.
        refreshData()
        // Lets refreshNegativeButtonText receive PkSlot on the main thread; unregistering happens
        // in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)

        val curTime = System.currentTimeMillis() / 1000
        // Remaining wait in seconds: with a wait setting of 30 and lastTime 10, rTime is 20. When
        // lastTime is 30 or more, including when pkSessionId is 0 and lastTime equals the current
        // epoch seconds, the full 30 is used.
        val lastTime = curTime - BrateZaSessionState.pkSessionId
        Logger.e("InviteManager", " hasEffectiveInvite last time is: $lastTime")
        val rTime = if (lastTime < SettingsProvider.get(HelloAppConfigSettings::class.java).roomPKInviteFriendWaitTime) {
            val curTime = System.currentTimeMillis() / 1000
            val lastTime = curTime - BrateZaSessionState.pkSessionId
            val rTime = SettingsProvider.get(HelloAppConfigSettings::class.java).roomPKInviteFriendWaitTime - lastTime
            Logger.e("InviteManager", "getEffectiveInviteTime rest time is: $rTime")
            rTime
        } else {
            SettingsProvider.get(HelloAppConfigSettings::class.java).roomPKInviteFriendWaitTime.toLong()
        }

        // Converts seconds to milliseconds; 20 seconds gives a 20000 ms timer.
        val timer = CountDownTimer2(rTime * 1000)
        // Kept in the shared holder so the accept, refuse and destroy paths can stop it.
        CountDownTimerHolder.matchCountDownTimer = timer
        timer.startWithListener(MatchCountDownListener())

        // Must run before the clearing below, because it reads both pkSessionId and pkSessionInfo.
        initPkInviteData()

        // Cleared so that later reads of the session state do not pick up this invite again.
        BrateZaSessionState.pkSessionInfo = null
        BrateZaSessionState.pkSessionId = 0L
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        CountDownTimerHolder.matchCountDownTimer?.run {
            listener = null
            cancel()
        }
        CountDownTimerHolder.matchCountDownTimer = null
    }

    private fun checkNeedExitVelteNor() {
        // Posts a shutdown action on the default EventBus only while the game reports it is
        // running.
        if (ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning() == true) {
            SharedCalls.postActionEvent("action_shut_down_numeric_game", EventBus.getDefault())
        }
    }

    private fun checkNeedRefusePkRequest() {
        // Example: if the loaded state was SWITCH_OFF and the user ticked the box, SWITCH_ON is
        // sent; the result is only logged, and isChecked is not updated.
        if (isChecked != requireView().findViewById<CheckBox>(R.id.checkBtn).isChecked) {
            ServiceLocator.get(BrateZaRepository::class.java)?.switchForbidRandomPk(
                if (requireView().findViewById<CheckBox>(R.id.checkBtn).isChecked) SWITCH_ON else SWITCH_OFF
            ) {
                Logger.e(TAG, "checkNeedRefusePkRequest update state $it")
            }
        }
    }

    private fun updateForbidRandomStatus(status: Int) {
        forbidRandomStatus = status
        isChecked = status == SWITCH_ON
        // view is null if the callback arrives after the view is gone; the safe call then skips
        // the checkbox but still keeps the fields.
        view?.findViewById<CheckBox>(R.id.checkBtn)?.isChecked = isChecked
    }

    private fun refreshData() {
        ServiceLocator.get(BrateZaRepository::class.java)?.isForbidRandomPk {
            // A null status is ignored, so the fields keep their defaults.
            it?.let {
                updateForbidRandomStatus(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNegativeButtonText(winningStreak: PkSlot) {
        // Only the slot with index 1 drives this dialog; its count is the remaining seconds shown
        // on the refuse button.
        if (1 == winningStreak.index) {
            view?.findViewById<Button>(R.id.refuseBtn)?.let {
                it.text = AppUtils.getFormattedString(dora.voice.changer.R.string.yn, winningStreak.count)
            }

            // the countdown has run out: refuse automatically
            if (winningStreak.count == 0) {
                refusePKRequest()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun resetState() {
        // Clears the stage held by BrateZaSessionManager after a cancelled or refused match.
        BrateZaSessionManager.pkStageInfo.resetStage(null)
    }

    private fun refusePKRequest() {
        // Refuse path: the same steps as accept, but it sends a rejection, reports isToFollowUp 0
        // and does not stop a running game.
        checkNeedRefusePkRequest()
        ServiceLocator.get(PkDataSource::class.java)?.rejectPKRequest(
            processingRoomPkInvite?.sessionId ?: 0L, processingRoomPkInvite?.fromRoomId ?: 0L
        ) {
            // Unlike accept, a result of 200 here also resets the stage.
            it?.let { code ->
                if (code == 7) {
                    Logger.e(TAG, "random user cancel request")
                    resetState()
                } else {
                    BrateZaOperateTips.showOperateResult(code, "op_refuse_random_match")
                    if (code == 200) {
                        Logger.e(TAG, "refusePKRequest suc")
                        resetState()
                    }
                }
            }
        }

        BrateZaStatReport.INVITED_DIALOG_CHOOSE.Reporter(
            rid = RoomSessionManager.getInstance().currentRoomId,
            inviteType = 1,
            forcePassivityRoom = forbidRandomStatus,
            pairRoom = processingRoomPkInvite?.fromRoomId,
            isToFollowUp = 0,
            sessionId = processingRoomPkInvite?.sessionId
        ).report()

        CountDownTimerHolder.matchCountDownTimer?.run {
            listener = null
            cancel()
        }
        CountDownTimerHolder.matchCountDownTimer = null

        this.dismissAllowingStateLoss()
    }

    private fun initPkInviteData() {
        // Chooses the invite: with no pending invite, or a pending invite whose sessionId is 0,
        // the stored pkSessionInfo is used, and it may be null. Otherwise the pending invite is
        // used, unless the stored session is still within the wait time and pkSessionInfo has type
        // 1, in which case pkSessionInfo wins.
        val pendingInvite: RoomPkInvite? = PkNotifyManager.pendingInviteResponse
        processingRoomPkInvite = if (pendingInvite != null) {
            val sessionId = pendingInvite.sessionId
            if (sessionId != 0L) {
                val curTime = System.currentTimeMillis()/1000
                val lastTime = curTime -BrateZaSessionState.pkSessionId
                Logger.e("InviteManager"," hasEffectiveInvite last time is: $lastTime")
                if (lastTime < SettingsProvider.get(HelloAppConfigSettings::class.java).roomPKInviteFriendWaitTime) {
                    val pkSessionInfo = BrateZaSessionState.pkSessionInfo
                    if (pkSessionInfo!=null && pkSessionInfo.type == 1){
                        Logger.e(TAG,"hit the InviteManager")
                        // This expression is the value of the branch, and so becomes
                        // processingRoomPkInvite.
                        BrateZaSessionState.pkSessionInfo

                    }else{
                        pendingInvite
                    }
                } else {
                    pendingInvite
                }
            } else {
                Logger.e(TAG, "hit the InviteManager")
                BrateZaSessionState.pkSessionInfo
            }
        } else {
            Logger.e(TAG, "hit the InviteManager")
            BrateZaSessionState.pkSessionInfo
        }

        Logger.e(TAG, "handle processingRoomPkInvite: $processingRoomPkInvite")
    }

    companion object {

        const val TAG = "ReceiveRandomMatchDialog"
        const val SWITCH_ON = 1
        const val SWITCH_OFF = 0

        @JvmStatic
        fun show(activity: FragmentActivity) {
            if (activity.isFinishing) {
                return
            }
            val dialog = ReceiveRandomMatchDialog()
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
