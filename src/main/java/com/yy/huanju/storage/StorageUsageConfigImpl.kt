/*
 * Measures app storage from a prebuilt file trie and flattens the figures into a string map for
 * reporting. The scanner framework calls getConfig for timing, getQueries for the directories to
 * index, and scan with the trie plus two stats objects. scan sums the app's internal and external
 * roots, adds memory, device and install figures, then merges JSON directory trees from
 * buildFileTree, each built by buildPathTree with PathSizeReader. Sizes pass through formatBytes
 * to megabytes, except the used-disk total, which stays raw.
 */
package com.yy.huanju.storage

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import platform.base.monitor.util.AppUtils as SizeUtils
import app.misc.updateUptime
import app.pref.Preferences
import com.client.app.storage.CloudReportPath
import com.client.app.storage.DirectorySizeNode
import com.client.app.storage.FolderSizeCalculator
import com.client.app.storage.StorageUsageCloudConfig
import solrilin.DeviceUtils
import app.main.common.json.JsonUtils as GsonUtils
import app.settings.SettingsProvider
import app.storage.trie.CacheConfig2
import app.storage.trie.FileNode
import app.storage.trie.FileQuery
import app.storage.trie.FileScanner
import app.storage.trie.FileTrie
import app.trace.cost.CostRecord
import app.trace.cost.TimeSlice
import app.core.AppState
import app.core.AppVersion2
import base.lib.common.MemoryInfo
import app.logging.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.util.StorageManager
import java.io.File
import java.io.IOException

class StorageUsageConfigImpl : FileScanner {

    /**
     * Lazy, so the cloud delay, interval and background values are read on the first getConfig
     * call and then fixed for this instance.
     */
    private val strategy = lazy {
        CacheConfig2(
            StorageUsageCloudConfig.delayMillis,
            StorageUsageCloudConfig.intervalMillis,
            StorageUsageCloudConfig.background,
        )
    }

    override fun getConfig(): CacheConfig2 = strategy.value

    override fun scan(
        trie: FileTrie,
        appStorageStats: CostRecord,
        deviceStorageStats: TimeSlice
    ): Map<String, String> {
        val result = mutableMapOf<String, String>()
        try {
            updateUptime()

            val hasWritePerm = ContextCompat.checkSelfPermission(
                AppState.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED

            val start = SystemClock.uptimeMillis()

            val context = AppState.getContext()

            // 计算用过盘的大小，使用 Trie 树查询
            // 获取内部存储和外部存储的根目录
            val internalFilesDir = context.filesDir
            // The parents of filesDir and getExternalFilesDir are the app's internal and external
            // roots; either may be null and then contributes nothing.
            val internalDir = internalFilesDir?.parentFile
            val externalFilesDir = context.getExternalFilesDir(null)
            val externalDir = externalFilesDir?.parentFile
            // 跳过符号链接目录与 splitcompat 目录
            val filter: (FileNode) -> Boolean = filter@{
                if (!it.isDirectory) {
                    return@filter true
                }
                val file = it.file
                // An IOException while resolving the canonical path counts the directory as
                // normal, and every non-directory node always passes the filter.
                val notNormal = try {
                    file.canonicalFile != file.absoluteFile
                } catch (e: IOException) {
                    false
                }
                !notNormal && !it.path.contains("splitcompat")
            }
            // Example: an internal root of 300 bytes with a null external root gives 300 + 0 =
            // 300.
            val usedDiskSize =
                (internalDir?.let { trie.getNode(it).sumSize(filter) } ?: 0L) + (
                        externalDir?.let { trie.getNode(it).sumSize(filter) } ?: 0L)

            // Taken before any map entries are built, so the cost covers only the two trie sums.
            val usedDiskCostTime = SystemClock.uptimeMillis() - start

            result["user_used_disk_size"] = usedDiskSize.toString()
            // These fields of the stats objects are passed through as they stand, converted to
            // megabytes by formatBytes.
            result["app_memory"] = formatBytes(appStorageStats.totalCost())
            result["internal_free_space"] = formatBytes(deviceStorageStats.endTime)
            result["ex_card_capacity"] = formatBytes(deviceStorageStats.cpuTime)
            result["ex_card_free_space"] = formatBytes(deviceStorageStats.threadTime)
            result["total_mem"] = MemoryInfo.totalMemory().toString()
            result["end_type"] = if (DeviceUtils.isLowEndDevice()) "2" else "1"
            result["app_installed_time"] = getAppInstalledTime().toString()
            // The stored foreground time is divided by 1000 before reporting.
            result["foreground_use_time"] =
                (Preferences.usage.foregroundTime.get() / 1000).toString()
            result["ex_st_wr_per"] = if (hasWritePerm) "1" else "0" // 是否有外部存储写权限

            // 文件目录树
            result += buildFileTree(trie)

            // Added after the tree merge, so these two entries are present only if everything
            // above succeeded.
            result["user_used_disk_cost_time"] = usedDiskCostTime.toString()
            result["apm_storage_usage"] = true.toString()
        } catch (e: Throwable) {
            // ignore
        }
        // Any throwable ends the scan early, and the map is returned holding only the entries
        // added before the failure.
        return result
    }

    fun formatBytes(long: Long): String {
        val mb = SizeUtils.bytesToMb(long)
        return mb.toString()
    }

    /**
     * Seconds since first install; any failure is logged and yields 0.
     */
    fun getAppInstalledTime(): Long {
        return try {
            val packageManager = AppVersion2.getPackageManager()
            val packageInfo = packageManager.getPackageInfo(AppVersion2.getPackageName(), 0)
            (System.currentTimeMillis() - packageInfo.firstInstallTime) / 1000
        } catch (e: Throwable) {
            Logger.warn("StorageUsageConfigImpl", "getAppInstalledTime e:$e")
            e.printStackTrace()
            0
        }
    }

    /**
     * Seven directories to index; the external entries can hold null when getExternalFilesDir or
     * externalCacheDir returns null.
     */
    override fun getQueries(): List<FileQuery> {
        val context = AppState.getContext()
        return listOf(
            FileQuery("external_app_memory", arrayOf(context.getExternalFilesDir(null)?.parentFile), null, 4),
            FileQuery("external_file_memory", arrayOf(context.getExternalFilesDir(null)), null, 4),
            FileQuery("external_cache_memory", arrayOf(context.externalCacheDir), null, 4),
            FileQuery("external_huanju_memory", arrayOf(File(StorageManager.appRootDir())), null, 4),
            FileQuery("internal_app_memory", arrayOf(context.filesDir?.parentFile), null, 4),
            FileQuery("internal_file_memory", arrayOf(context.filesDir), null, 4),
            FileQuery("internal_cache_memory", arrayOf(context.cacheDir), null, 4),
        )
    }

    // 构筑所有文件目录树
    fun buildFileTree(
        trie: FileTrie
    ): Map<String, String> {
        val context = AppState.getContext()
        // 目录树 json 数据
        val result = mutableMapOf<String, String>()
        try {
            val sizeReader = PathSizeReader()
            try {
                val cPaths: List<CloudReportPath?>? = run {
                    val value = SettingsProvider.get(HelloAppConfigSettings::class.java).diskPathToReport
                    // Only a non-empty setting is parsed into a list of CloudReportPath; null or
                    // empty means no configured trees.
                    if (value?.length ?: 0 > 0) {
                        GsonUtils.fromJsonType(
                            Gson(), value, object : TypeToken<List<CloudReportPath>>() {}.type
                        ) as List<CloudReportPath?>?
                    } else {
                        null
                    }
                }
                cPaths?.forEach {
                    if (it != null) {
                        // 通过配置
                        buildPathTree(
                            it.key, trie.getNode(it.toFile(context)), it.depth, result, sizeReader
                        )
                    }
                }
            } catch (t: Throwable) {
                // A parse or build failure here is logged, and the fixed trees below are still
                // built.
                Logger.error("StorageUsageConfigImpl", "get cloudPaths failed", t)
            }
            // Fixed trees are built after the configured ones, so a configured key such as
            // "ex_huanju_size" is overwritten here.
            buildPathTree(
                "ex_huanju_size", trie.getNode(File(StorageManager.appRootDir())), 2, result,
                sizeReader
            )
            buildPathTree(
                "in_files_size", trie.getNode(context.filesDir), 2, result, sizeReader
            )
            buildPathTree(
                "in_caches_size", trie.getNode(context.cacheDir), 2, result, sizeReader
            )
            // requireNotNull throws if filesDir has no parent, and the outer catch then discards
            // every tree.
            buildPathTree(
                "in_size", trie.getNode(File(requireNotNull(context.filesDir.parent))), 2, result, sizeReader
            )
            // External trees are added only when the external directory exists.
            context.getExternalFilesDir(null)?.let {
                buildPathTree("ex_files_size", trie.getNode(it), 2, result, sizeReader)
            }
            context.externalCacheDir?.let {
                buildPathTree("ex_caches_size", trie.getNode(it), 2, result, sizeReader)
            }
        } catch (t: Throwable) {
            Logger.error("StorageUsageConfigImpl", "buildFileTree failed: ${t.message}", t)
            // One failure drops all trees, including those already built from configuration.
            return emptyMap()
        }
        return result
    }

    // 构筑文件目录树
    fun buildPathTree(
        key: String,
        file: FileNode,
        layerCount: Int,
        result: MutableMap<String, String>,
        pathSizeReader: FolderSizeCalculator,
    ): Double {
        // Builds a size node for the file limited to layerCount levels, and calculate then fills
        // in sizes through the reader.
        val filesDir = DirectorySizeNode(key, file, layerCount, 10,
            true)
        filesDir.calculate(pathSizeReader)

        // Example: key "in_files_size" is stored as "trees_in_files_size".
        val k = "trees_$key"
        val v = filesDir.toJson().toString()
        result[k] = v
        // The total size is returned, but buildFileTree ignores it.
        return filesDir.size
    }

    // 文件大小读取类
    class PathSizeReader : FolderSizeCalculator {
        /**
         * Converts the node's byte size to megabytes and returns it as a Double.
         */
        override fun calculate(
            path: FileNode
        ): Double {
            val it = path.size
            val mb = SizeUtils.bytesToMb(it)
            return mb.toDouble()
        }
    }
}
