/*
 * Singleton () -> Unit whose only effect is RpVerifyManager.instance.requestWebToken().
 */
package com.yy.huanju.gift.boardv2.view

import app.config3.RpVerifyManager

/**
 * [GiftBoardFragmentV2] 超限认证弹框的回调
 */
internal object ExceedAythDialogAction : () -> Unit {

    override fun invoke() {
        RpVerifyManager.instance.requestWebToken()
    }
}
