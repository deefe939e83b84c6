/*
 * Finishes a share after an image download: success passes the URL, local path, channel and uid to
 * the presenter's goShare, and failure is only logged.
 */
package contactinfo.action

import app.download2.DownloadCallback
import app.logging.Logger
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter
import kotlin.jvm.internal.Ref

internal class ShareLinkCallback(val presenter: ContactInfoActivityPresenter,
                                 val imageRef: Ref.ObjectRef<String>,
                                 val path: String,
                                 val channel: String,
                                 val uid: Int) : DownloadCallback {
    override fun onSuccess() {
        // The URL is read from the shared reference at completion time.
        presenter.goShare(imageRef.element, path, channel, uid)
    }

    override fun onFailure() {
        Logger.e("ContactInfoActivityPresenter", "onShare: onFailure")
    }
}
