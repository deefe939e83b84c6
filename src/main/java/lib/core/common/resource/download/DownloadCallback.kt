package lib.core.common.resource.download

import app.download.core.DownloadListener2
import lib.core.common.resource.download.task.DownloadTask

/**
 * Outcome of one [DownloadTask] handed to a ResDownloadManager: progress, then success once the
 * resource is unpacked, or failure.
 */
interface DownloadCallback<T : DownloadTask> : DownloadListener2<T>
