/*
 * Send-gift listener that forwards the chosen gift and coin-type URL to the fragment's PincodeView
 * presenter.
 */
package com.yy.huanju.contactinfo.display.honor

import app.profile.contract.PincodeView
import com.yy.sdk.module.gift.GiftInfo

internal class GiftInfoCallback(
    private val fragment: ContactInfoHonorFragment
) : GiftInfoDialog.SendGiftListener {

    override fun onSendGift(giftInfo: GiftInfo, coinTypeUrl: String) {
        // Without such a presenter the gift is dropped silently.
        val commonPresenter = fragment.getCommonPresenter(PincodeView::class.java) ?: return
        commonPresenter.sendGift(giftInfo, coinTypeUrl)
    }

}
