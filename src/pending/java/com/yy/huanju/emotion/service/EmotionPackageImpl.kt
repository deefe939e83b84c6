/*
 * Keeps the emotion package list for one package id in memory, caches it as JSON in a key-value
 * preferences store, and syncs it with the server over protocol requests. fetchEmotionPackageInfo
 * loads the disk cache for the current id, sends what is cached to the server, merges the reply,
 * persists changes through updateDiskCache, then queues resource downloads and posts a
 * PackageUpdateRunnable. A linkd listener added at construction repeats the fetch after a
 * reconnect. packageInfo, packageId and isFetching are shared between callers and coroutines on
 * the app scope, and only isFetching is volatile.
 */
package com.yy.huanju.emotion.service

import android.content.SharedPreferences
import com.opensource.svgaplayer.control.SVGAManager
import com.tencent.mmkv.MMKVImportHelper
import com.tencent.mmkv.MMKVSharedPreferences
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.util.StorageManager
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.sdk.proto.linkd.Listener
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.app.common.net.linkd.LinkdManager
import app.report.ResourceCallback
import lib.app.common.resource.loader.task.ResourceTask
import lib.app.common.util.AvatarUtil
import lib.app.main.emotion.api.BuyEmotionPackageResult
import lib.app.main.emotion.api.EmotionPackageService
import lib.app.main.emotion.api.PackageUpdateRunnable
import lib.app.main.emotion.download.DlAndUnzipManager
import lib.app.main.emotion.proto.BuyEmotionPackageRequest
import lib.app.main.emotion.proto.BuyEmotionPackageResponse
import lib.app.main.emotion.proto.EmotionPackage
import lib.app.main.emotion.proto.EmotionPackageItem
import lib.app.main.emotion.proto.EmotionPackageList
import lib.app.main.emotion.proto.EmotionPackageSyncRequest
import lib.app.main.emotion.proto.SendEmotionRequest
import lib.app.main.emotion.proto.SendEmotionResponse
import app.logging.Logger
import common.util.text.log.StringBuilderUtils
import lib.thirdparty.json.JsonConverter
import app.core.AppState as ActivityUtils
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import app.apm.util.AppUtils2 as ResourceUtils

class EmotionPackageImpl : EmotionPackageService {
    /**
     * Null until a cache load or server sync fills it; cleared whenever fetch switches to a
     * different package id.
     */
    var packageInfo: EmotionPackageList? = null
    /**
     * Zero means no id adopted yet, so the next fetch takes whatever id it is given.
     */
    var packageId: Int = 0
    /**
     * Set only around the server sync request, not during the disk-cache load; while true, new
     * fetches return early.
     */
    @Volatile
    var isFetching: Boolean = false
    /**
     * Created on first access, which is the first download pass after a successful sync.
     */
    private val dlAndUnzipManager by lazy { DlAndUnzipManager() }
    private val resourceCallback: ResourceCallback<Any> = AllResourcesCallback
    /**
     * Held as a field so the instance registered in init is this one.
     */
    private val linkdListener = LinkdStateListener()

    private inner class LinkdStateListener : Listener {
        // Only LaterReconnected triggers a refetch, with isInIdleTime false and the currently
        // stored packageId; other states are ignored.
        override fun onLinkdStateChanged(state: Listener.LinkdConnectState) {
            if (state == Listener.LinkdConnectState.LaterReconnected) {
                fetchEmotionPackageInfo(false, packageId)
            }
        }
    }

    private object AllResourcesCallback : ResourceCallback<Any> {
        override fun onComplete(t: Any?) {
            Logger.info("EmotionPackageImpl", "on all resouces download complete")
        }
    }

    init {
        // The listener is added once per instance, at construction.
        LinkdManager.getInstance().addListener(linkdListener)
    }

    override fun getEmotionPackages(): List<EmotionPackage> {
        return getEmotionPackageList()
    }

    /**
     * Suspends until the request completes and returns the response's packageId, or null when no
     * response arrives.
     */
    override suspend fun sendEmotion(packageId: Int, emotionId: Int, timestamp: Long): Int? {
        val sendEmotionRequest = SendEmotionRequest()
        sendEmotionRequest.packageId = packageId
        sendEmotionRequest.emotionId = emotionId
        sendEmotionRequest.timestamp = timestamp
        Logger.info("EmotionPackageImpl", sendEmotionRequest.toString())
        val response: SendEmotionResponse? = ProtoSourceHelper.getInstance().ensureSendCoroutine(sendEmotionRequest)
        Logger.info("EmotionPackageImpl", response.toString())
        return response?.packageId
    }

    fun getEmotionPackageList(): List<EmotionPackage> {
        // Returns an empty list instead of null when nothing is loaded.
        return packageInfo?.packages ?: emptyList()
    }

    fun updateDiskCache() {
        // packageInfo and packageId are read inside the IO coroutine, so the values written are
        // those current when it runs, not when it was called; apply() then writes in the
        // background.
        appScope.launch(AppDispatchers.IO) {
            val json = JsonConverter().toJson(packageInfo)
            val id = packageId
            val context = ActivityUtils.getContext()
            val mmkvPreferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
            // Uses the MMKV store unless a migration from the legacy preferences is pending and
            // the import fails, in which case the platform SharedPreferences of the same name is
            // used.
            val preferences: SharedPreferences =
                if (MMKVImportHelper.needToTransfer("setting_pref") &&
                    !StringBuilderUtils.importToMmkv("setting_pref", 0, "setting_pref", mmkvPreferences)
                ) context.getSharedPreferences("setting_pref", 0) else mmkvPreferences
            val editor = preferences.edit()
            // The key carries the id, e.g. id 5 gives "emotion_pkg_config5", so each package id
            // has its own cache entry.
            editor.putString("emotion_pkg_config$id", json)
            editor.apply()
        }
    }

    override fun fetchEmotionPackageInfo(isInIdleTime: Boolean, packageId: Int) {
        // Blocked visitor state returns before the id switch, so nothing changes at all.
        if (VisitorStateManager.checkBlocked("fetchEmotionPackageInfo")) {
            return
        }
        val currentId = this.packageId
        // Example: stored id 3, incoming 7 gives id 7 and packageInfo null; incoming 3 keeps the
        // loaded list.
        if (currentId == 0 || packageId != currentId) {
            this.packageId = packageId
            this.packageInfo = null
        }
        // Checked after the id switch, so a new id is recorded even when this fetch is skipped.
        if (this.isFetching) {
            Logger.info("EmotionPackageImpl", "Emotion config is fetching, intercept")
            return
        }
        appScope.launch {
            // Load the cached config from disk before syncing with the server
            withContext(AppDispatchers.IO) {
                val id = this@EmotionPackageImpl.packageId
                val context = ActivityUtils.getContext()
                val mmkvPreferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
                val preferences: SharedPreferences =
                    if (MMKVImportHelper.needToTransfer("setting_pref") &&
                        !StringBuilderUtils.importToMmkv("setting_pref", 0, "setting_pref", mmkvPreferences)
                    ) context.getSharedPreferences("setting_pref", 0) else mmkvPreferences
                val string = preferences.getString("emotion_pkg_config$id", "")
                // A missing or empty entry yields null; a parse failure is logged and treated the
                // same way.
                val cachedConfig: EmotionPackageList? = if (string.isNullOrEmpty()) {
                    Logger.info("EmotionPackageImpl", "no cache detect")
                    null
                } else {
                    try {
                        JsonConverter().fromJson(string, EmotionPackageList::class.java)
                    } catch (e: Exception) {
                        Logger.error("EmotionPackageImpl", "parse emotion package disk cache failed!")
                        null
                    }
                }
                // Without a cache entry, whatever packageInfo already holds is kept rather than
                // cleared.
                if (cachedConfig != null) {
                    packageInfo = cachedConfig
                }
            }

            val syncRequest = EmotionPackageSyncRequest()
            val items = ArrayList<EmotionPackageItem>()
            // Each known package contributes its id, type, status, version and extra info; with
            // nothing loaded an empty item list is sent.
            packageInfo?.packages?.let { packages ->
                for (emotionPackage in packages) {
                    val item = EmotionPackageItem()
                    item.packageId = emotionPackage.packageId
                    item.type = emotionPackage.type
                    item.status = emotionPackage.status
                    item.version = emotionPackage.version
                    item.extraInfo.putAll(emotionPackage.extraInfo)
                    items.add(item)
                }
            }
            syncRequest.items = items
            Logger.info("EmotionPackageImpl", syncRequest.toString())
            isFetching = true
            val response: EmotionPackageList? = ProtoSourceHelper.getInstance().ensureSendCoroutine(syncRequest)
            isFetching = false
            Logger.info("EmotionPackageImpl", response.toString())
            // A null response or non-zero resCode skips merging and downloads, but the update
            // runnable below is still posted.
            if (response != null && response.resCode == 0) {
                // Merge the server's packages into the local config
                val config = packageInfo ?: EmotionPackageList()
                var needUpdate = false
                for (newPackage in response.packages) {
                    val existing = config.packages.firstOrNull { it.packageId == newPackage.packageId }
                    if (existing == null) {
                        config.packages.add(newPackage)
                    } else {
                        // A package is left alone only when the server version is not newer and
                        // status and type match; e.g. existing v2 status 0 against new v2 status 1
                        // is overwritten.
                        if (newPackage.version <= existing.version &&
                            newPackage.status == existing.status &&
                            newPackage.type == existing.type
                        ) {
                            continue
                        }
                        // Fields are copied into the existing object, so anyone holding that
                        // EmotionPackage sees the new values.
                        existing.packageId = newPackage.packageId
                        existing.type = newPackage.type
                        existing.status = newPackage.status
                        existing.version = newPackage.version
                        existing.name = newPackage.name
                        existing.iconUrl = newPackage.iconUrl
                        existing.previewUrl = newPackage.previewUrl
                        existing.description = newPackage.description
                        existing.price = newPackage.price
                        existing.currencyType = newPackage.currencyType
                        existing.validDays = newPackage.validDays
                        existing.sortIndex = newPackage.sortIndex
                        existing.emotions.clear()
                        existing.emotions.addAll(newPackage.emotions)
                        existing.extraInfo.clear()
                        existing.extraInfo.putAll(newPackage.extraInfo)
                    }
                    // Reached for every added or overwritten package.
                    needUpdate = true
                }
                // Deleted ids not present locally are ignored and do not mark a change.
                for (removedId in response.deletedPackageIds) {
                    val existing = config.packages.firstOrNull { removedId == it.packageId }
                    if (existing != null) {
                        config.packages.remove(existing)
                        needUpdate = true
                    }
                }
                StringBuilderUtils.logWithBoolean("needUpdate = ", needUpdate, "EmotionPackageImpl")
                // Assigning config also installs the new list when packageInfo was null before the
                // merge.
                if (needUpdate) {
                    packageInfo = config
                    updateDiskCache()
                }

                // Tasks are rebuilt from every emotion of every package on each successful sync,
                // whether or not anything changed.
                val manager = dlAndUnzipManager
                // Insertion-ordered set, so duplicates by ResourceTask equality are dropped and
                // order follows the package list.
                val tasks = LinkedHashSet<ResourceTask<HelloEmotionInfo>>()
                for (emotionPackage in getEmotionPackageList()) {
                    for (info in emotionPackage.emotions) {
                        val zipPath = StorageManager.getEmotionResDir() +
                            StorageManager.getEmotionFileName(info.enName, info.id) + ".zip"
                        val unzipPath = StorageManager.getEmotionUnzipPath(info.enName, info.id)
                        val zipUrl = AvatarUtil.getRealUrl(info.resourceUrl)
                        // SVGA emotions of package 1 are preloaded by the SVGA manager instead
                        if (emotionPackage.packageId == 1 && info.type.toInt() == 3) {
                            SVGAManager.o.j(zipUrl)
                            continue
                        }
                        // Only types 1 and 2 become download tasks; every other type is skipped.
                        val type = info.type.toInt()
                        if (type != 1 && type != 2) {
                            continue
                        }
                        tasks.add(
                            ResourceTask(
                                info.name, isInIdleTime, zipUrl, info.version, zipPath, unzipPath, 512788, info
                            )
                        )
                    }
                }
                // First-download statistics are recorded once per manager, while firstDownloadTime
                // is still zero; the lock keeps concurrent fetches from both recording them.
                synchronized(manager) {
                    val size = tasks.size
                    if (manager.firstDownloadTime == 0L) {
                        manager.firstDownloadTime = System.currentTimeMillis()
                        val files = File(StorageManager.getEmotionResDir()).listFiles()
                        // listFiles returns null when the directory is missing or unreadable,
                        // counted here as zero files.
                        manager.existingFileCount = files?.size ?: 0
                        manager.taskCount = size
                    }
                }
                // Called even when the task set is empty.
                manager.download(tasks, resourceCallback)
            }
            // Posted after every sync attempt, successful or not.
            ResourceUtils.post(PackageUpdateRunnable(this@EmotionPackageImpl))
        }
    }

    override suspend fun buyEmotionPackage(packageId: Int): BuyEmotionPackageResult {
        val buyEmotionPackageRequest = BuyEmotionPackageRequest()
        buyEmotionPackageRequest.packageId = packageId
        // If the list held duplicate ids, associate keeps the last one's version.
        val versions = getEmotionPackageList().associate { it.packageId to it.version }
        val version = versions[packageId]
        // A package absent from the local list is requested with version 0.
        buyEmotionPackageRequest.version = if (version == null) {
            StringBuilderUtils.logWithInt("cannot get version by packageId = ", packageId, "EmotionPackageImpl")
            0
        } else {
            version
        }
        Logger.info("EmotionPackageImpl", buyEmotionPackageRequest.toString())
        val response: BuyEmotionPackageResponse? =
            ProtoSourceHelper.getInstance().ensureSendCoroutine(buyEmotionPackageRequest)
        Logger.info("EmotionPackageImpl", response.toString())
        // On result code 0 the local package is marked status 1, and the cache is rewritten even
        // when that package is not in the list.
        if (response != null && response.resultCode == 0) {
            val boughtPackage = getEmotionPackageList().firstOrNull { packageId == it.packageId }
            if (boughtPackage != null) {
                boughtPackage.status = 1
            }
            updateDiskCache()
        }
        // Both fields are null when no response arrives.
        return BuyEmotionPackageResult(response?.resultCode, response?.packageId)
    }

    override fun getEmotionById(id: Int): HelloEmotionInfo? {
        // Packages are searched in list order and the first emotion with a matching id wins; when
        // none matches, a log entry is written and null returned.
        for (emotionPackage in getEmotionPackageList()) {
            val info = emotionPackage.emotions.firstOrNull { it.id == id }
            if (info != null) {
                return info
            }
        }
        StringBuilderUtils.logWithInt("cannot find emotion by id = ", id, "EmotionPackageImpl")
        return null
    }
}
