package lib.core.common.resource.download.task

import app.download.core.model.GameResourceInfo

/**
 * A resource to fetch as a zip and unpack: [zipPath] is where the archive is saved, [unzipPath]
 * the folder it is unpacked into. An idle-time task waits for the idle download queue; [type]
 * names the resource kind in the load stats.
 */
open class DownloadTask(
    id: String,
    inIdleTime: Boolean,
    url: String,
    zipPath: String,
    unzipPath: String,
    type: Int
) : GameResourceInfo<Any>(id, inIdleTime, url, 0, zipPath, unzipPath, type) {

    val zipPath: String
        get() = zipFilePath

    val unzipPath: String
        get() = unzipFilePath
}
