package app.monitor.stats

/** System memory from ActivityManager, in KB. */
class MemInfo(@JvmField val totalMem: Int, @JvmField val availMem: Int, @JvmField val lowMem: Boolean)

/** Process sizes from /proc/<pid>/status, in KB. */
class VmInfo(@JvmField val vmSize: Int, @JvmField val vmPeak: Int, @JvmField val vmRss: Int, @JvmField val vmHwm: Int)

/** The thread count (pid) and the VM sizes read together from /proc/<pid>/status. */
class SnapshotHolder(@JvmField val pid: Int, @JvmField val info: VmInfo)

/** PSS of this process by kind, in KB. */
class PssInfo(
    @JvmField val totalPss: Int,
    @JvmField val dalvikPss: Int,
    @JvmField val nativePss: Int,
    @JvmField val graphicsPss: Int,
    @JvmField val otherPss: Int
)

/** One sample of the process memory, sizes in KB; toMap gives its values for a stat report. */
class MemorySnapshot(
    @JvmField val javaHeapUsed: Int,
    @JvmField val javaHeapFree: Int,
    @JvmField val javaHeapMax: Int,
    @JvmField val nativeHeapSize: Int,
    @JvmField val nativeHeapAllocated: Int,
    @JvmField val nativeHeapFree: Int,
    @JvmField val fdCount: Int,
    @JvmField val javaThreadCount: Int,
    @JvmField val threadCount: Int,
    @JvmField val vmInfo: VmInfo?,
    @JvmField val pssInfo: PssInfo?,
    @JvmField val memInfo: MemInfo?
) {
    /** Extra values a report attaches to the sample, such as the retained leak objects. */
    @JvmField
    var extras: MutableMap<String, String>? = null

    fun toMap(): Map<String, String> = LinkedHashMap<String, String>().apply {
        put("java_heap_used", javaHeapUsed.toString())
        put("java_heap_free", javaHeapFree.toString())
        put("java_heap_max", javaHeapMax.toString())
        put("native_heap_size", nativeHeapSize.toString())
        put("native_heap_allocated", nativeHeapAllocated.toString())
        put("native_heap_free", nativeHeapFree.toString())
        put("fd_count", fdCount.toString())
        put("java_thread_count", javaThreadCount.toString())
        put("thread_count", threadCount.toString())
        vmInfo?.let {
            put("vm_size", it.vmSize.toString())
            put("vm_peak", it.vmPeak.toString())
            put("vm_rss", it.vmRss.toString())
            put("vm_hwm", it.vmHwm.toString())
        }
        pssInfo?.let {
            put("total_pss", it.totalPss.toString())
            put("dalvik_pss", it.dalvikPss.toString())
            put("native_pss", it.nativePss.toString())
            put("graphics_pss", it.graphicsPss.toString())
            put("other_pss", it.otherPss.toString())
        }
        memInfo?.let {
            put("total_mem", it.totalMem.toString())
            put("avail_mem", it.availMem.toString())
            put("low_mem", it.lowMem.toString())
        }
    }
}
