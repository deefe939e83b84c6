package com.yy.huanju.contactinfo.display.honor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.sdk.module.gift.GiftInfo
import dora.voice.changer.R

/**
 * Shows one gift of a gift wall (image, name, count); on someone else's wall the send button
 * hands the gift to [mISendGiftListener] to send the same gift to the wall's owner.
 */
class GiftInfoDialog : SafeDialogFragment() {

    fun interface SendGiftListener {
        fun onSendGift(giftInfo: GiftInfo, coinTypeUrl: String)
    }

    var mIsMe = false
    var mGiftInfo: GiftInfo? = null
    var mISendGiftListener: SendGiftListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.contact_gift_info_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gift = mGiftInfo ?: return
        view.findViewById<HelloImageView>(R.id.giftImg).setImageUrl(gift.mImageUrl)
        view.findViewById<TextView>(R.id.giftName).text = gift.mName
        view.findViewById<TextView>(R.id.giftCount).text = getString(R.string.ty, gift.mCount)
        view.findViewById<View>(R.id.bn_send_gift).apply {
            visibility = if (mIsMe) View.GONE else View.VISIBLE
            setOnClickListener {
                // No currency icon url stands for a wall gift; the sender gets none.
                mISendGiftListener?.onSendGift(gift, "")
                dismissAllowingStateLoss()
            }
        }
    }
}
