package lib.core.main.gift.download

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.core.common.resource.download.DownloadCallback

/**
 * Resumes [cont] with the folder the gift was unpacked into, or with null when the download
 * failed.
 */
class ContinuationDownloadCallback(private val cont: Continuation<String?>) : DownloadCallback<Diy3dGiftTask> {

    override fun onSuccess(item: Diy3dGiftTask?) {
        cont.resume(item?.unzipPath)
    }

    override fun onProgress(item: Diy3dGiftTask?, progress: Float) = Unit

    override fun onFailure(item: Diy3dGiftTask?) {
        cont.resume(null)
    }
}
