/*
 * Keeps an in-memory map of theme configs keyed by theme id, refreshes it from the server and
 * drives the downloads of theme resources. fetchThemes sends the id, version and open flag of
 * every held theme in one batch request. The reply is merged through updateThemes, which schedules
 * a disk save, and then every held config is handed to themeRepository with downloadCallback.
 * fetchTheme refreshes a single theme when the cache is stale or older than a requested version.
 * downloadCallback records finished ids, clears the fetching flags once all open themes are done
 * or one fails, and notifies listeners on the main thread.
 */
package com.yy.huanju.theme

import android.os.SystemClock
import app.download.core.DownloadEvents
import app.download.core.DownloadListener2
import app.download.core.model.GameResourceInfo
import app.logging.Logger
import app.theme.ThemeDiskSaveTask
import app.theme.ThemeDownloadManager
import app.theme.ThemeListenersNotifier
import q.y.a.proto.GetUserThemeReqInfo
import q.y.a.proto.PCS_GetThemeConfigByIdReq
import q.y.a.proto.PCS_GetThemeConfigByIdRes
import q.y.a.proto.PCS_GetUserThemeReq
import q.y.a.proto.PCS_GetUserThemeRes
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.theme.ThemeConfig
import app.ipc.client.ProtoSourceHelper
import app.apm.util.AppUtils2 as UiThreadUtils
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.svcapi.RequestUICallback
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ThemeFetcher private constructor() {

    /**
     * Keyed by themeId, as updateThemes stores it. It is also the source of the ids, versions and
     * open flags sent in each batch request.
     */
    @JvmField
    val themeConfigs = ConcurrentHashMap<Int, ThemeConfig>()

    @JvmField val themeRepository = ThemeDownloadManager()
    /**
     * Listeners are held as weak references, so this list alone does not keep a listener alive.
     */
    val listeners = CopyOnWriteArrayList<WeakReference<ThemeUpdateListener>>()
    @JvmField val statReporter = DownloadEvents()

    //是否正在去服务器端批量拉取主题
    private val isFetchingThemes = AtomicBoolean(false)
    /**
     * An idle-time fetch is refused while either flag is set. A normal fetch is refused only while
     * the non-idle flag is set.
     */
    private val isFetchingThemesInIdleTime = AtomicBoolean(false)
    /**
     * Holds the elapsedRealtime of the last server response and is read by isThemeExpired. Both
     * fetchThemes and fetchTheme update it.
     */
    private var lastFetchTime = 0L
    //各主题是否已下载完成
    private val downloadedThemes = LinkedHashMap<Int, Boolean>()

    companion object {
        // The single instance is created lazily on the first getInstance call, since the
        // constructor is private.
        private val instance = lazy { ThemeFetcher() }

        @JvmStatic
        fun getInstance() = instance.value
    }

    interface ThemeFetchCallback {
        /**
         * Receives a snapshot of every held config, open or not, after a batch reply is merged.
         */
        fun onThemesFetched(themes: ArrayList<ThemeConfig>)

        /**
         * fetchThemes calls this only on timeout, always with code 13.
         */
        fun onFetchFailed(errorCode: Int)
    }

    interface ThemeUpdateListener {
        fun onThemeFetched(themeConfig: ThemeConfig)
    }

    /**
     * For example, holding theme 1 at version 3 and theme 2 at version 5 sends {1: v3, 2: v5} with
     * their open flags. The callback is held weakly, so a caller that has been collected gets no
     * result.
     */
    fun fetchThemes(isInIdleTime: Boolean, callback: ThemeFetchCallback?) {
        if (isFetching(isInIdleTime)) return
        setFetchingFlag(isInIdleTime, true)

        val cbRef = WeakReference(callback)
        val req = PCS_GetUserThemeReq()
        val reqInfoMap = HashMap<Int, GetUserThemeReqInfo>()

        for (themeConfig in themeConfigs.values) {
            val info = GetUserThemeReqInfo()
            info.themeId = themeConfig.themeId
            info.version= themeConfig.version
            info.openEnable = themeConfig.openEnable
            reqInfoMap[info.themeId] = info
        }
        req.themes = reqInfoMap

        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<PCS_GetUserThemeRes>() {
            override fun onUITimeout() {
                Logger.warn("ThemeFetcher", "PCS_GetUserThemeRes timeout.")
                setFetchingFlag(isInIdleTime, false)

                val callback = cbRef.get()
                //超时错误码
                callback?.onFetchFailed(13)
            }

            override fun onUIResponse(res: PCS_GetUserThemeRes) {
                Logger.info("ThemeFetcher", "PCS_GetUserThemeRes -> newTheme.size = ${res.newThemes.size} and delThemes.size = ${res.delThemes.size}")

                lastFetchTime = SystemClock.elapsedRealtime()

                // preserveOpenInfo is true here, so the open flag sent by the server is kept on
                // the new configs.
                updateThemes(res.newThemes, res.delThemes, true)
                // With new themes the flag stays set until every open theme has downloaded or a
                // download fails, when the download callback clears both flags; with none it is
                // cleared here.
                if (res.newThemes.isNullOrEmpty()) {
                    setFetchingFlag(isInIdleTime, false)
                }

                // Every held config is passed to themeRepository, not only the new ones, together
                // with the total count and 100.
                val size = themeConfigs.values.size
                for (themeConfig in themeConfigs.values) {
                    themeRepository.download(themeConfig, isInIdleTime, size, 100, downloadCallback)
                }

                val callback = cbRef.get()
                // The callback gets a copy, so later map changes do not alter the list it holds.
                callback?.onThemesFetched(ArrayList(themeConfigs.values))
            }
        })
    }

    /**
     * Returns def when no config is held. fetchTheme uses 0 as the version to send and -1 so that
     * any returned version is accepted.
     */
    fun getThemeVersion(themeId: Int, def :Int) : Int {
        return themeConfigs[themeId]?.version?: return def
    }

    /** Every theme config held, open or not, in no set order. */
    fun getAllThemes(): List<ThemeConfig> = ArrayList(themeConfigs.values)

    /**
     * A theme is open when openEnable equals 1. The result is sorted by ascending themeId.
     */
    fun getOpenThemes() : List<ThemeConfig> {
        val themes = ArrayList<ThemeConfig>()
        for (themeConfig in themeConfigs.values) {
            if (themeConfig.openEnable.toInt() == 1) {
                themes.add(themeConfig)
            }
        }
        if (themes.size > 1) {
            themes.sortWith(ThemeIdComparator())
        }

        return themes
    }

    /**
     * Keeps only the open themes whose id downloadCallback has marked true. Ids whose download
     * never succeeded are absent and count as not downloaded.
     */
    fun getDownloadedOpenThemes() : List<ThemeConfig> {
        val openThemes = getOpenThemes()
        val downloadedOpenThemes = ArrayList<ThemeConfig>()
        for (theme in openThemes) {
            if (downloadedThemes[theme.themeId] == true) {
                downloadedOpenThemes.add(theme)
            }
        }

        return downloadedOpenThemes
    }

    /**
     * Returns early only when the cache is fresh and the held version is at least the requested
     * one. For example, holding v5 and asked for v5 within the window returns. Asked for v6, or
     * with a stale cache, it sends the held version 5, or 0 if none is held.
     */
    fun fetchTheme(themeId: Int, version: Int) {
        if (!isThemeExpired() && themeConfigs[themeId] != null && themeConfigs[themeId]?.version!! >= version) {
            return
        }

        val req = PCS_GetThemeConfigByIdReq()
        req.themeId = themeId
        req.version = getThemeVersion(themeId, 0)

        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<PCS_GetThemeConfigByIdRes>() {
            override fun onUITimeout() {
                Logger.warn("ThemeFetcher", "PCS_GetThemeConfigByIdRes timeout.")
            }

            override fun onUIResponse(res: PCS_GetThemeConfigByIdRes) {
                // The timestamp is taken before the retCode check, so even a failed reply restarts
                // the expiry window.
                lastFetchTime = SystemClock.elapsedRealtime()

                if (res.retCode != 0)
                    return

                val config = res.mThemeConfig
                // Only a strictly newer version is applied. With no config held, the -1 default
                // lets any version in.
                if (config != null && config.version > getThemeVersion(themeId, -1)) {
                    // With preserveOpenInfo false, the open flag is copied from the held config,
                    // or set to 0 for a theme not yet held, so this path never opens a theme by
                    // itself.
                    updateThemes(listOf(config), null, false)
                    themeRepository.download(config, 0, downloadCallback)
                }
            }
        })
    }

    /**
     * Scans the values for a matching themeId and returns the first one found, or null.
     */
    fun getThemeConfigById(id: Int) : ThemeConfig? {
        var themeConfig: ThemeConfig? = null
        for (theme in themeConfigs.values) {
            if (id == theme.themeId) {
                themeConfig = theme
                break
            }
        }

        return themeConfig
    }

    /**
     * Configs replace any entry with the same id. Deletions run after insertions, so an id present
     * in both lists ends up removed. A disk save is scheduled on the IO executor whenever at least
     * one list is non-empty, even if the map did not change.
     */
    fun updateThemes(configs : List<ThemeConfig>?, delThemeIds: List<Int>?, preserveOpenInfo: Boolean) {
        var hasTheme = false

        if (!configs.isNullOrEmpty()) {
            for (config in configs) {
                if (!preserveOpenInfo) {
                    val oldConfig = themeConfigs[config.themeId]
                    config.openEnable = oldConfig?.openEnable ?: 0
                }
                themeConfigs[config.themeId] = config
            }
            hasTheme = true
        }

        if (!delThemeIds.isNullOrEmpty()) {
            for (themeId in delThemeIds) {
                themeConfigs.remove(themeId.toInt())
            }
            hasTheme = true
        }

        if (hasTheme) {
            AppExecutors.getInstance().execute(TaskType.IO, ThemeDiskSaveTask(this))
        }
    }

    //距上次拉取超过15分钟视为过期
    fun isThemeExpired(): Boolean {
        return SystemClock.elapsedRealtime() - lastFetchTime > 900000L
    }

    class ThemeIdComparator : Comparator<ThemeConfig> {
        override fun compare(c1: ThemeConfig, c2: ThemeConfig): Int {
            return compareValues(c1.themeId, c2.themeId)
        }
    }

    /**
     * The downloaded open themes are a subset of the open themes, so equal sizes mean every open
     * theme succeeded. It is also true when no theme is open.
     */
    fun isAllThemesDownloaded() : Boolean {
        return getOpenThemes().size == getDownloadedOpenThemes().size
    }

    /**
     * The download callback cannot tell which fetch mode started a download, so it clears both
     * flags here.
     */
    @Synchronized
    private fun resetFetchingFlags() {
        isFetchingThemesInIdleTime.set(false)
        isFetchingThemes.set(false)
    }

    @Synchronized
    private fun isFetching(isInIdleTime: Boolean) : Boolean {
        return if (isInIdleTime)
            isFetchingThemesInIdleTime.get() || isFetchingThemes.get()
        else
            isFetchingThemes.get()
    }

    /**
     * Unlike resetFetchingFlags, this touches only the flag of the given mode.
     */
    @Synchronized
    private fun setFetchingFlag(isInIdleTime: Boolean, flag: Boolean) {
        if (isInIdleTime)
            isFetchingThemesInIdleTime.set(flag)
        else
            isFetchingThemes.set(flag)
    }

    /**
     * One listener instance is shared by every download started from fetchThemes and fetchTheme.
     */
    @JvmField val downloadCallback = object : DownloadListener2<GameResourceInfo<ThemeConfig>> {
        override fun onProgress(info: GameResourceInfo<ThemeConfig>, progress: Float) {}

        override fun onSuccess(info: GameResourceInfo<ThemeConfig>) {
            downloadedThemes[info.extension.themeId] = true
            val theme = info.extension
            if (isAllThemesDownloaded()) {
                // The first-completion report and its SharePrefManager flag run once. After the
                // pref is set, later completions skip them.
                if (!SharePrefManager.isFirstDownloadThemeCompleted()) {
                    themeRepository.reportDownloadComplete()
                    statReporter.reportFirstEnterRoom()
                    SharePrefManager.setFirstDownloadThemeCompleted(true)
                }

                // The flags are cleared only when every open theme is downloaded, so a batch fetch
                // stays blocked while downloads are pending.
                resetFetchingFlags()
            }

            // Listeners are notified on the main thread after each successful download, not only
            // the last one.
            UiThreadUtils.runOnMainThread(ThemeListenersNotifier(this@ThemeFetcher, theme))
        }

        override fun onFailure(info: GameResourceInfo<ThemeConfig>) {
            val theme = info.extension
            Logger.info("ThemeFetcher", "The theme(themeId=${theme.themeId}) download failed")

            themeRepository.downloadingIds.remove(theme.themeId)
            // A single failure clears both flags, so a new batch fetch can start while other
            // downloads are still running.
            resetFetchingFlags()
        }
    }

    fun removeListener(listener: ThemeUpdateListener) {
        // Entries whose referent has been collected compare as null against the non-null argument
        // and are kept.
        listeners.removeAll { it.get() == listener }
    }
}
