/*
 * Base menu item for leaving a room, supplying its text and icon plus leave-confirmation dialogs
 * shown through the ActivityHost. Every confirming path funnels into exitCurrentRoom. In
 * ChatRoomActivity that asks the room fragment's RoomExitContract to exit; in
 * AnonymousRoomActivity it shows the detain dialog. The quick-match helpers compare
 * SystemClock.elapsedRealtime with the session's last leave time and with preference limits given
 * in seconds to decide which dialog and stat report apply.
 */
package com.yy.huanju.component.topmenu.item

import android.os.SystemClock

import app.activity.host.ActivityHost
import app.apm.util.AppUtils2
import app.dorvotor.match.DorvoTorStatReport
import app.jaldevik.session.SessionState
import app.pref.Preferences
import q.y.a.t1.exit.RoomExitContract
import app.room.menu.item.RoomMenuItem
import app.room.session.RoomSessionManager
import com.draravik.torveVia.matchedroom.AnonymousRoomActivity
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.dorvotor.DorvoTorDataSource
import com.yy.huanju.widget.dialog.VoiceRoomLeaveDialog
import dora.voice.changer.R

abstract class ExitItem(val mActivityServiceWrapper: ActivityHost) : RoomMenuItem() {

    override fun textRes(): Int {
        return R.string.op
    }

    override fun drawableRes(): Int {
        return R.drawable.ba6
    }

    fun showVoiceLiveUserExitDialog(stayInRoomEnough: Boolean, hasSendGift: Boolean, enoughMicTime: Boolean) {
        // Both buttons exit the room; the show callback only reports which conditions held.
        mActivityServiceWrapper.showLeaveDialog(VoiceRoomLeaveDialog.Callbacks().apply {
            this.positive = {
                exitCurrentRoom()
            }
            this.negative = {
                exitCurrentRoom()
            }
            // Joins the indices of the true flags with underscores, e.g. stayInRoomEnough and
            // enoughMicTime true with hasSendGift false gives "0_2", and all false gives an empty
            // string.
            this.show = {
                var s = ""
                if (stayInRoomEnough) {
                    s += '0'
                }
                if (hasSendGift) {
                    if (s.isNotEmpty()) {
                        s += '_'
                    }
                    s += '1'
                }
                if (enoughMicTime) {
                    if (s.isNotEmpty()) {
                        s += '_'
                    }
                    s += '2'
                }
                ChatRoomStatReport.VOICE_LIVE_DIALOG_SHOW.reportVoiceLiveDialogShow(s)
            }
        })
    }

    /**
     * Under cover dialog. Quit underCover.
     */
    fun showUnderCoverExitDialog() {
        // The quit limit from SessionState is formatted into the message; only the positive action
        // exits, the negative action is null.
        mActivityServiceWrapper.showAlertWithText(
                0,
                AppUtils2.getFormattedString(R.string.c0y, SessionState.getQuitLimit()),
                R.string.c11,
                R.string.bxh,
                { exitCurrentRoom() },
                null
        )
    }

    fun exitCurrentRoom() {
        // Any other activity type makes this a no-op, as does a missing fragment, component or
        // exit contract.
        if (mActivityServiceWrapper.activity is ChatRoomActivity) {
            val currentRoomFragment = (mActivityServiceWrapper.activity as ChatRoomActivity).curChatRoomFragment
            val component = currentRoomFragment?.component
            if (component != null) {
                val roomExitContract: RoomExitContract? = component.get(RoomExitContract::class.java)
                roomExitContract?.exitRoomByUser()
            }
        } else if (mActivityServiceWrapper.activity is AnonymousRoomActivity) {
            (mActivityServiceWrapper.activity as AnonymousRoomActivity).showDetainDialog()
        }
    }

    /**
     * 是否在组队后的快速配对窗口内
     *
     * @return true，在窗口内；false，不在窗口内
     */
    fun isInQuickMatchWindow(): Boolean {
        // lastLeaveTimeMs is compared with SystemClock.elapsedRealtime, so it must share that
        // timebase; zero means no leave was recorded.
        val lastLeaveTimeElapsedREalTime = RoomSessionManager.getInstance().lastLeaveTimeMs

        // maxLeaveTime is in seconds; e.g. 60 gives 60000 ms, so a leave 30000 ms ago is inside
        // the window and one 60000 ms ago is not.
        val intervalElapsedRealTime = Preferences.gameMatch.maxLeaveTime.get() * 1000
        // Only room type 28 can be in the window; any other type, or no recorded leave, returns
        // false.
        if (RoomSessionManager.getInstance().currentRoomType != 28
            || lastLeaveTimeElapsedREalTime == 0L
            || SystemClock.elapsedRealtime() - lastLeaveTimeElapsedREalTime >= intervalElapsedRealTime
        ) {
            return false
        }

        return true
    }

    fun showMatchExitDialog() {
        val lastLeaveTimeElapsedREalTime = RoomSessionManager.getInstance().lastLeaveTimeMs
        // With no recorded leave time the user exits at once without a dialog.
        if (lastLeaveTimeElapsedREalTime == 0L) {
            exitCurrentRoom()
            return
        }

        val intervalElapsedRealTime = Preferences.gameMatch.minLeaveTime.get() * 1000
        // Within minLeaveTime seconds of the last leave (e.g. 10 gives 10000 ms), this dialog
        // offers staying, reported as windowAction 1, or leaving, reported as 0; past that, the
        // second dialog is shown.
        if (SystemClock.elapsedRealtime() - lastLeaveTimeElapsedREalTime < intervalElapsedRealTime) {
            mActivityServiceWrapper.showAlert(
                    R.string.by7,
                    R.string.bar,
                    R.string.bcj,
                    R.string.a2s,
                    {
                        DorvoTorStatReport(29, null).apply {
                            windowAction = 1
                        }.report()
                    },
                    {
                        exitCurrentRoom()

                        // 统计
                        DorvoTorStatReport(29, null).apply {
                            windowAction = 0
                        }.report()
                    }
            )
        } else {
            mActivityServiceWrapper.showAlert(
                    R.string.by7,
                    R.string.bat,
                    R.string.a2t,
                    R.string.bcl,
                    {
                        // Both buttons of this dialog leave the room; they differ only in this
                        // re-quick-match mark and in the reported windowAction.
                        DorvoTorDataSource.getInstance().markReQuickMatch()

                        // 统计
                        DorvoTorStatReport(30, null).apply {
                            windowAction = 1
                        }.report()

                        // 关闭自己
                        exitCurrentRoom()
                    },
                    {
                        // 统计
                        DorvoTorStatReport(30, null).apply {
                            windowAction = 0
                        }.report()

                        // 关闭自己
                        exitCurrentRoom()

                    }
            )
        }
    }

    /** Leave confirmation while the user is waiting in rob-sing; confirming leaves the room. */
    fun showRennoRexExitDialog() {
        mActivityServiceWrapper.showAlert(R.string.bg7, R.string.bg4, R.string.bg3, R.string.bg2, { exitCurrentRoom() }, null)
    }

    /** The room owner's leave confirmation; confirming leaves the room. */
    fun showOwnerExitDialog() {
        mActivityServiceWrapper.showAlert(R.string.pc, R.string.p_, R.string.pb, R.string.pa, { exitCurrentRoom() }, null)
    }
}
