package app.main.core.diygift.resource

import app.logging.Logger
import lib.core.common.resource.download.DownloadCallback
import lib.core.main.gift.download.Diy3dGiftTask

/** Logs the outcome of a 3D DIY gift's background download (the gift list's preload). */
class DownloadListener : DownloadCallback<Diy3dGiftTask> {
    override fun onSuccess(item: Diy3dGiftTask?) {
        Logger.info("Diy3dGiftCenter", "download done: ${item?.unzipPath}")
    }

    override fun onProgress(item: Diy3dGiftTask?, progress: Float) = Unit

    override fun onFailure(item: Diy3dGiftTask?) {
        Logger.error("Diy3dGiftCenter", "download failed: ${item?.url}")
    }
}
