/*
 * Sends the gift chosen in a GiftInfoDialog to the viewed user, taking the uid and name from the
 * activity's honor presenter and the isEffectShowing flag from its view model.
 */
package com.draravik.prinolia.view

import app.AppUtils
import com.yy.huanju.contactinfo.display.honor.GiftInfoDialog
import com.yy.sdk.module.gift.GiftInfo

class PrinoLiaSendGiftListener(val activity : PrinoLiaActivity) : GiftInfoDialog.SendGiftListener {

    override fun onSendGift(
        giftInfo: GiftInfo,
        coinTypeUrl: String
    ) {
        AppUtils.sendGift(
            activity,
            activity.pageId,
            giftInfo,
            coinTypeUrl,
            activity.mContactInfoHonorPresenter.uid,
            activity.mContactInfoHonorPresenter.contactInfo?.name,
            activity.viewModel.isEffectShowing
        )
    }
}
