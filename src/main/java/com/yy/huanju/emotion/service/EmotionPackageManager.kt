/*
 * Keeps the user's emoticon packages for the current emotion setting type in memory, mirrors them
 * to shared preferences, and refreshes them from the server when the link connects or a caller
 * asks. fetchEmotionPackageInfo loads the stored package list and reminder state on the IO
 * dispatcher. innerFetchEmotionPackageInfo then merges the server reply into diskCache, and the
 * resulting emoticons are queued for download or SVGA loading. lastFetchTime, read from the
 * elapsed-realtime clock, is shared by the fetch throttle, the buy path and the remaining-days
 * math. Buying, sending and reminder bookkeeping change the caches in memory and then persist both
 * through updateDiskCache.
 */
package com.yy.huanju.emotion.service

import android.content.Context
import android.os.SystemClock
import app.AppUtils
import app.emotion.util.ChatUtil
import app.emotion.animation.EmotionResourceLoader
import app.emotion.pcs.UserPkgInfo
import app.emotion.pkg.EmotionBuyResult
import app.emotion.pkg.EmotionTag
import app.emotion.pkg.NewPackageLoader
import app.emotion.pkg.ResourceDownloadListener
import app.logging.Logger
import app.callbacks.RennoRexUtils
import app.pref.Preferences
import app.room.session.RoomSessionManager
import solrilin.ServerConfigHelper
import app.download.core.model.GameResourceInfo
import app.core.AppState
import app.apm.util.AppUtils2
import com.opensource.svgaplayer.control.SVGAManager
import com.yy.huanju.emotion.cache.EmotionDiskCache
import com.yy.huanju.emotion.cache.EmotionExpiredCache
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo
import com.yy.huanju.util.GsonUtils
import com.yy.huanju.util.StorageManager
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.sdk.proto.linkd.Listener
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

object EmotionPackageManager :Listener(), EmotionTag {
    /** The manager itself, for callers that reach it as EmotionPackageManager.instance. */
    @JvmField
    val instance: EmotionPackageManager = this

    /** The user's stored packages; NewPackageLoader reads it from Java. */
    @JvmField
    var diskCache: EmotionDiskCache? = null
    /**
     * Setting type the caches belong to; 0 means no fetch has run yet, and the stored package key
     * is "new_emotion_pkg_config" followed by this value.
     */
    private var emotionType : Int = 0
    var expiredCache = EmotionExpiredCache()

    /**
     * True only while innerFetchEmotionPackageInfo awaits the server, so fetchEmotionPackageInfo
     * drops calls that arrive during that wait.
     */
    @Volatile
    private var isFetching :Boolean = false
    /**
     * Elapsed-realtime milliseconds of the last successful server fetch, or 0 when none has
     * succeeded for the current type.
     */
    private var lastFetchTime :Long = 0

    private val dlAndUnzipManager : EmotionResourceLoader by lazy { EmotionResourceLoader() }

    private val fetchCallback = ResourceDownloadListener.instance

    /**
     * On the first connection and on every reconnection, refreshes packages unless the visitor
     * state manager has this action enabled; downloads count as idle work when the user is not in
     * the public screen.
     */
    override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
        if (state == Listener.LinkdConnectState.FirstConnected || state == Listener.LinkdConnectState.LaterReconnected) {
            if(VisitorStateManager.isEnabled("fetchEmotionPackageInfo")){
                return
            }
            fetchEmotionPackageInfo(!RoomSessionManager.getInstance().isInPublicScreen, Preferences.environment.emotionSetting.get(), false)
        }
    }

    /**
     * Buys with the locally known version of the package, or 0 when the package is not listed; on
     * rescode 0 it marks the package as owned with the returned expiry and persists the caches.
     */
    suspend fun buyEmotionPackage(packageId :Int) :EmotionBuyResult
    {
        val oldPkgList = getEmotionPkgList()
        val oldVersionMap = oldPkgList.map { it.pkgId to it.version }.toMap()
        val oldVersion = oldVersionMap.get(packageId) ?:
                run {
                    Logger.info("EmotionPackage-Manager", "cannot get version by packageId = $packageId")
                    0
                }

        val res = ChatUtil.buyEmotionPkg(packageId, oldVersion.toShort())
        val success = res != null && res.rescode == 0

        if(success) {
            val pkg = getEmotionPkgList().firstOrNull{it.pkgId == packageId}
            val newExpiredTime = res!!.newExpireTime
            pkg?.let {
                pkg.userStatus = 1
                pkg.extraInfo.put("expire_time", newExpiredTime.toString())
            }

            // Stores server time moved back by the seconds elapsed since the last fetch, because
            // getRemainingDays subtracts that same span; e.g. a reply time of 1000 s taken 30 s
            // after the fetch is stored as 970, so the day math sees the current time as 1000.
            diskCache?.let { it.serverTime = res!!.serverTime - (if (lastFetchTime == 0L) 0L else (SystemClock.elapsedRealtime() - lastFetchTime) / 1000L) }
            updateDiskCache()
        }

        return EmotionBuyResult(res?.rescode, res?.pkgId)
    }

    fun fetchEmotionPackageInfo(isInIdleTime :Boolean, type :Int, forceUpdate :Boolean) {
        // A first call or a switch to another type drops every cached value, so packages of
        // different types never mix and the throttle cannot block the new type's first fetch.
        if(0 == emotionType || type != emotionType) {
            lastFetchTime = 0
            emotionType = type
            diskCache = null
            expiredCache = EmotionExpiredCache()
        }

        if(isFetching) {
            Logger.info("EmotionPackage-Manager", "emotion config is fetching, intercept")
            return
        }

        Logger.info("EmotionPackage-Manager", "fetchEmotionPackageInfo isIdle=$isInIdleTime")

        appScope.launch {
            withContext(AppDispatchers.IO) {

                val jsonStr = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE).getString("new_emotion_pkg_config" + emotionType, "")
                val loadedCache = if(jsonStr.isNullOrEmpty()) { Logger.info("EmotionPackage-EmotionDiskCache", "no cache detect")
                    null
                }
                else {
                    try {
                        val cache = GsonUtils.fromJson(jsonStr, EmotionDiskCache::class.java); cache.toLog()
                        cache
                    } catch (ex : Exception) { Logger.error("EmotionPackage-EmotionDiskCache", "parse emotion package disk cache failed!")
                        null
                    }
                }
                // a missing or broken disk cache keeps the current one
                if (loadedCache != null) {
                    diskCache = loadedCache
                }

                val expiredStr = Preferences.RoomPrefHolder.instance.emotionExpiredGuide.get()
                if(expiredStr.isNullOrEmpty()) { Logger.info("EmotionPackage-EmotionExpiredCache", "no cache hit")
                    expiredCache = EmotionExpiredCache()
                } else {
                    val parsed = try {
                        GsonUtils.fromJson(expiredStr, EmotionExpiredCache::class.java)
                    } catch (ex :Exception) { Logger.errorWithCause("EmotionPackage-EmotionExpiredCache", "parse from json error", ex)
                        null
                    }
                    val parseResult = "parseResult=$parsed"
                    // A parse failure falls back to an empty reminder state rather than keeping
                    // the previous one.
                    expiredCache = parsed ?: EmotionExpiredCache()
                }
            }

            // May return without a network call when throttled; the downloads below are then built
            // from the list already cached.
            innerFetchEmotionPackageInfo(forceUpdate)
            // Package 1 emoticons of type 3 go straight to the SVGA loader, types 1 and 2 become
            // download tasks with a zip path and an unpack directory built from the English name
            // and id, all other types are skipped, and toSet drops tasks that compare equal.
            val downloadTasks = getEmotionPkgList().flatMap{pkg ->
                pkg.emoticons.mapNotNull { emo ->
                    val resolvedUrl = ServerConfigHelper.resolveUrl(emo.resourceUrl)
                    if(pkg.pkgId == 1 && emo.type.toInt() == 3)  {// 动态svga

                        SVGAManager.loadSvga(resolvedUrl)

                        null
                    }
                    else if (emo.type.toInt() == 1 || emo.type.toInt() == 2) {

                        GameResourceInfo(emo.name, isInIdleTime, resolvedUrl, emo.version.toInt(),
                                StorageManager.getZipDir() + StorageManager.nameWithIndex(emo.enName, emo.id) + ".zip",
                                StorageManager.emotionPathFor(emo.enName, emo.id), 512788, emo)
                    }
                    else {
                        null
                    }
                }
            }.toSet()

            // statistics of the first download round
            synchronized(dlAndUnzipManager) {
                val taskCount = downloadTasks.size
                // Only the first round, while startTime is still 0, records the start time, the
                // count of files already in the zip directory (0 when it cannot be listed) and the
                // number of tasks.
                if (dlAndUnzipManager.startTime == 0L) {
                    dlAndUnzipManager.startTime = System.currentTimeMillis()
                    dlAndUnzipManager.localCountBeforeDownload = File(StorageManager.getZipDir()).listFiles()?.size ?: 0
                    dlAndUnzipManager.remoteCount = taskCount
                }
            }
            dlAndUnzipManager.downloadAll(downloadTasks, fetchCallback)

            // Runs the package loader on the main thread once downloadAll returns.
            AppUtils2.runOnMainThread(NewPackageLoader.instance)
        }
    }

    fun getEmotionPkgList() :List<HelloUserEmotionPkgInfo> {
        return diskCache?.userNewPkgs ?: emptyList()
    }

    /**
     * Converts expiry minus server time from seconds to milliseconds, subtracts the milliseconds
     * elapsed since the last fetch, and rounds up to whole days, never going below 0.
     */
    fun getRemainingDays(pkg :HelloUserEmotionPkgInfo, shouldLog :Boolean) :Int {
        val serverTime = diskCache?.serverTime ?: 0L
        val expireTime = pkg.extraInfo["expire_time"]?.toLongOrNull() ?: 0L
        // E.g. an expiry 172810 s after server time with no elapsed time gives 172810000 /
        // 86400000 ≈ 2.0001, rounded up to 3 days; a past expiry gives a negative value that is
        // raised to 0.
        val remainDays = Math.ceil(((expireTime - serverTime) * 1000L - (if (lastFetchTime == 0L) 0L else SystemClock.elapsedRealtime() - lastFetchTime)).toDouble() /
                86400000L).toInt()
        if (shouldLog && ChatUtil.isLimitedTimePkg(pkg)) {
            pkg.pkgId
            pkg.name
        }
        return Math.max(remainDays, 0)
    }

    fun getRemainingDaysById(id :Int?) :Int {
        // An id that is null or not in the list gives 0.
        return getEmotionPkgList().firstOrNull { id == it.pkgId }?.let { getRemainingDays(it, true)} ?: 0
    }

    fun shouldRemind(pkg :HelloUserEmotionPkgInfo) :Boolean {
        // Only owned packages of type 3 qualify, and only while 1 to 7 days remain, so a package
        // at 0 days no longer triggers a reminder.
        if (pkg.type != 3.toShort() || !pkg.hasOwn()) { return false }

        val remain = getRemainingDays(pkg, false)
        return remain in 1..7
    }

    fun markAlreadyRemind() {
        appScope.launch(AppDispatchers.IO) {
            Preferences.RoomPrefHolder.instance.emotionExpiredGuide.set(expiredCache.toJson())
        }
    }

    suspend fun sendEmotion(pkgId :Int, emotionId :Int) :Int? {
        val uid = RennoRexUtils.getUid()

        val sendStatusCode = ChatUtil.sendEmotionSuspend(pkgId, emotionId, uid)?.rescode

        // A result code of 7 clears userStatus for that package and persists the change; any other
        // code, including null when no reply came, leaves the cache untouched.
        if(sendStatusCode == 7) {
            getEmotionPkgList().firstOrNull { it.pkgId == pkgId }?.let { it.userStatus = 0 }
            updateDiskCache()
        }

        return sendStatusCode
    }

    fun updateDiskCache() {
        // Forgets reminder marks for listed packages that have left the reminder window, so they
        // can be reminded again later; ids whose package is not in the list are kept.
        expiredCache.alreadyRemindPkgId.removeAll { getEmotionPkgList().firstOrNull { pkg -> pkg.pkgId == it }?.let { pkg -> !shouldRemind(pkg) } ?: false }

        appScope.launch(AppDispatchers.IO) {
            // A null cache is written as an empty string, which the loader in
            // fetchEmotionPackageInfo treats as having no cache.
            val json = diskCache?.toJson() ?: ""
            AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                    .edit().putString("new_emotion_pkg_config" + emotionType, json).apply()
            Preferences.RoomPrefHolder.instance.emotionExpiredGuide.set(expiredCache.toJson())
        }

    }

    private suspend fun innerFetchEmotionPackageInfo(forceUpdate :Boolean) {
        // Skips the network call unless it is forced, nothing has been fetched yet, or more than
        // 300000 ms have passed; e.g. a call 200000 ms after the last success returns at once.
        if(!forceUpdate && !(0L == lastFetchTime || 300000L < SystemClock.elapsedRealtime() - lastFetchTime)) {
            return
        }

        isFetching = true

        // The request carries a copy of each cached package's id, statuses, version and extra
        // info.
        val pkgs = ArrayList<UserPkgInfo>()
        diskCache?.let {
            it.userNewPkgs?.forEach {
                val pkg = UserPkgInfo()
                pkg.pkgId = it.pkgId
                pkg.pkgStatus = it.pkgStatus
                pkg.userStatus = it.userStatus
                pkg.version = it.version
                pkg.extraInfo.putAll(it.extraInfo)
                pkgs.add(pkg)
            }
        }

        val res = ChatUtil.getEmotionPackages(pkgs)
        // Cleared before the result is checked, so a failed reply also ends the fetching state.
        isFetching = false
        if(res != null && res.resCode == 0) {
            // Only a successful reply restarts the throttle window.
            lastFetchTime = SystemClock.elapsedRealtime()

            val localRes = diskCache ?: EmotionDiskCache()
            // The merge keeps the existing order: a returned package replaces the entry with the
            // same id at its index, new ones are appended, and ids listed in delPkgs are removed
            // afterwards.
            res.userNewPkgs.forEach {
                val index = localRes.userNewPkgs.indexOfFirst { oldPkg -> oldPkg.pkgId == it.pkgId }
                if(index != -1) {
                    localRes.userNewPkgs.removeAt(index)
                    localRes.userNewPkgs.add(index, it)
                } else {
                    localRes.userNewPkgs.add(it)
                }
            }

            res.delPkgs.forEach { pkgId ->
                val matchedPkg = localRes.userNewPkgs.firstOrNull { pkg -> pkgId == pkg.pkgId }
                if(matchedPkg != null) {
                    localRes.userNewPkgs.remove(matchedPkg)
                }
            }

            if (res.serverTime != localRes.serverTime) {
                localRes.serverTime = res.serverTime
            }
            diskCache = localRes
            updateDiskCache()
        }
    }
}
