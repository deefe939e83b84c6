/*
 * Lazily computes a heap-dump storage threshold in bytes from the runtime's maximum heap size.
 */
package sg.bigo.apm.plugins.memoryinfo.config

val defaultDumpHeapStorageThreshold: Lazy<Long> = lazy {
    val max = Runtime.getRuntime().maxMemory()
    // For example, a 256 MiB max heap gives 1 GiB, and a 1.5 GiB max heap gives 3 GiB.
    return@lazy if (max < 500 * 1024 * 1024L) 1L shl 30 else maxOf(
        2L shl 30,
        2 * max
    )
}
