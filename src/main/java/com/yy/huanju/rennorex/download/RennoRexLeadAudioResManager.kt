/*
 * Fetches the zipped lead-in audio and its lyric file and reuses them from disk, keyed by URL,
 * through a single lazily built manager. getLeadAudioInfo suspends until the listener it creates
 * resumes the continuation. preLoad starts the same fetch with no caller waiting. Both return
 * early on a null or empty URL. requestDownload checks isComplete first: a hit is reported to the
 * listener at once and logged, and a miss goes to the base download, which then relies on
 * verifyMd5, onUnzipped and onDownloadFailed.
 */
package com.yy.huanju.rennorex.download

import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import app.misc.allFilesExist
import app.rennorex.resource.LeadAudioDownloadListener
import app.rennorex.resource.LeadAudioPreLoadListener
import app.rennorex.resource.LeadAudioRequest
import app.stat2.LoadStat
import com.yy.huanju.util.StorageManager
import app.logging.Logger
import app.fileutil.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RennoRexLeadAudioResManager : BaseDownloadManager<LeadAudioRequest>("rennorex_lead_audio") {
    companion object {
        /**
         * The lock ensures that only one manager exists even when the first calls arrive together.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RennoRexLeadAudioResManager() }

        /**
         * 获取前奏音频信息（包括路径）
         * @param roomId 房间ID
         * @param url 下载地址
         * @param md5 MD5地址
         * @return 引导音频信息
         */
        suspend fun getLeadAudioInfo(roomId: Long, url: String?, md5: String?, blockIdle: Boolean = false): LeadAudioRequest? =
            suspendCoroutine { cont ->
                if (url.isNullOrEmpty()) {
                    Logger.e("RennoRex-LeadAudioResManager", "getLeadAudioInfo failed: illegal url!")
                    cont.resume(null)
                    return@suspendCoroutine
                }

                // The listener holds the continuation, so the suspended call returns only when
                // that listener resumes it.
                requestDownload(blockIdle, url, md5, LeadAudioDownloadListener(roomId, md5, cont) as DownloadListener2<LeadAudioRequest>)
            }

        /**
         * 仅预加载前奏音频
         * @param url 下载地址
         * @param md5 MD5地址
         */
        fun preLoad(url: String?, md5: String?, blockIdle: Boolean = false) {
            if (url.isNullOrEmpty()) {
                Logger.e("RennoRex-LeadAudioResManager", "preLoad failed: illegal url!")
                return
            }

            requestDownload(blockIdle, url, md5, LeadAudioPreLoadListener(md5) as DownloadListener2<LeadAudioRequest>)
        }

        fun requestDownload(blockIdle: Boolean, url: String, md5: String?, listener: DownloadListener2<LeadAudioRequest>) {
            // If leadAudioPath(url) returns d, the archive is stored as d.zip and unpacked into d,
            // so repeated requests for one URL hit the same files.
            val task = LeadAudioRequest(
                md5 ?: "",
                blockIdle,
                url,
                StorageManager.leadAudioPath(url) + ".zip",
                StorageManager.leadAudioPath(url),
                794388
            )
            with(INSTANCE) {
                // On a hit, onSuccess is called synchronously and the load stat is sent
                // afterwards; no download starts.
                if (isComplete(task)) {
                    listener.onSuccess(task)
                    // 本地已经下载过，直接返回数据并打点
                    LoadStat(task.type.toString(), task.id).apply { setResult(true); setAction("1"); send() }
                } else {
                    download(task, listener)
                }
            }
        }
    }

    /**
     * Nothing cached is ever marked outdated here.
     */
    override fun isOutdated(task: LeadAudioRequest?): Boolean = false

    /**
     * Both the lead audio and the lyric must exist, so a folder holding only one of them is still
     * downloaded again.
     */
    override fun isComplete(task: LeadAudioRequest?): Boolean = task?.run {
        allFilesExist(getLeadAudioPath(), getLeadLyricPath())
    } ?: false
    /**
     * The check passes only when the zip at zipFilePath is a non-empty file.
     */
    override fun verifyMd5(task: LeadAudioRequest?): Boolean = task?.run {
        StorageManager.isNonEmptyFile(zipFilePath)
    } ?: false

    /**
     * Clearing both paths ensures that an interrupted download does not satisfy isComplete later.
     */
    override fun onDownloadFailed(task: LeadAudioRequest?) {
        task?.run {
            FileUtils.deleteRecursively(File(unzipFilePath))
            FileUtils.deleteRecursively(File(zipFilePath))
        }
    }

    override fun onUnzipped(task: LeadAudioRequest) {
        FileUtils.deleteRecursively(File(task.zipFilePath))
    }

    override fun supportsIdle(): Boolean = true
}
