/*
 * Handles a buy-button click for the DIY gift market. When the network is available, it shows a
 * purchase confirmation dialog with the current total price. On confirm, it builds a GiftInfo from
 * the market view model's selections and the shared DiyCustomizeInfo state, then passes it to the
 * parent view model's buyDiyGift. Without network the click does nothing.
 */
package com.yy.huanju.diy3dgift.market

import android.view.View
import com.yy.huanju.diy3dgift.market.DiyGiftSelectionState as DiyCustomizeInfo
import main.app.module.diygift.option.avatar.DiyAvatarTypeA
import main.app.module.diygift.option.skin.SkinCategory
import main.app.core.gift.GiftUtils
import app.net.info.NetworkUtils2 as NetworkUtil
import app.core.protocol.gift.store.GiftInfo
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import app.core.AppState as ActivityUtils

class BuyClickHandler<T>(private val view: View, private val fragment: DiyMarketFragment) : Consumer<T> {

    override fun accept(value: T) {
        if (NetworkUtil.isNetworkAvailable(ActivityUtils.getContext())) {
            val childFragmentManager = fragment.childFragmentManager
            GiftUtils.showBuyConfirmDialog(childFragmentManager, fragment.viewModel.getTotalPriceValue()) {
                //通知parent viewmodel 去请求购买接口
                val model = fragment.parentViewModel
                val model1 = fragment.viewModel
                model.buyDiyGift(GiftInfo().apply {
                    giftId = model1.getSelectedGift()?.id ?: 0  //礼物id
                    // useSkin is 0 when no skin is selected or the selection is a SkinCategory.
                    // Any other selection gives 1.
                    useSkin = if (model1.getSelectedSkin() == null || model1.getSelectedSkin() is SkinCategory) 0 else 1
                    propId = model1.getSelectedSkin()?.id ?: 0 //道具id
                    totalPrice = model1.totalPrice.value ?: 0L  //钻石总数
                    scene = 1 //场景
                    // Follows the same rule as useSkin: no avatar, or a DiyAvatarTypeA, gives 0.
                    useAvatar = if (model1.getSelectedAvatar() == null || model1.getSelectedAvatar() is DiyAvatarTypeA) 0 else 1
                    useSignature = if (model1.canApplySignature.value == true) 1 else 0 //情景签名
                    signature1 = DiyCustomizeInfo.signature1Text
                    signature2 = DiyCustomizeInfo.signature2Text
                    // The colour is sent as JSON only when skin is enabled and exactly three
                    // components exist, e.g. [255, 0, 0] becomes {"red":255,"green":0,"blue":0}.
                    // Otherwise, or if building the JSON throws, an empty string is sent.
                    colorRgb = if (DiyCustomizeInfo.skinEnabled && DiyCustomizeInfo.colorRgb.size == 3) {
                        try {
                            JSONObject().apply {
                                put("red", DiyCustomizeInfo.colorRgb[0])
                                put("green", DiyCustomizeInfo.colorRgb[1])
                                put("blue", DiyCustomizeInfo.colorRgb[2])
                            }.toString()
                        } catch (e: JSONException) {
                            ""
                        }
                    } else ""
                })
            }
        }
    }
}
