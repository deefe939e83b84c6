/*
 * Resolves local file paths for the game's sound effects, downloading and unpacking each one on
 * first need. The path getters call getSoundEffectInfo, which suspends the coroutine and passes
 * its continuation to SoundEffectDownloadListener. download builds a SoundEffectRequest from the
 * url. If the unpacked file already exists, it reports success at once. Otherwise it hands the
 * request to the shared manager instance. That manager's overrides check completion, verify the
 * archive and clean up files after unzipping or a failure.
 */
package com.yy.huanju.rennorex.download

import app.apm.util.AppUtils2
import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import app.logging.Logger
import app.rennorex.model.RennoRexSoundEffectConfig
import app.rennorex.resource.SoundEffectDownloadListener
import app.rennorex.resource.SoundEffectRequest
import app.stat2.LoadStat
import com.yy.huanju.util.StorageManager
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Download manager for sound effect archives, registered under the key "rennorex_sound_effect".
 * Its overrides decide when a request counts as done on disk and which files to remove afterwards.
 */
class RennoRexSoundEffectManager : BaseDownloadManager<SoundEffectRequest>("rennorex_sound_effect") {
    companion object {
        /**
         * Single shared manager, created on first use under a lock. The companion's download sends
         * every non-cached request through it.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RennoRexSoundEffectManager() }
        private val localCountDownSoundPath by lazy {
            StringBuilder().let { sb ->
                sb.append(StorageManager.soundEffectPath(RennoRexSoundEffectConfig.startRobMicSound))
                sb.append(File.separator).append("sound_effect.mp3").toString()
            }
        }

        /**
         * Cached resolved paths, one per effect. An empty string means not yet resolved. A failed
         * lookup caches nothing, so the next call tries again.
         */
        private var gameStartSoundPath = ""
        private var nextSongSoundPath = ""
        private var clickRobMicSoundPath = ""
        private var anyBodyRobMicSoundPath = ""
        private var noBodyRobMicSoundPath = ""
        private var singSuccessSoundPath = ""
        private var singFailedSoundPath = ""

        /**
         * The coroutine stays suspended until something resumes cont. For a null or empty url that
         * happens at once with null. Otherwise cont is handed to SoundEffectDownloadListener.
         * siMuteUrl is passed straight into the request.
         */
        suspend fun getSoundEffectInfo(url: String?, siMuteUrl: Boolean = false) =
            suspendCoroutine<SoundEffectRequest?> { cont ->
                if (url.isNullOrEmpty()) {
                    Logger.e("RennoRex-SoundEffectManager", "getSoundEffectInfo failed: illegal url!")
                    cont.resume(null)
                } else {
                    download(siMuteUrl, url, SoundEffectDownloadListener(cont) as DownloadListener2<SoundEffectRequest>)
                }
            }

        /**
         * Every cached getter works the same way: return the stored path if set, otherwise
         * download and store only a non-null result. For example, a first call that gets "/a/b"
         * caches it, so the second call returns without suspending.
         */
        suspend fun getAnyBodyRobMicSoundPath(): String? {
            if (anyBodyRobMicSoundPath.isNotEmpty()) {
                return anyBodyRobMicSoundPath
            }
            val url = RennoRexSoundEffectConfig.anyoneRobMicSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                anyBodyRobMicSoundPath = it
            }
        }

        suspend fun getClickRobMicSoundPath(): String? {
            if (clickRobMicSoundPath.isNotEmpty()) {
                return clickRobMicSoundPath
            }
            val url = RennoRexSoundEffectConfig.clickRobMicSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                clickRobMicSoundPath = it
            }
        }

        /**
         * Unlike the other getters, nothing is cached here, so every call builds a new request.
         * The isComplete shortcut in download still avoids fetching again when the file is
         * present.
         */
        suspend fun getCountDownSoundPath(): String? {
            val url = RennoRexSoundEffectConfig.startRobMicSound
            return getSoundEffectInfo(url)?.getSoundEffectPath()
        }

        suspend fun getGameStartSoundPath(): String? {
            if (gameStartSoundPath.isNotEmpty()) {
                return gameStartSoundPath
            }
            val url = RennoRexSoundEffectConfig.startGameSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                gameStartSoundPath = it
            }
        }

        suspend fun getNextSongSoundPath(): String? {
            if (nextSongSoundPath.isNotEmpty()) {
                return nextSongSoundPath
            }
            val url = RennoRexSoundEffectConfig.nextSongSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                nextSongSoundPath = it
            }
        }

        suspend fun getNoBodyRobMicSoundPath(): String? {
            if (noBodyRobMicSoundPath.isNotEmpty()) {
                return noBodyRobMicSoundPath
            }
            val url = RennoRexSoundEffectConfig.nobodyRobMicSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                noBodyRobMicSoundPath = it
            }
        }

        suspend fun getSingFailedSoundPath(): String? {
            if (singFailedSoundPath.isNotEmpty()) {
                return singFailedSoundPath
            }
            val url = RennoRexSoundEffectConfig.singFailedSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                singFailedSoundPath = it
            }
        }

        suspend fun getSingSuccessSoundPath(): String? {
            if (singSuccessSoundPath.isNotEmpty()) {
                return singSuccessSoundPath
            }
            val url = RennoRexSoundEffectConfig.singSuccessSound
            return (getSoundEffectInfo(url)?.getSoundEffectPath())?.also {
                singSuccessSoundPath = it
            }
        }

        /**
         * The request's archive and unpack locations both come from
         * StorageManager.soundEffectPath(url). If that returns "/s/x", the archive is "/s/x.zip"
         * and the files unpack under "/s/x".
         */
        fun download(
            siMuteUrl: Boolean,
            url: String,
            listener: DownloadListener2<SoundEffectRequest>
        ) {
            val downloadRequest = SoundEffectRequest(
                "",
                siMuteUrl,
                url,
                StorageManager.soundEffectPath(url) + ".zip",
                StorageManager.soundEffectPath(url),
                793620
            )
            // Already on disk: report success right away instead of downloading again
            if (instance.isComplete(downloadRequest)) {
                // On this branch, onSuccess runs synchronously on the caller's thread. A suspended
                // getSoundEffectInfo can therefore be resumed before download returns.
                listener.onSuccess(downloadRequest)
                // Records a load stat with result true and action "1" for the case where the file
                // was already present.
                LoadStat("${downloadRequest.type}", downloadRequest.id).apply {
                    val id = params["id"]
                    val type = params["type"]
                    setResult(true)
                    setAction("1")
                    send()
                }
            } else instance.download(downloadRequest, listener)
        }
    }

    /**
     * Always reports the task as not completed; whether work is needed is decided by
     * isComplete and verifyMd5 instead.
     */
    override fun isOutdated(info: SoundEffectRequest) = false

    /**
     * Done means a non-empty file exists at the request's sound effect path. That path is inside
     * the unpack location, not the archive.
     */
    override fun isComplete(info: SoundEffectRequest): Boolean {
        return StorageManager.isNonEmptyFile(info.getSoundEffectPath())
    }

    /**
     * The only check is that the downloaded archive is a non-empty file. A null request gives
     * false.
     */
    override fun verifyMd5(info: SoundEffectRequest?): Boolean {
        return info?.let { StorageManager.isNonEmptyFile(it.zipFilePath) } == true
    }

    /**
     * Removes both the unpack location and the archive, so the next attempt starts with isComplete
     * false and fetches everything again.
     */
    override fun onDownloadFailed(info: SoundEffectRequest?) {
        if (info != null) {
            AppUtils2.deleteRecursively(File(info.unzipFilePath))
            AppUtils2.deleteRecursively(File(info.zipFilePath))
        }
    }

    /**
     * Deletes only the archive and keeps the unpacked files that isComplete checks.
     */
    override fun onUnzipped(info: SoundEffectRequest) {
        AppUtils2.deleteRecursively(File(info.zipFilePath))
    }

    override fun supportsIdle() = true
}

/**
 * Downloads every configured sound effect ahead of its first use; the path getters then find the
 * files on disk. Results are not needed here, so the listener ignores them.
 */
fun RennoRexSoundEffectManager.Companion.preLoadSoundEffects() {
    val listener = object : DownloadListener2<SoundEffectRequest> {
        override fun onSuccess(item: SoundEffectRequest) {}
        override fun onProgress(item: SoundEffectRequest, progress: Float) {}
        override fun onFailure(item: SoundEffectRequest) {}
    }
    // Covers all eight configured effects, including the countdown sound that has no cache field.
    // Empty urls are dropped here because download, unlike getSoundEffectInfo, does not reject
    // them.
    listOf(
        RennoRexSoundEffectConfig.startGameSound, RennoRexSoundEffectConfig.nextSongSound,
        RennoRexSoundEffectConfig.clickRobMicSound, RennoRexSoundEffectConfig.anyoneRobMicSound,
        RennoRexSoundEffectConfig.nobodyRobMicSound, RennoRexSoundEffectConfig.singSuccessSound,
        RennoRexSoundEffectConfig.singFailedSound, RennoRexSoundEffectConfig.startRobMicSound
    ).filter { it.isNotEmpty() }.forEach { download(false, it, listener) }
}
