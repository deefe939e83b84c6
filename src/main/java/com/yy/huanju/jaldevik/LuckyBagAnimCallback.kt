/*
 * Counts down a shared one-element counter as lucky-bag views report back; the callback that
 * brings it to zero decides between success and the progress-carrying result.
 */
package com.yy.huanju.jaldevik

import app.util.CommonUtils
import app.AppUtils
import app.jaldevik.CommonAnimResultConsumer
import app.chatroom.gift.ChatroomGiftModel
import q.y.a.t1.gift.consumer.CommonAnimListener
import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView

class LuckyBagAnimCallback(
    private val remaining: IntArray,
    private val jaldeVikComponent: JaldeVikComponent,
    private val giftModel: ChatroomGiftModel
) : JaldeVikLuckyBagView.LuckyBagListener {
    override fun onAllShown() {
        // The array lets several listeners share one count: starting at 2, the first call leaves 1
        // and does nothing, and the second reaches 0 and fires.
        remaining[0]--
        if (remaining[0] <= 0) {
            jaldeVikComponent.onLuckyBagMicAnimSuccess(giftModel)
        }
    }

    override fun onProgress(progress: Int) {
        CommonUtils.logHStr("showLucyBag: onAnimError: ", progress, "JaldeVikComponent")
        remaining[0]--
        if (remaining[0] <= 0) {
            AppUtils.applyToComponent(jaldeVikComponent.mManager, CommonAnimListener::class.java, CommonAnimResultConsumer(progress))
        }
    }
}
