/*
 * Downloads and caches the zipped join-point audio, keyed by URL, through one shared manager that
 * is created on first use. getJoinAudioInfo suspends its coroutine and hands the continuation to a
 * download listener. preLoad only warms the cache. A null or empty URL stops both before any task
 * is built. requestDownload serves a cached copy straight away when both the audio and
 * join_line.lrc exist; otherwise it queues the task with the base manager, which uses these
 * overrides to verify, clean up and judge completion.
 */
package com.yy.huanju.rennorex.download

import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import app.misc.allFilesExist
import app.rennorex.resource.JoinAudioDownloadListener
import app.rennorex.resource.JoinAudioPreLoadListener
import app.rennorex.resource.JoinAudioRequest
import app.stat2.LoadStat
import com.yy.huanju.util.StorageManager
import app.logging.Logger
import app.fileutil.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RennoRexJoinAudioResManager : BaseDownloadManager<JoinAudioRequest>("rennorex_join_audio") {
    companion object {
        /**
         * Because of the lock, racing first callers get the same manager instance.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RennoRexJoinAudioResManager() }

        /**
         * 获取插入点音频信息（包括路径）
         * @param roomId 房间ID
         * @param url 下载地址
         * @param md5 MD5地址
         * @return 插入音频信息
         */
        suspend fun getJoinAudioInfo(roomId: Long, url: String?, md5: String?, blockIdle: Boolean = false): JoinAudioRequest? =
            suspendCoroutine { cont ->
                if (url.isNullOrEmpty()) {
                    Logger.e("RennoRex-JoinAudioResManager", "getJoinAudioInfo failed: illegal url!")
                    cont.resume(null)
                    return@suspendCoroutine
                }

                // Resuming now depends on the listener, which receives roomId, md5 and the
                // continuation.
                requestDownload(blockIdle, url, md5, JoinAudioDownloadListener(roomId, md5, cont) as DownloadListener2<JoinAudioRequest>)
            }

        /**
         * 仅预加载插入点音频
         * @param url 下载地址
         * @param md5 MD5地址
         */
        fun preLoad(url: String?, md5: String?, blockIdle: Boolean = false) {
            if (url.isNullOrEmpty()) {
                Logger.e("RennoRex-JoinAudioResManager", "preLoad failed: illegal url!")
                return
            }

            requestDownload(blockIdle, url, md5, JoinAudioPreLoadListener(md5) as DownloadListener2<JoinAudioRequest>)
        }

        fun requestDownload(blockIdle: Boolean, url: String, md5: String?, listener: DownloadListener2<JoinAudioRequest>) {
            // The cache location depends only on the URL: for joinAudioPath(url) = d, the archive
            // is d.zip and its contents go under d.
            val task = JoinAudioRequest(
                md5 ?: "",
                blockIdle,
                url,
                StorageManager.joinAudioPath(url) + ".zip",
                StorageManager.joinAudioPath(url),
                794644
            )
            with(INSTANCE) {
                // A cache hit calls onSuccess on the caller's thread and then records a successful
                // load with action "1".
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
     * A completed cache is never considered outdated.
     */
    override fun isOutdated(task: JoinAudioRequest?): Boolean = false

    /**
     * Both files must exist: the audio at getJoinAudioPath() and join_line.lrc inside the unzipped
     * folder. When unzipFilePath is null or empty, an empty string is passed in place of the lyric
     * path.
     */
    override fun isComplete(task: JoinAudioRequest?): Boolean = task != null && allFilesExist(
        task.getJoinAudioPath(),
        if (task.unzipFilePath.isNullOrEmpty()) "" else task.unzipFilePath + File.separator + "join_line.lrc"
    )

    override fun verifyMd5(task: JoinAudioRequest?): Boolean = task?.run {
        StorageManager.isNonEmptyFile(zipFilePath)
    } ?: false

    /**
     * Deleting the unzipped folder and the zip leaves no partial files that a later isComplete
     * could accept.
     */
    override fun onDownloadFailed(task: JoinAudioRequest?) {
        task?.run {
            FileUtils.deleteRecursively(File(unzipFilePath))
            FileUtils.deleteRecursively(File(zipFilePath))
        }
    }

    /**
     * After unpacking, the archive is dropped, because completion is judged from the unzipped
     * files only.
     */
    override fun onUnzipped(task: JoinAudioRequest) {
        FileUtils.deleteRecursively(File(task.zipFilePath))
    }

    override fun supportsIdle(): Boolean = true
}
