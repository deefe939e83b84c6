/*
 * Downloads and unpacks effect video packages keyed by effect id, through one lazily created
 * manager that all companion calls share. downloadEffect wraps startDownload in a cancellable
 * coroutine and returns the unzipped folder path, or null on failure. startDownload builds the
 * resource record, placing the zip and the unzip folder under the effect's storage path. The
 * overrides tell the base manager when a package is present, when it passes verification and what
 * to delete after a failed download.
 */
package com.yy.huanju.prinolia.effect.vm

import app.apm.util.AppUtils2
import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import app.download.core.model.GameResourceInfo
import app.logging.Logger
import com.yy.huanju.util.StorageManager
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PrinoLiaEffectResManager : BaseDownloadManager<GameResourceInfo<*>>("gift_wall_effect") {

    companion object {

        /**
         * Created on first use, so every companion call goes through the same manager instance.
         */
        private val INSTANCE by lazy { PrinoLiaEffectResManager() }

        suspend fun downloadEffect(effectId: String, url: String, forceDownload: Boolean) =
            suspendCancellableCoroutine<String?> { continuation ->

                startDownload(url,forceDownload,effectId, object : DownloadListener2<GameResourceInfo<*>> {
                    override fun onProgress(currentResource: GameResourceInfo<*>?, percent: Float) = Unit

                    override fun onSuccess(currentResource: GameResourceInfo<*>?) {
                        continuation.resume(
                            currentResource?.unzipFilePath ?: return
                        )

                    }

                    override fun onFailure(currentResource: GameResourceInfo<*>?) {
                        Logger.warn(
                                "PrinoLiaEffectResManager",
                                "downLoad gift => failed : ${currentResource?.url}"
                            )
                        // Failure resumes with null instead of throwing, so callers must check the
                        // returned path.
                        continuation.resume(null)
                    }
                })
            }

        fun startDownload(
            url: String,
            forceDownload: Boolean,
            effectId: String,
            listener: DownloadListener2<GameResourceInfo<*>>
        ) {
            // The archive sits beside its folder: for effect id 7, the folder is
            // prinoLiaEffectPath(7) and the zip is that path plus .zip.
            INSTANCE.download(
                GameResourceInfo(
                    url = url,
                    forceDownload = forceDownload,
                    key = effectId,
                    zipFilePath = StorageManager.prinoLiaEffectPath(effectId) + ".zip",
                    unzipFilePath = StorageManager.prinoLiaEffectPath(effectId)
                ),
                listener
            )
        }
    }

    override fun onDownloadFailed(info: GameResourceInfo<*>?) {
        if (info != null) {
            // Both the unpacked folder and the archive are removed, so partly written files are
            // not later taken as a complete package.
            AppUtils2.deleteRecursively(File(info.unzipFilePath))
            AppUtils2.deleteRecursively(File(info.zipFilePath))
        }

    }

    /**
     * A package counts as complete when either the plain video or the alpha video inside the unzip
     * folder exists and is non-empty.
     */
    override fun isComplete(info: GameResourceInfo<*>) =
        StorageManager.isFileNonEmpty(info.unzipFilePath + File.separator + "gift_wall_effect.mp4") ||
                StorageManager.isFileNonEmpty(info.unzipFilePath + File.separator + "gift_wall_effect_alpha.mp4")

    /**
     * Packages are never treated as outdated.
     */
    override fun isOutdated(info: GameResourceInfo<*>) = false

    /**
     * No digest is compared here: a non-empty zip passes, and a null record fails.
     */
    override fun verifyMd5(info: GameResourceInfo<*>?) =
        if (info == null) false else StorageManager.isFileNonEmpty(info.zipFilePath)
}
