package hello.client.app.wallet

import com.yy.sdk.module.gift.PromotionInfo

/**
 * What became of a recharge order: paid (the server's answer flags the recharge as done), failed, or refused
 * because recharging is disabled for the user.
 */
sealed class RechargeResult {
    class Success(val promotionInfo: PromotionInfo, val rechargeId2Amount: Map<Int, Int>) : RechargeResult()

    object Failed : RechargeResult()

    object Disabled : RechargeResult()
}
