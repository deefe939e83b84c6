package lib.core.common.resource.download.manager

import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import lib.core.common.resource.download.task.DownloadTask

/**
 * Download-and-unzip manager whose subclasses describe their resources through [DownloadTask]
 * hooks; the fetching, checking and unpacking are BaseDownloadManager's. A downloaded zip counts
 * as verified when [isDownloaded] holds, an unpacked folder as complete when [isUnzipped] holds.
 * A failed download clears the task's files, and the zip is cleared once it is unpacked.
 */
abstract class ResDownloadManager(type: String) : BaseDownloadManager<DownloadTask>(type) {

    abstract fun isDownloaded(task: DownloadTask?): Boolean

    abstract fun isUnzipped(task: DownloadTask?): Boolean

    /** A task to skip: it is not fetched and its listener is told it failed. */
    abstract fun shouldIgnore(task: DownloadTask?): Boolean

    abstract fun clearFiles(task: DownloadTask?)

    abstract fun clearZipFile(task: DownloadTask?)

    override fun download(info: DownloadTask?, listener: DownloadListener2<*>?) {
        if (info != null && shouldIgnore(info)) {
            notifyFailure(info, listener)
            return
        }
        super.download(info, listener)
    }

    override fun isComplete(info: DownloadTask?): Boolean = isUnzipped(info)

    override fun verifyMd5(info: DownloadTask?): Boolean = isDownloaded(info)

    override fun isOutdated(info: DownloadTask?): Boolean = false

    override fun onDownloadFailed(info: DownloadTask?) {
        clearFiles(info)
    }

    override fun onUnzipped(info: DownloadTask?) {
        clearZipFile(info)
    }
}
