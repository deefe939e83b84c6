/*
 * Acts on the share dialog's choice: channel "6" opens ChatRoomShareFriendActivity with the
 * profile's avatar, name, uid and intro, while any other channel first downloads the profile image
 * and leaves ShareLinkCallback to finish the share once the file is saved; sharing, whatever the
 * channel, and cancelling both close the dialog.
 */
package contactinfo.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.AppUtils
import app.callbacks.RennoRexUtils as UserConfig
import app.dialog2.ShareDialog2
import com.draravik.chatroom.internal.ChatRoomShareFriendActivity
import com.yy.huanju.component.share.ShareStatReport
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter
import kotlin.jvm.internal.Ref

/**
 * 处理分享
 */
internal class ShareDialogListener(val presenter: ContactInfoActivityPresenter,
                                   val activity: Activity,
                                   val dialog: ShareDialog2) : ShareDialog2.ShareListener {

    override fun onShare(channel: String) {
        if ("6" == channel) {
            val intent = Intent(activity, ChatRoomShareFriendActivity::class.java)
            intent.putExtra("msg_type", 68.toByte())
            val bundle = Bundle()
            bundle.putString("avatar_url", presenter.headIconUrl)
            bundle.putString("nick_name", presenter.displayName)
            bundle.putInt("uid", presenter.sourceUid)
            bundle.putString("sign", presenter.myIntro)
            intent.putExtra("msg_data", bundle)
            activity.startActivity(intent)
            ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(null, presenter.sourceUid, 0, 3, null, null).report()
        } else {
            // The uid is captured now and passed to the callback with the URL reference.
            val uid = presenter.sourceUid
            val imageUrl = Ref.ObjectRef<String>()
            imageUrl.element = ""
            // Your own profile uses the stored avatar; for others, the contact's icon is used, and
            // the URL stays empty when contactInfo is null.
            if (presenter.isSelf) {
                imageUrl.element = UserConfig.getAvatarUrl() ?: ""
            } else {
                presenter.contactInfo?.let { imageUrl.element = it.headIconUrl }
            }
            // With no image URL, nothing is downloaded or shared, but the dialog still closes.
            if (imageUrl.element.isNotEmpty()) {
                val fileName = AppUtils.getDownloadPhotoPath(imageUrl.element)
                AppUtils.downloadImage(imageUrl.element, fileName, ShareLinkCallback(presenter, imageUrl, fileName, channel, uid))
            }
        }
        // The dialog closes right away, before any download finishes, and the share continues in
        // the callback.
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
