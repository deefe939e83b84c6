/*
 * Once per main-process run on Android 11 and later, folds new system exit records into a saved
 * tally and sends it at most once per calendar day. The saved ProcessExitHistory is read from the
 * JNI crash prefs as JSON. Records newer than its stored timestamps are counted by reason for each
 * process group. On a new day each non-empty group goes out as one stats event and the counts
 * reset. The history, with its moved timestamps, is written back on every run, so records already
 * counted are skipped later.
 */
package sg.bigo.crashreporter

import app.download2.DateUtils2
import android.app.ApplicationExitInfo
import android.os.Build
import android.util.Log
import app.apm.util.AppUtils
import app.core.AppVersion2 as PackageUtils
import app.core.ProcessNameUtils
import app.crash.ProcessExitHistory
import app.crash.config.ReportConfig
import app.crash.core.MiscUtils
import app.livestats.StatisManager
import com.google.gson.Gson
import app.logging.Logger
import me.weishu.reflection.Reflection
import java.util.Calendar

internal class CheckExitInfoTask(val config: ReportConfig.ConfigListener?) : Runnable {
    override fun run() {
        val sdkInt = Build.VERSION.SDK_INT

        // Other processes return at once, so only the main process reads or writes the stored
        // record.
        if (!ProcessNameUtils.isMainProcess(ProcessNameUtils.currentProcessName())) return

        if (sdkInt >= 30) {
            // <editor-fold desc="prepare params">
            try {
                // This runs before latestRecords is first read below, whose lazy load reads
                // non-public ApplicationExitInfo members by reflection; a failure here is only
                // printed.
                val unseal = Reflection.unseal(AppUtils.getContext())
                Log.w("DDAI", "Reflection.unseal = $unseal")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If the stored JSON is absent or fails to parse, the exception is swallowed and this
            // empty history stays in use.
            var history = ProcessExitHistory()

            MiscUtils.getJniCrashPrefs().getString("sys_exit_info_record", "")?.let { json ->
                Log.w("DDAI", "getRecord>> $json")
                try {
                    val type = RecordType().type
                    history = Gson().fromJson<ProcessExitHistory>(json, type)
                } catch (e: Exception) {
                    // an unreadable record is replaced by a fresh one
                }
            }

            // The list is loaded once per process and cached, so a repeat run in the same process
            // sees the same entries; the stored timestamps stop them being counted twice.
            val exitRecords = SystemExitInfoUtil.latestRecords.value
            // New maxima go into locals while the filters compare against the stored values, so
            // list order does not matter. Example: stored latestMain 100 and main records at 150,
            // 120 and 90 count two of them and end at 150.
            var latestRecordTimeM = history.latestMain
            var latestRecordTimeO = history.latestOther

            if (sdkInt >= 30) {
                for (record in exitRecords) {
                    // A main record's name starts with the package name and has no colon; other
                    // names ending in :service form the second group, and all remaining records
                    // are ignored.
                    if (record.processName.startsWith(PackageUtils.getPackageName())
                        && !record.processName.contains(":")
                        && record.exitTimestamp > history.latestMain
                    ) {
                        if (record.exitTimestamp > latestRecordTimeM) {
                            latestRecordTimeM = record.exitTimestamp
                        }
                        history.processNameMain = record.processName
                        val map = history.historyMain
                        if (sdkInt >= 24) {
                            // Each counted record adds one to its r_ key, and REASON_OTHER records
                            // also add one to their sr_ key, so totalMain equals the sum of the r_
                            // counts. Example: two reason 4 records give r_4=2.
                            val key = "r_${record.reasonCode}"
                            val t = map.getOrDefault(key, 0)
                            map[key] = t + 1
                            if (record.reasonCode == ApplicationExitInfo.REASON_OTHER) {
                                val key = "sr_${record.subReasonCode}"
                                val t = map.getOrDefault(key, 0)
                                map[key] = t + 1
                            }
                        }
                        history.totalMain++
                    } else if (record.processName.endsWith(":service")
                        && record.exitTimestamp > history.latestOther
                    ) {
                        if (record.exitTimestamp > latestRecordTimeO) {
                            latestRecordTimeO = record.exitTimestamp
                        }
                        history.processNameOther = record.processName
                        val map = history.historyOther
                        if (sdkInt >= 24) {
                            val key = "r_${record.reasonCode}"
                            val t = map.getOrDefault(key, 0)
                            map[key] = t + 1
                            if (record.reasonCode == ApplicationExitInfo.REASON_OTHER) {
                                val key = "sr_${record.subReasonCode}"
                                val t = map.getOrDefault(key, 0)
                                map[key] = t + 1
                            }
                        }
                        history.totalOther++
                    }
                }

                history.latestMain = latestRecordTimeM
                history.latestOther = latestRecordTimeO
            }
            // </editor-fold>

            // <editor-fold desc="report">
            fun reportSysExitInfo(events: Map<String, String>) {
                // 若未打开上传开关，则不上报
                val switchState = config?.switchState ?: return
                if (!switchState) return

                Logger.log("CrashReportModuleInstaller", "reportSysExitInfo map: $events")

                StatisManager.getInstance().report("05010199901", events)
            }

            val reportTime = history.reportTime
            // Reports on the first run of each new calendar day: a last report at 23:00 and a run
            // at 08:00 the next day send, but a second run at 09:00 does not.
            val checkDay = Calendar.getInstance().apply { timeInMillis = reportTime }
            val today = Calendar.getInstance()
            if (!DateUtils2.isSameDay(checkDay, today)) {
                // 每天上报一次累计的退出记录
                if (history.historyMain.isNotEmpty()) {
                    val eventMap = hashMapOf<String, String>()
                    for ((key, value) in history.historyMain) {
                        eventMap[key] = value.toString()
                    }
                    // Both groups use the same keys, so they are sent as separate events told
                    // apart by process_name.
                    eventMap["process_name"] = history.processNameMain

                    eventMap["r_total"] = history.totalMain.toString()

                    reportSysExitInfo(eventMap)
                }
                if (history.historyOther.isNotEmpty()) {
                    val eventMap = hashMapOf<String, String>()
                    for ((key, value) in history.historyOther) {
                        eventMap[key] = value.toString()
                    }
                    eventMap["process_name"] = history.processNameOther
                    eventMap["r_total"] = history.totalOther.toString()

                    reportSysExitInfo(eventMap)
                }

                // The counts are reset even when the switch blocked sending, so those counts are
                // dropped, and reportTime moves to now.
                history.historyMain.clear()
                history.historyOther.clear()
                history.totalMain = 0
                history.totalOther = 0
                history.reportTime = System.currentTimeMillis()
            }
            // </editor-fold>

            try {
                // The history is saved on every run, so the new timestamps persist even without a
                // report; commit writes synchronously, and a thrown failure is only printed.
                val json = Gson().toJson(history)
                MiscUtils.getJniCrashPrefs().edit().putString("sys_exit_info_record", json).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
