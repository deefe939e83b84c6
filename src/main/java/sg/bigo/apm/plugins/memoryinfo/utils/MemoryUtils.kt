/*
 * Builds a MemorySnapshot of the current process from several sources: Java heap figures from
 * Runtime, native heap figures from Debug, thread and VM sizes parsed from /proc/<pid>/status, PSS
 * from ActivityManager, the open fd count, the root thread group's active count and system-wide
 * memory. getMemoryInfo wraps collectMemoryInfo and times it. Each source is read inside its own
 * runCatching, so a failing source leaves only its own fields null or 0 while the rest still fill
 * in. Stack traces print only when AppState.enabled is false. Byte counts are divided by 1024, so
 * snapshot sizes are in KB.
 */
package sg.bigo.apm.plugins.memoryinfo.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.os.Process
import android.os.SystemClock
import android.util.Log
import app.monitor.stats.MemInfo
import app.monitor.stats.MemorySnapshot
import app.monitor.stats.PssInfo
import app.monitor.stats.SnapshotHolder
import app.monitor.stats.VmInfo
import app.apm.util.AppUtils2 as ThreadUtils
import app.core.AppState
import java.io.File

internal object MemoryUtils {

    /**
     * Read once on first use and reused by every snapshot.
     */
    private val javaMaxMemory by lazy {
        Runtime.getRuntime().maxMemory()
    }

    @Suppress("ObjectPropertyName")
    @JvmField
    var lastMemoryInfoCostMs = 0L // 最近一次获取内存的开销时间

    /**
     * Returns null when the service is missing or any call throws; totalMem and availMem are bytes
     * turned into KB, e.g. 4294967296 bytes becomes 4194304.
     */
    fun getSystemMemoryInfo(): MemInfo? = runCatching {
        val am = AppState.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return null
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        MemInfo(
            (memoryInfo.totalMem / 1024L).toInt(),
            (memoryInfo.availMem / 1024L).toInt(),
            memoryInfo.lowMemory
        )
    }.onFailure {
        if (!AppState.enabled) it.printStackTrace()
    }.getOrNull()

    /*
     * memoryInfo.getMemoryStat("summary.graphics") 获取的其实是 graphicsPss
     */
    @SuppressLint("DiscouragedPrivateApi")
    @Suppress("DEPRECATION")
    fun getGraphicsPss(memoryInfo: Debug.MemoryInfo): Int {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getMemoryStat returns a String, and a missing or non-numeric value becomes 0.
                return memoryInfo.getMemoryStat("summary.graphics").toIntOrNull() ?: 0
            }
            // 低版本通过反射累加指定 other 区域的 private clean + private dirty
            val clazz = memoryInfo.javaClass
            // Integer.TYPE is the primitive int class, which getDeclaredMethod needs to match an
            // int parameter rather than Integer.
            val intMethodParameter = Integer.TYPE
            val privateCleanMethod = clazz.getDeclaredMethod("getOtherPrivateClean", intMethodParameter)
            privateCleanMethod.isAccessible = true
            val privateDirtyMethod = clazz.getDeclaredMethod("getOtherPrivateDirty", intMethodParameter)
            privateDirtyMethod.isAccessible = true

            // Adds private clean and private dirty for each index, e.g. clean 100 and dirty 50 at
            // each of three indices gives 450.
            fun getOtherCount(others: IntArray) = others.sumOf {
                (privateCleanMethod.invoke(memoryInfo, it) as Int) + (privateDirtyMethod.invoke(memoryInfo, it) as Int)
            }

            // The index set depends on API level: 4, 14 and 15 from LOLLIPOP_MR1 up, otherwise 13
            // and 14.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                getOtherCount(
                    intArrayOf(
                        4,
                        14,
                        15,
                    )
                )
            } else {
                getOtherCount(
                    intArrayOf(
                        13,
                        14
                    )
                )
            }
        } catch (t: Throwable) {
            if (!AppState.enabled) t.printStackTrace()
        }
        // Reached only after a caught failure, so any reflection error reports 0.
        return 0
    }

    fun getMemoryInfo(isCheckWorker: Boolean): MemorySnapshot {
        val start = SystemClock.uptimeMillis()
        try {
            return collectMemoryInfo(isCheckWorker)
        } finally {
            lastMemoryInfoCostMs = SystemClock.uptimeMillis() - start
        }
    }

    fun collectMemoryInfo(isCheckWorker: Boolean): MemorySnapshot {
        // A main-thread call with isCheckWorker throws only when AppState.enabled is false;
        // otherwise it logs a warning and carries on.
        if (isCheckWorker && ThreadUtils.isMainThread()) {
            if (!AppState.enabled) throw IllegalStateException("getMemoryInfo require in worker thread")
            Log.w("Worker", "getMemoryInfo require in worker thread")
        }
        val runtime = Runtime.getRuntime()
        val freeMemory = runtime.freeMemory()
        // Used heap is allocated total minus free, e.g. 64 MB total with 16 MB free gives 48 MB,
        // stored later as 49152 KB.
        val javaHeap = runtime.totalMemory() - freeMemory
        val procStatus = runCatching {
            val regex = Regex("\\d+")
            // Takes the first run of digits on the line, or 0 if there is none, e.g. "VmRSS:
            // 12345 kB" gives 12345.
            fun String.extract(): Int = regex.find(this)?.value?.toIntOrNull() ?: 0
            var threads = 0
            var vmSize = 0
            var vmPeak = 0
            var vmRss = 0
            var vmHwm = 0
            File("/proc/${Process.myPid()}/status").useLines { sequence ->
                sequence.forEach {
                    // Keys are tested in this order, and only the first match on a line is used.
                    when {
                        it.contains("Threads", ignoreCase = true) -> threads = it.extract()
                        it.contains("VmSize", ignoreCase = true) -> vmSize = it.extract()
                        it.contains("VmPeak", ignoreCase = true) -> vmPeak = it.extract()
                        it.contains("VmRSS", ignoreCase = true) -> vmRss = it.extract()
                        it.contains("VmHWM", ignoreCase = true) -> vmHwm = it.extract()
                    }

                    // 所有字段都已读到，提前结束读取
                    if (threads != 0 && vmSize != 0 && vmPeak != 0 && vmRss != 0 && vmHwm != 0) {
                        return@runCatching SnapshotHolder(threads, VmInfo(vmSize, vmPeak, vmRss, vmHwm))
                    }
                }
            }
            SnapshotHolder(threads, VmInfo(vmSize, vmPeak, vmRss, vmHwm))
        }.onFailure {
            if (!AppState.enabled) it.printStackTrace()
        }.getOrNull()
        val pssInfo = runCatching {
            val am = AppState.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val loadInfoArr = am?.getProcessMemoryInfo(intArrayOf(Process.myPid()))
            // Only one pid is passed, so only the first element is used; a null manager or an
            // empty array gives a null PssInfo.
            if (!loadInfoArr.isNullOrEmpty()) {
                val loadInfo = loadInfoArr[0]
                PssInfo(
                    loadInfo.totalPss,
                    loadInfo.dalvikPss,
                    loadInfo.nativePss,
                    getGraphicsPss(loadInfo),
                    loadInfo.otherPss,
                )
            } else {
                null
            }
        }.onFailure {
            if (!AppState.enabled) it.printStackTrace()
        }.getOrNull()
        val systemMemory = getSystemMemoryInfo()

        return MemorySnapshot(
            (javaHeap / 1024L).toInt(),
            (freeMemory / 1024L).toInt(),
            (javaMaxMemory / 1024L).toInt(),
            (Debug.getNativeHeapSize() / 1024L).toInt(),
            (Debug.getNativeHeapAllocatedSize() / 1024L).toInt(),
            (Debug.getNativeHeapFreeSize() / 1024L).toInt(),
            runCatching { File("/proc/${Process.myPid()}/fd").listFiles()?.size ?: 0 }.onFailure {
                if (!AppState.enabled) it.printStackTrace()
            }.getOrDefault(0),
            runCatching {
                // 找到根线程组，统计其中的活跃线程数
                val currentGroup = Thread.currentThread().threadGroup
                if (currentGroup != null) {
                    // Climbs parent links to the root group, so activeCount covers the groups
                    // beneath it and not just the caller's own group; activeCount is an estimate.
                    var group: ThreadGroup = currentGroup
                    var parent: ThreadGroup? = group.parent
                    while (parent != null) {
                        group = parent
                        parent = group.parent
                    }
                    group.activeCount()
                } else {
                    0
                }
            }.onFailure {
                if (!AppState.enabled) it.printStackTrace()
            }.getOrDefault(0),
            procStatus?.pid ?: 0,
            procStatus?.info,
            pssInfo,
            systemMemory
        )
    }

    /**
     * Returns the whole maps file as one string, or "" on failure.
     */
    fun getProcMaps(): String = runCatching {
        File("/proc/${Process.myPid()}/maps").bufferedReader().use { it.readText() }
    }.onFailure {
        if (!AppState.enabled) it.printStackTrace()
    }.getOrDefault("")

    @Suppress("UNCHECKED_CAST")
    fun summarizeFdLinks(list: List<String>): String {
        return buildString {
            // Drops empty entries, counts each distinct string and sorts by count, highest first;
            // ties keep first-seen order, e.g. ["a","b","a",""] gives "fd: a, count: 2 \n" then
            // "fd: b, count: 1 \n".
            list.asSequence()
                .filter { it.isNotEmpty() }
                .groupingBy { it }
                .eachCount()
                .toList()
                .sortedWith(PairCountComparator<Pair<String, Int>>() as Comparator<in Pair<String, Int>>)
                .forEach {
                    append("fd: ${it.first}, count: ${it.second} \n")
                }
        }
    }

    /**
     * Orders pairs by their count, descending.
     */
    private class PairCountComparator<T : Pair<String, Int>> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return o2.second - o1.second
        }
    }
}
