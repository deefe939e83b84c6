package lib.core.main.gift.download

import lib.core.common.resource.download.task.DownloadTask

/**
 * The material package of one DIY 3D gift: a zip unpacked into a folder holding the Cocos scene.
 */
class Diy3dGiftTask(
    id: String,
    inIdleTime: Boolean,
    url: String,
    zipPath: String,
    unzipPath: String,
    type: Int
) : DownloadTask(id, inIdleTime, url, zipPath, unzipPath, type)
