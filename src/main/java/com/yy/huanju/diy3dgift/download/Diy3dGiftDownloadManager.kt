/*
 * Downloads 3D gift packages through a ResDownloadManager subclass named "diy3dGift", using one
 * lazily created instance. startDownload builds both the zip path and the unzip folder from the
 * StorageManager path for the URL. downloadAndAwait suspends until the callback resumes it. The
 * overrides check a task through those paths: the zip file counts as downloaded, and main.js in
 * the folder counts as unzipped. clearFiles removes both, while clearZipFile removes only the zip.
 */
package com.yy.huanju.diy3dgift.download

import com.yy.huanju.util.StorageManager
import app.apm.util.AppUtils2 as ResourceUtils
import java.io.File
import kotlin.coroutines.suspendCoroutine
import lib.core.common.resource.download.DownloadCallback
import lib.core.common.resource.download.manager.ResDownloadManager
import lib.core.common.resource.download.task.DownloadTask
import lib.core.main.gift.download.ContinuationDownloadCallback
import lib.core.main.gift.download.Diy3dGiftTask

class Diy3dGiftDownloadManager : ResDownloadManager("diy3dGift") {

    companion object {
        private val INSTANCE by lazy {
            Diy3dGiftDownloadManager()
        }

        /**
         * A ContinuationDownloadCallback resumes the suspended coroutine with its result.
         */
        suspend fun downloadAndAwait(id: String?, giftUrl: String, forceLoad: Boolean = false): String? {
            return suspendCoroutine {
                startDownload(id, forceLoad, giftUrl, ContinuationDownloadCallback(it))
            }
        }

        fun startDownload(id: String?, forceLoad: Boolean, url: String, callback: DownloadCallback<Diy3dGiftTask>) {
            val fileName = StorageManager.getDiy3dGiftPath(url).plus(".zip")
            val prefix = StorageManager.getDiy3dGiftPath(url)
            // A null id becomes an empty string in the task.
            val giftTask = Diy3dGiftTask(id ?: "", forceLoad, url, fileName, prefix, 792340)
            INSTANCE.download(giftTask, callback)
        }
    }

    override fun isDownloaded(task: DownloadTask?): Boolean {
        // A null task gives false; a task of another type makes the cast throw.
        val giftTask = task as Diy3dGiftTask? ?: return false
        return StorageManager.isFileExist(giftTask.zipPath)
    }

    override fun isUnzipped(task: DownloadTask?): Boolean {
        val giftTask = task as Diy3dGiftTask? ?: return false
        // A folder without main.js counts as not unzipped, even if other files were extracted.
        return StorageManager.isFileExist(giftTask.unzipPath + File.separator + "main.js")
    }

    override fun shouldIgnore(task: DownloadTask?): Boolean {
        // No task is ignored.
        task as Diy3dGiftTask?
        return false
    }

    override fun clearFiles(task: DownloadTask?) {
        val giftTask = task as Diy3dGiftTask? ?: return
        ResourceUtils.deleteFile(File(giftTask.unzipPath))
        ResourceUtils.deleteFile(File(giftTask.zipPath))
    }

    override fun clearZipFile(task: DownloadTask?) {
        val giftTask = task as Diy3dGiftTask? ?: return
        ResourceUtils.deleteFile(File(giftTask.zipPath))
    }
}
