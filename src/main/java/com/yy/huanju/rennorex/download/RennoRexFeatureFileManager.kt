/*
 * Downloads a zipped feature resource and keeps it unzipped on disk, keyed by URL, through one
 * lazily created manager that every call shares. getFeatureFileInfo suspends until its listener
 * resumes it. preLoad sends the same request but returns no result. Both reject a null or empty
 * URL and then go through requestDownload. requestDownload answers from disk when the unzipped
 * feature_file.txt is already present; otherwise it passes the task to the base download flow,
 * which calls back into the overrides below.
 */
package com.yy.huanju.rennorex.download

import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import app.rennorex.resource.FeatureDownloadListener
import app.rennorex.resource.FeaturePreLoadListener
import app.rennorex.resource.FeatureResourceRequest
import app.stat2.LoadStat
import com.yy.huanju.util.StorageManager
import app.logging.Logger
import app.fileutil.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RennoRexFeatureFileManager : BaseDownloadManager<FeatureResourceRequest>("rennorex_join_feature_file") {
    companion object {
        /**
         * The synchronized lazy means that concurrent first calls still create only one manager.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RennoRexFeatureFileManager() }

        /**
         * 获取特征文件信息（包括路径）
         * @param roomId 房间ID
         * @param url 下载地址
         * @param md5 MD5地址
         * @return 特征文件信息
         */
        suspend fun getFeatureFileInfo(roomId: Long, url: String?, md5: String?, blockIdle: Boolean = false): FeatureResourceRequest? =
            suspendCoroutine { cont ->
                if (url.isNullOrEmpty()) {
                    Logger.e("RennoRex-FeatureFileManager", "getFeatureFileInfo failed: illegal url!")
                    cont.resume(null)
                    return@suspendCoroutine
                }

                // From this point only the listener holds cont, so the coroutine stays suspended
                // until that listener resumes it.
                requestDownload(blockIdle, url, md5, FeatureDownloadListener(roomId, url, cont, md5) as DownloadListener2<FeatureResourceRequest>)
            }

        /**
         * 仅预加载特征文件
         * @param url 下载地址
         * @param md5 MD5地址
         */
        fun preLoad(url: String?, md5: String?, blockIdle: Boolean = false) {
            if (url.isNullOrEmpty()) {
                Logger.e("RennoRex-FeatureFileManager", "preLoad failed: illegal url!")
                return
            }

            requestDownload(blockIdle, url, md5, FeaturePreLoadListener(md5) as DownloadListener2<FeatureResourceRequest>)
        }

        fun requestDownload(blockIdle: Boolean, url: String, md5: String?, listener: DownloadListener2<FeatureResourceRequest>) {
            // Both paths come from the URL: if featureFilePath(url) returns d, the zip goes to
            // d.zip and is unpacked into d. The same URL therefore always maps to the same cache.
            val task = FeatureResourceRequest(
                md5 ?: "",
                blockIdle,
                url,
                StorageManager.featureFilePath(url) + ".zip",
                StorageManager.featureFilePath(url),
                793876
            )
            with(INSTANCE) {
                // On a cache hit, onSuccess runs synchronously on the calling thread before the
                // stat is sent, and nothing is downloaded.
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
     * Returning false means a finished cache is never treated as stale.
     */
    override fun isOutdated(task: FeatureResourceRequest?): Boolean = false

    /**
     * Completion means the unzipped folder holds a non-empty feature_file.txt. The zip is not
     * consulted, so onUnzipped can delete it.
     */
    override fun isComplete(task: FeatureResourceRequest?): Boolean = task?.run {
        StorageManager.isNonEmptyFile("$unzipFilePath${File.separator}feature_file.txt")
    } ?: false
    /**
     * This check passes when the zip at zipFilePath exists as a non-empty file.
     */
    override fun verifyMd5(task: FeatureResourceRequest?): Boolean = task?.run {
        StorageManager.isNonEmptyFile(zipFilePath)
    } ?: false

    /**
     * Both the folder and the zip are removed, so a partial result cannot make isComplete pass on
     * a later request.
     */
    override fun onDownloadFailed(task: FeatureResourceRequest?) {
        task?.run {
            FileUtils.deleteRecursively(File(unzipFilePath))
            FileUtils.deleteRecursively(File(zipFilePath))
        }
    }

    override fun onUnzipped(task: FeatureResourceRequest) {
        FileUtils.deleteRecursively(File(task.zipFilePath))
    }

    override fun supportsIdle(): Boolean = true
}
