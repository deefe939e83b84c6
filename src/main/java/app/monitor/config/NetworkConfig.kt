package app.monitor.config

import app.memoryinfo.plugin.config.NetworkConfig as MemoryConfig

/**
 * The heap-dump settings OomDumpController reads, taken from the memory plugin's global config
 * (set by MemoryInfoPlugin.checkAvailable).
 */
object NetworkConfig {
    val stripped: Boolean get() = MemoryConfig.strip
    val useArtDumper: Boolean get() = MemoryConfig.fork
    val dumpIntervalMs: Long get() = MemoryConfig.hprofDelayMs
    val minFreeSpace: Long get() = MemoryConfig.hprofIntervalMs
    val memoryRatioThreshold: Double get() = MemoryConfig.heapThreshold
}
