package app.brateza.countdown

import app.logging.Logger
import app.media.transfer.CountDownTimer2
import app.settings.SettingsProvider
import com.yy.huanju.config.HelloAppConfigSettings

/**
 * Local windows of the cross-room PK handshake, each as long as the friend-invite wait
 * (cross_room_pk_invite_friend_wait_time): the check countdown restarted when a check passes
 * (type 0 friend invite = invite timer, type 1 random match = match timer) and the confirm
 * countdown from this room's accepted confirm until the PK starts (pk timer). While one runs,
 * other invites and checks are answered busy; the server sends the timeout results itself.
 */
object BrateZaTimers {
    private const val TAG = "BrateZaTimers"

    private var inviteTimer: CountDownTimer2? = null
    private var matchTimer: CountDownTimer2? = null
    private var pkTimer: CountDownTimer2? = null

    val isInviteTimerRunning: Boolean
        get() = inviteTimer != null

    val isMatchTimerRunning: Boolean
        get() = matchTimer != null

    val isPkTimerRunning: Boolean
        get() = pkTimer != null

    fun startCheckCountDown(type: Int) {
        Logger.info(TAG, "startCheckCountDown type=$type")
        if (type == 0) {
            inviteTimer?.cancel()
            inviteTimer = newTimer { if (inviteTimer === it) inviteTimer = null }
            inviteTimer?.start()
        } else {
            matchTimer?.cancel()
            matchTimer = newTimer { if (matchTimer === it) matchTimer = null }
            matchTimer?.start()
        }
    }

    fun startConfirmTimerCountDown() {
        Logger.info(TAG, "startConfirmTimerCountDown")
        pkTimer?.cancel()
        pkTimer = newTimer { if (pkTimer === it) pkTimer = null }
        pkTimer?.start()
    }

    fun cancelConfirmCountDown() {
        Logger.info(TAG, "cancelConfirmCountDown")
        pkTimer?.cancel()
        pkTimer = null
    }

    private fun newTimer(onEnd: (CountDownTimer2) -> Unit): CountDownTimer2 {
        val seconds = SettingsProvider.get(HelloAppConfigSettings::class.java).roomPKInviteFriendWaitTime
        val timer = CountDownTimer2(seconds * 1000L)
        timer.listener = object : CountDownTimer2.NoOpTickListener() {
            override fun onTick(seconds: Int) {}

            override fun onFinish() {
                onEnd(timer)
            }
        }
        return timer
    }
}
