/*
 * Runs the same install or upgrade check as BasicEventReport.reportInstall as a standalone task.
 * It reads the version prefs, config, context and CommonEventReport through the report's internal
 * members, and reports an install plus a Dau when the stored version is missing or differs.
 */
package sg.bigo.sdk.stat.event.basic

import app.stat.device.getAppVersionCode
import app.stat.device.getAppVersionName
import app.stat.core.log.LogHelper.info as logInfo
import sg.bigo.sdk.stat.event.basic.internal.InstallEvent

internal class BasicEventReportReportInstall1(private val report: BasicEventReport) : Function0<kotlin.Unit> {
    override fun invoke() {
        // The first getPreferenceManager call opens the lazy "stat_basic" store.
        val prefStore = report.getPreferenceManager()
        val savedVersionName = prefStore.getValue("PREF_KEY_VERSION_NAME")
        val savedVersionNo = prefStore.getInt("PREF_KEY_VERSION_NO", -1)
        val currentVersionName = getAppVersionName(report.context)
        val currentVersionNo = getAppVersionCode(report.context)
        // A saved code of 0 or the -1 default counts as no prior install.
        val alreadyInstalled = savedVersionName.isNotEmpty() && savedVersionNo > 0
        val isSameVersion = currentVersionName == savedVersionName && currentVersionNo == savedVersionNo

        if (alreadyInstalled && isSameVersion) {
           logInfo {
                "No need reportInstall, current version: $currentVersionName($currentVersionNo), " +
                    "local version: $savedVersionName($savedVersionNo), " +
                    "alreadyInstalled: $alreadyInstalled, isSameVersion: $isSameVersion"
            }
        } else {
            val event = InstallEvent(report.mConfig.baseUri.install, alreadyInstalled)
            report.sendEvent(event)
            // Queues a separate Dau task on the report's scheduler.
            report.reportDau()

            report.mCommonEventReport.reportImmediately(
                "010101001",
                listOf(mapOf("new_install" to (if (alreadyInstalled) 0 else 1).toString()))
            )

            // A code of 0 is stored but fails the > 0 test next time, so it is reported again.
            if (currentVersionName.isNotEmpty() && currentVersionNo >= 0) {
                report.getPreferenceManager().putValue("PREF_KEY_VERSION_NAME", currentVersionName)
                report.getPreferenceManager().putInt("PREF_KEY_VERSION_NO", currentVersionNo)
            } else {
                logInfo { "Cannot set version($currentVersionName/$currentVersionNo) to prefs" }
            }
        }
    }
}
