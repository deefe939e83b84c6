/*
 * Handles screen on/off broadcasts for the chat room: while the user is in a room, both events
 * update the room's screen-on stat and schedule a report, and screen-off also tries to bring up
 * LockScreenRoomActivity. The screen-off path runs a chain of early returns (not in room, setting
 * disabled, screen still interactive and unlocked), and most of them send a start-state report
 * with a reason code. On Android Q and later, a launch from the background goes through a
 * high-priority full-screen-intent notification with a fixed id. The notificationShown flag tells
 * a later direct launch whether that notification still needs cancelling.
 */
package com.yy.huanju.chatroom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.notification2.NotifyUtil
import app.misc.isScreenLocked
import app.media.transfer.NotificationPermissionUtil
import app.pref.Preferences
import app.room.session.RoomSessionManager
import q.y.a.n1.lockscreen.ActivityRegistry
import app.logging.Logger as AppLog
import com.draravik.chatroom.lockscreen.LockScreenRoomActivity
import com.yy.huanju.chatroom.lockscreen.LockScreenManager
import com.yy.huanju.chatroom.lockscreen.LockScreenReportStat
import com.yy.huanju.chatroom.lockscreen.report
import com.yy.huanju.commonView.BaseActivity
import dora.voice.changer.R
import app.core.AppState
import app.room.pkstat.RoomStatManager
import app.apm.util.AppUtils2 as ResourceUtils

class RoomScreenOnOffReceiver : BroadcastReceiver() {

    // 锁屏或屏幕已熄灭时才展示锁屏页
    private fun shouldShowLockScreen(): Boolean {
        // True when the keyguard reports locked or the device is not interactive. If the power
        // service cannot be cast to PowerManager, the elvis yields false, which is negated, so the
        // screen then counts as off.
        return (isScreenLocked
                || !((AppState.getContext().getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: false))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Read once for the stat updates in both branches; the lock-screen path reads it again
        // when it runs.
        val isInRoom = RoomSessionManager.getInstance().isInRoom

        // A null intent or any other action matches no branch, and the broadcast is ignored.
        when(intent?.action) {
            Intent.ACTION_SCREEN_OFF -> {
                AppLog.loge("RoomScreenOnOffReceiver", "onReceive ACTION_SCREEN_OFF, isInRoom:$isInRoom")
                if (isInRoom) {
                    // 0 marks the screen as off and the screen-on branch writes 1; each change
                    // only schedules a report rather than sending it here.
                    RoomStatManager.getInstance().currentStat.roomStat.isScreenOn = 0
                    RoomStatManager.getInstance().scheduleReport()
                }

                // 锁屏弹窗的逻辑
                LockScreenManager.apply {
                    // 已在房间
                    if (!RoomSessionManager.getInstance().isInRoom) {
                        // apply is inline, so each return in this block leaves onReceive itself,
                        // skipping the remaining checks and the launch.
                        AppLog.loge("LockScreenManager", "onScreenOff is not in room, ignore")
                        return
                    }

                    // 设置成关闭状态
                    if (!Preferences.appStatus.isLockScreenShowStatusOpen.getValue()) {
                        AppLog.loge("LockScreenManager", "onScreenOff lock screen show status is not open, ignore")
                        // Every start-state report uses stage "1": reason "2" means the user
                        // setting is off, "3" means the screen was still on and unlocked, and "1"
                        // means a launch was attempted.
                        LockScreenReportStat.ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE.report(
                            mapOf(
                                "stage" to "1",
                                "reason" to "2"
                            )
                        )
                        return
                    }

                    // 不满足设置锁屏条件
                    if (!shouldShowLockScreen()) {
                        AppLog.loge("LockScreenManager", "onScreenOff show LockScreen fail because screen is not off")
                        LockScreenReportStat.ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE.report(
                            mapOf(
                                "stage" to "1",
                                "reason" to "3"
                            )
                        )
                        return
                    }

                    // The application context is used for launching and notifying, not the
                    // receiver's context argument.
                    val appContext = AppState.getContext()

                    // On Q and later, the activity is started directly only when the app is
                    // visible or a registered LockScreenRoomActivity is still alive (not null,
                    // finishing or destroyed); otherwise a notification carries the launch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 兼容Android Q，使用fullScreenIntent实现锁屏弹窗
                        // 从而绕开Android Q以上禁止后台activity限制
                        if (!BaseActivity.isApplicationVisible()
                            && ActivityRegistry.activityMap[LockScreenRoomActivity::class.java]
                                .let { it == null || it.isFinishing || it.isDestroyed }
                        ) {
                            // Posted on channel j7 with high priority and auto-cancel, plus a 1000
                            // ms timeout so the notification removes itself after one second. The
                            // second argument, true, to setFullScreenIntent marks the full-screen
                            // intent as high priority.
                            NotificationCompat.Builder(appContext, appContext.getString(R.string.j7))
                                .setSmallIcon(NotifyUtil.getSmallIcon(appContext))
                                .setContentTitle(ResourceUtils.getString(R.string.ama))
                                .setContentText("")
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setAutoCancel(true)
                                .setTimeoutAfter(1000)
                                .setFullScreenIntent(
                                    PendingIntent.getActivity(
                                        appContext,
                                        0,
                                        Intent(appContext, LockScreenRoomActivity::class.java).apply {
                                            // NEW_TASK is required to start an activity from a
                                            // non-activity context, and CLEAR_TASK makes the
                                            // activity the root of a cleared task.
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        },
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                                    ),
                                    true,
                                ).build().let { notification ->
                                    AppLog.loge("LockScreenManager", "setFullScreenIntent notification")
                                    (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                                        ?.run {
                                            // The channel is created again before each post;
                                            // re-creating an existing channel id does not reset an
                                            // importance the user has changed.
                                            createNotificationChannel(
                                                NotificationChannel(
                                                    appContext.getString(R.string.j7),
                                                    ResourceUtils.getString(R.string.ama),
                                                    NotificationManager.IMPORTANCE_HIGH,
                                                ).apply {
                                                    description = ResourceUtils.getString(R.string.amq)
                                                },
                                            )
                                            // Any earlier notification with id 74561 is removed
                                            // before the new one is posted under the same id; the
                                            // direct-launch branch cancels by this id as well.
                                            cancel(74561)
                                            notify(74561, notification)
                                            // Set only when the NotificationManager cast
                                            // succeeded, so the flag stays false when nothing was
                                            // posted.
                                            notificationShown = true
                                        }
                                }

                            // notification_status is "1" only when the permission util returns
                            // state 1, otherwise "0"; dnd_mode is "1" when Do Not Disturb is on.
                            LockScreenReportStat.ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE.report(
                                mapOf(
                                    "stage" to "1",
                                    "reason" to "1",
                                    "notification_status" to if (NotificationPermissionUtil.getNotificationState(
                                            AppState.getContext()
                                        ) == 1
                                    ) "1" else "0",
                                    "dnd_mode" to if (isDndModeInAndroidQ(appContext)) "1" else "0"
                                )
                            )
                        } else {
                            // Reached when the app is visible or a live LockScreenRoomActivity is
                            // registered; this path sends no start-state report.
                            AppLog.loge("LockScreenRoomActivity", "startActivity SDK_INT bigger than android Q")
                            appContext.startActivity(
                                Intent(appContext, LockScreenRoomActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                },
                            )

                            // Removes the id-74561 notification left by an earlier notification
                            // launch and resets the flag, so later direct launches skip this step
                            // until a notification is posted again.
                            if (notificationShown) {
                                (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {
                                    createNotificationChannel(
                                        NotificationChannel(
                                            appContext.getString(R.string.j7),
                                            ResourceUtils.getString(R.string.ama),
                                            NotificationManager.IMPORTANCE_HIGH,
                                        ).apply {
                                            description = ResourceUtils.getString(R.string.amq)
                                        },
                                    )
                                    cancel(74561)
                                    notificationShown = false
                                }
                            }
                        }
                    } else {
                        // Below Q, the activity is started directly from the background with no
                        // visibility or existing-activity check.
                        AppLog.loge("LockScreenRoomActivity", "startActivity")

                        appContext.startActivity(
                            Intent(appContext, LockScreenRoomActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                        )

                        LockScreenReportStat.ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE.report(
                            mapOf(
                                "stage" to "1",
                                "reason" to "1"
                            )
                        )
                    }
                }
            }
            // Screen-on only updates the stat and schedules a report; it does not touch the
            // lock-screen activity or the notification.
            Intent.ACTION_SCREEN_ON -> {
                AppLog.loge("RoomScreenOnOffReceiver", "onReceive ACTION_SCREEN_ON, isInRoom:$isInRoom")
                if (isInRoom) {
                    RoomStatManager.getInstance().currentStat.roomStat.isScreenOn = 1
                    RoomStatManager.getInstance().scheduleReport()
                }
            }
        }
    }

    /**
     * Reads the global zen_mode setting, and any nonzero value counts as Do Not Disturb on. A
     * missing setting is logged and returns false, and releases before Q also return false.
     */
    private fun isDndModeInAndroidQ(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Settings.Global.getInt(context.contentResolver, "zen_mode") != 0
            } catch (e: Settings.SettingNotFoundException) {
                AppLog.logd("LockScreenManager", "isDndModeInAndroidQ exception:${e.message}")
                false
            }
        } else {
            false
        }
    }
}
