package app.popup.newuser

import app.config.init.ConfigInitHelper
import app.core.MainThreadHandler
import app.crash.core.MiscUtils
import app.livestats.StatisManager
import app.logging.Logger
import app.popup.queue.GatedMainPopup
import app.popup.queue.PopupLifecycle
import app.room.session.RoomCreateCallback
import app.room.session.RoomSessionManager
import app.settings.LifecycleListener
import app.settings.SettingsProvider
import q.c.a.a.f.SettingsUpdateResult
import app.util.CommonUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.mainpopup.common.PopupPriority
import com.yy.huanju.mainpopup.report.NewUserReceptionStatReport
import java.util.Calendar
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.ownerLifecycleScope
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

/**
 * Gated main popup that, once settings are fetched, joins a reception room or a recommended one
 * depending on the configured switch.
 */
class NewUserReceptionPopup : GatedMainPopup() {

    var activity: BaseActivity<*>? = null

    override val name: String
        get() = "NewUserReceptionPopup"

    override val priority: PopupPriority
        get() = PopupPriority.NEW_USER_RECEPTION

    private val callbackHolder = PopupCloseListener()

    // Checks whether the current time lies between two "HH:mm:ss" times of today.
    fun isInTimeRange(startTime: String, endTime: String): Boolean {
        // Each string must have three colon-separated parts, otherwise indexing throws.
        val startParts = startTime.split(":")
        val startHour = MiscUtils.parseInt(startParts[0])
        val startMinute = MiscUtils.parseInt(startParts[1])
        val startSecond = MiscUtils.parseInt(startParts[2])
        val endParts = endTime.split(":")
        val endHour = MiscUtils.parseInt(endParts[0])
        val endMinute = MiscUtils.parseInt(endParts[1])
        val endSecond = MiscUtils.parseInt(endParts[2])
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar.set leaves the milliseconds of the current instant in place, so bounds carry
        // the current millisecond.
        val startCalendar = Calendar.getInstance()
        startCalendar.set(year, month, day, startHour, startMinute, startSecond)
        val startStamp = startCalendar.time
        Logger.info("NewUserReceptionPopup", "startStamp = $startStamp")
        val endCalendar = Calendar.getInstance()
        endCalendar.set(year, month, day, endHour, endMinute, endSecond)
        val endStamp = endCalendar.time
        Logger.info("NewUserReceptionPopup", "endStamp = $endStamp")
        val currentStamp = Calendar.getInstance().time
        Logger.info("NewUserReceptionPopup", "currentStamp = $currentStamp")
        // Both bounds are inclusive.
        return currentStamp in startStamp..endStamp
    }

    override fun showView(activity: BaseActivity<*>, popupCallback: PopupLifecycle) {
        callbackHolder.popupCallback = popupCallback
        // Before settings arrive the popup finishes now and registers a listener that calls onShow
        // once settings update.
        if (!ConfigInitHelper.settingsFetched) {
            popupCallback.onFinish()
            SettingsProvider.registerListener(callbackHolder, true)
            return
        }
        // Settings are present, so the listener registered on an earlier attempt is no longer
        // needed.
        SettingsProvider.listeners.remove(callbackHolder)
        // pendingPull is consumed here, so each arming allows at most one pull; later calls
        // cancel.
        if (pendingPull) {
            pendingPull = false
            val value =
                SettingsProvider.get(HelloAppConfigSettings::class.java).newUserReceptionSwitchV3
            // 2 pulls a reception room and 3 pulls a recommendation; any other value cancels the
            // popup.
            when (value) {
                2 -> {
                    // A finished or finishing activity cannot host the pull, so the popup is
                    // cancelled and the reason reported.
                    if (activity.isNotFinishedOrFinishing) {
                        this.activity = activity
                        // Tied to the activity's lifecycle scope, so the pull stops when the
                        // activity goes away.
                        ownerLifecycleScope(activity).launch { pull(popupCallback) }
                    } else {
                        popupCallback.cancel()
                        sendStat(
                            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2,
                            "0",
                            "0_4"
                        )
                    }
                }

                3 -> if (activity.isNotFinishedOrFinishing) {
                    this.activity = activity
                    ownerLifecycleScope(activity).launch { pullRecommend(popupCallback) }
                } else {
                    popupCallback.cancel()
                    sendStat(
                        NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2,
                        "1",
                        "0_4"
                    )
                }

                else -> popupCallback.cancel()
            }
        } else {
            popupCallback.cancel()
        }
    }

    private fun sendStat(
        report: NewUserReceptionStatReport,
        roomType: String?,
        failedRoomIdReason: String?
    ) {
        // The unknown-event report is never sent.
        if (report != NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_UNKNOWN_EVENT) {
            val map = LinkedHashMap<String, String>()
            map["action"] = report.action.toString()
            if (roomType != null) {
                map["room_type"] = roomType
            }
            if (failedRoomIdReason != null) {
                map["failed_room_id_reason"] = failedRoomIdReason
            }
            CommonUtils.concat("send stat : ", map)
            StatisManager.reportEvent("0100171", map)
        }
    }

    inner class PopupCloseListener : LifecycleListener {
        var popupCallback: PopupLifecycle? = null

        override fun onSettingsUpdate(result: SettingsUpdateResult) {
            popupCallback?.onShow()
        }
    }

    inner class ReceptionRoomListener(val popupCallback: PopupLifecycle) :
        RoomCreateCallback() {
        override fun onRoomJoined(
            resultCode: Int,
            roomId: Long,
            ownerId: Boolean,
            pathFrom: PathFrom,
            pathTo: PathTo,
            mainVideoType: Int,
        ) {
            // Unregisters itself so a later join does not fire this callback again.
            RoomSessionManager.getInstance().removeRoomStateListener(this)
            val cancelRunnable = CancelRunnable(this)
            val handler = MainThreadHandler.MainHandler
            // Cancellation is delayed one second after the room join is reported.
            handler.postDelayed(cancelRunnable, 1000L)
        }
    }
    companion object {
        /**
         * Shared across instances; it must be set for showView to attempt a pull.
         */
        var pendingPull = false
    }
}
