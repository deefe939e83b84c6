/*
 * Decides when to prefetch the first page of the room diversion list and publishes the result.
 * requestFirstPage resets an expired pull mode to 0, then passes the switch, in-flight and
 * freshness checks before launching a job on appScope. That job can wait three seconds, rechecks
 * whether the current room is blocked, and fetches the list. On resCode 0 it stores the result in
 * firstPageResult and publishes it to RoomListCallback listeners through EventCenter. Code outside
 * this object reads isFetching.
 */
package com.yy.huanju.component.feed.entrance

import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import q.y.a.t1.funroomentrance.roomlist.RoomListCallback
import app.logging.Logger
import app.settings.SettingsProvider
import com.yy.huanju.config.HelloAppConfigSettings
import app.pref.Preferences
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.TemplateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import fenvivo.`HroomListOuterClass$PullDiversionListRes` as PullDiversionListRes

object CalvaViaEntranceManager {
    var firstPageResult: PullDiversionListRes? = null
    var isFetching = false

    var fetchJob: Job? = null

    var lastFetchTime: Long? = null
    var lastReason = ""
    /**
     * Loaded from session preferences when the object is first used; setPullMode keeps this field
     * and the preference in step.
     */
    var pullMode = Preferences.sessionPrefs.pullModePref.get()
        private set
    /**
     * This value is the reference point for every expiry check; it is loaded from preferences here
     * and never written in this object.
     */
    var lastUpdateTime = Preferences.sessionPrefs.lastUpdateTimePref.get()

    /**
     * Mode 1 refreshes after three days, mode 2 after fourteen, and any other mode always
     * refreshes.
     */
    fun shouldRefresh(): Boolean = when (pullMode) {
        1 -> isShortExpired()
        2 -> isLongExpired()
        else -> true
    }

    fun isRoomBlocked(): Boolean {
        return !isSwitchOn()
                || ProtoHelper.isVoiceRoom()
                || ProtoHelper.isNormalRoom()
                || RoomSessionManager.getInstance().getRoomEntity()?.isLocked == true
                || TemplateManager.isStateThree()
                || TemplateManager.isStateTwo()
    }

    /**
     * Returns the first matching label in its own order, which checks the lock last, or allPass
     * when no block applies.
     */
    fun getBlockReason() = when {
        !isSwitchOn() -> "switchOff"
        ProtoHelper.isVoiceRoom() -> "isVoiceRoom"
        ProtoHelper.isNormalRoom() -> "isNormalRoom"
        TemplateManager.isStateThree() -> "isRennoRex"
        TemplateManager.isStateTwo() -> "isUnderCover"
        RoomSessionManager.getInstance().getRoomEntity()?.isLocked == true -> "isLocked"
        else -> "allPass"
    }

    fun requestFirstPage(needDelay: Boolean) {
        // 时效模式检查
        when (pullMode) {
            // Mode 1 drops to 0 after seven days. With lastUpdateTime ten days old, pullMode
            // becomes 0 and shouldRefresh then returns true.
            1 -> if (System.currentTimeMillis() - lastUpdateTime > 7 * 24 * 60 * 60 * 1000L)
                setPullMode(0)

            2 -> if (isLongExpired()) setPullMode(0)
        }
        if (!isSwitchOn()) return
        // 防重保护
        if (isFetching) {
            return
        }

        if (!shouldRefresh()) return

        isFetching = true
        fetchJob?.cancel()
        fetchJob = appScope.launch(AppDispatchers.UI2) {
            if (needDelay) { delay(3000) }
            // Checked inside the job, so it sees the room state after the optional delay.
            // isFetching must be cleared on this early exit, or the guard above would reject every
            // later request.
            if (isRoomBlocked()) {
                isFetching = false
                return@launch
            }
            val map = mutableMapOf<String, String>()
            val result = getDiversionList(10, map)
            // Cleared before the result is inspected, so a failed or null response also ends the
            // fetch.
            isFetching = false
            if (result?.resCode == 0) {
                val count = result.roomListList.size
                firstPageResult = result

                EventCenter.publish(RoomListCallback::class.java).onRoomListLoaded(result.roomListList)
            } else {
                Logger.info("CalvaVia-EntranceManager", "prefetch failed resCode=" + result?.resCode)
            }
        }
    }

    fun setPullMode(mode: Int) {
        Preferences.sessionPrefs.pullModePref.set(mode)
        pullMode = mode
    }

    fun isLongExpired(): Boolean {
        val twoWeeksMs = 14 * 24 * 60 * 60 * 1000L
        return System.currentTimeMillis() - lastUpdateTime > twoWeeksMs
    }

    fun isShortExpired(): Boolean {
        val threeDaysMs = 3 * 24 * 60 * 60 * 1000L
        return System.currentTimeMillis() - lastUpdateTime > threeDaysMs
    }

    /** The slide feed and its entrance follow the server switch for dragging between rooms. */
    fun isSwitchOn(): Boolean =
        SettingsProvider.get(HelloAppConfigSettings::class.java).getDragSwitchRoomEnable()

    /** In a blocked room the entrance is hidden; the reason is logged. */
    fun handleRoomBlocked() {
        Logger.info("CalvaVia-EntranceManager", "room blocked: " + getBlockReason())
    }
}
