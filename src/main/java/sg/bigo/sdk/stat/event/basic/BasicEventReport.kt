/*
 * Reports basic lifecycle events (install or upgrade, register, login, Dau and custom events).
 * Each report is queued on the shared Scheduler and then handed to
 * StrategyManager.reportBasicEvent. Install detection compares the app version with a name and
 * code saved in a lazily opened PrefStore. A DauScheduler is started on every resume and calls
 * back into reportDau, which sends the current page through CommonEventReport before the Dau
 * event.
 */
package sg.bigo.sdk.stat.event.basic

import android.content.Context
import k0.a.x.h.cache.PrefStore
import app.stat.device.getAppVersionCode
import app.stat.device.getAppVersionName
import app.stat.core.log.LogHelper.info as logInfo
import sg.bigo.sdk.stat.Scheduler
import sg.bigo.sdk.stat.StrategyManager
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.event.Event
import sg.bigo.sdk.stat.event.basic.internal.DauEvent
import sg.bigo.sdk.stat.event.basic.internal.InstallEvent
import sg.bigo.sdk.stat.event.basic.internal.LoginEvent
import sg.bigo.sdk.stat.event.basic.internal.RegisterEvent
import sg.bigo.sdk.stat.event.common.CommonEventReport

internal class BasicEventReport(
    internal val context: Context,
    internal val mConfig: Config,
    private val mScheduler: Scheduler,
    internal val mStrategyManager: StrategyManager,
    internal val mCommonEventReport: CommonEventReport
) {
    /**
     * Opened on first use, so building a BasicEventReport touches no storage. If the store name or
     * the PREF_KEY_VERSION keys change, the saved values read as missing and an install is
     * reported again.
     */
    private val mPreferenceManager by lazy {
        PrefStore(context, mConfig, "stat_basic")
    }
    /**
     * The periodic action is reportDau, so every Dau the scheduler decides on is queued on
     * mScheduler like any other report.
     */
    internal val mDauScheduler: DauScheduler = DauScheduler(mStrategyManager, mScheduler) { reportDau() }

    fun reportInstall() = mScheduler.execute {
        val prefStore = mPreferenceManager
        val savedVersionName = prefStore.getValue("PREF_KEY_VERSION_NAME")
        val savedVersionNo = prefStore.getInt("PREF_KEY_VERSION_NO", -1)
        val currentVersionName = getAppVersionName(context)
        val currentVersionNo = getAppVersionCode(context)
        // A missing name, or a saved code of 0 or the -1 default, counts as not installed, so the
        // event goes out as a first install.
        val alreadyInstalled = savedVersionName.isNotEmpty() && savedVersionNo > 0
        // Example: saved 1.0/5 and current 1.1/6 give alreadyInstalled true and isSameVersion
        // false, so an upgrade is reported; saved and current 1.0/5 report nothing.
        val isSameVersion = currentVersionName == savedVersionName && currentVersionNo == savedVersionNo

        if (alreadyInstalled && isSameVersion) {
            logInfo {
                "No need reportInstall, current version: $currentVersionName($currentVersionNo), " +
                    "local version: $savedVersionName($savedVersionNo), " +
                    "alreadyInstalled: $alreadyInstalled, isSameVersion: $isSameVersion"
            }
        } else {
            val event = InstallEvent(mConfig.baseUri.install, alreadyInstalled)
            sendEvent(event)
            // reportDau queues its own task on mScheduler instead of running inline.
            reportDau()

            // new_install is "1" for a first install and "0" for an upgrade.
            mCommonEventReport.reportImmediately(
                "010101001",
                listOf(mapOf("new_install" to (if (alreadyInstalled) 0 else 1).toString()))
            )

            // A code of 0 is stored here but fails the > 0 test above, so it is reported again on
            // the next call; rejected values leave the old prefs in place.
            if (currentVersionName.isNotEmpty() && currentVersionNo >= 0) {
                mPreferenceManager.putValue("PREF_KEY_VERSION_NAME", currentVersionName)
                mPreferenceManager.putInt("PREF_KEY_VERSION_NO", currentVersionNo)
            } else {
                logInfo { "Cannot set version($currentVersionName/$currentVersionNo) to prefs" }
            }
        }
    }

    fun reportRegister(type: String) = mScheduler.execute {
        val event = RegisterEvent(mConfig.baseUri.register, type)
        sendEvent(event)
    }

    fun reportLogin(type: String) = mScheduler.execute {
        val event = LoginEvent(mConfig.baseUri.login, type)
        sendEvent(event)
    }

    /**
     * Custom events go to StrategyManager with 50, while sendEvent passes 100 for the built-in
     * events.
     */
    fun reportCustomEvent(event: Event) = mScheduler.execute {
        mStrategyManager.reportBasicEvent(event, 50)
    }

    /** Each resume makes sure the Dau schedule runs; it reports Dau at once when none is recent. */
    fun handleOnResume(isNewLaunch: Boolean) {
        logInfo { "handleOnResume, isNewLaunch: $isNewLaunch" }
        mDauScheduler.start()
    }

    fun reportDau() = mScheduler.execute {
        mCommonEventReport.reportCurrentPage(100)

        val dauEvent = DauEvent(mConfig.baseUri.dau)
        sendEvent(dauEvent)
    }

    internal fun sendEvent(event: FullBasicEvent) {
        mStrategyManager.reportBasicEvent(event, 100)
    }

    internal fun getPreferenceManager(): PrefStore {
        return mPreferenceManager
    }
}
