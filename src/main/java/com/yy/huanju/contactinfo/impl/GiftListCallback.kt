/*
 * Handles the user gift list response by storing the user's gift entries in the shared Ref, then
 * loading their gift details and emitting them. Each failing path completes the emitter without
 * emitting: a non-200 code, an empty list, a detail load error or a timeout. Subscribers then see
 * completion and no data.
 */
package com.yy.huanju.contactinfo.impl

import app.logging.Logger
import app.gift.ranking.GiftRankEntry as UserGiftItem
import app.gift.pcs.UserGiftAck
import com.yy.huanju.gift.GiftManager
import com.yy.sdk.module.gift.GiftInfo
import com.yy.sdk.module.gift.GiftInfoV3
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import sg.bigo.svcapi.RequestCallback

class GiftListCallback(
    private val emitter: ObservableEmitter<List<GiftInfo>>,
    private val userGifts: Ref.ObjectRef<List<UserGiftItem>>
) : RequestCallback<UserGiftAck>() {

    override fun onResponse(res: UserGiftAck?) {
        val message = "sendGetGiftList.onResponse: res = $res"
        if (res != null && res.resCode == 200 && res.userGifts.isNotEmpty()) {
            // The list is stored before the details are fetched, so the Ref is already filled when
            // the details are emitted and the counts are matched.
            userGifts.element = res.userGifts
            GiftManager.INSTANCE.fetchGiftInfos(
                res.userGifts.map { it.giftId },
                true,
                object : GiftManager.GiftLoadCallback {
                    override fun onGiftsLoaded(gifts: MutableList<GiftInfoV3>) {
                        emitter.onNext(gifts)
                    }

                    override fun onLoadError(errorCode: Int) {
                        Logger.warn("ContactInfoImpl", "pullGiftInfosByIds fail: $errorCode")
                        emitter.onComplete()
                    }
                }
            )
            return
        } else {
            emitter.onComplete()
        }
    }

    override fun onTimeout() {
        Logger.warn("ContactInfoImpl", "sendGetGiftList time out")
        emitter.onComplete()
    }
}
