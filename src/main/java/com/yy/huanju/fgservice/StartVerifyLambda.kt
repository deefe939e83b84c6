/*
 * A Function0 that starts face verification with the top activity and the response's
 * verifyFrontParam, passing a new RpVerifyResultListener. If either value is missing, it logs a
 * warning, shows the manager's error toast and returns without starting.
 */
package com.yy.huanju.fgservice

import app.logging.Logger
import app.config3.RpVerifyManager
import app.config3.RpVerifyResultListener
import app.realname.face.TencentFaceLiveUtil
import app.core.AppState

/**
 * 使用腾讯云开始认证
 */
class StartVerifyLambda(
    private val parseData: RpVerifyManager.ResponseData
) : kotlin.Function0<Unit> {

    override fun invoke() {
        val dataSave = RpVerifyManager.instance

        val bean = parseData.verifyFrontParam

        val context = AppState.getTopActivity()
        // The context is checked before the params, and both failures show the same toast; they
        // differ only in the log message.
        if (context == null) {
            Logger.w(
                "UserRPVerifyManager",
                "verifyByTencent failed, invalid context"
            )
            dataSave.showErrorToast()
            return
        }

        if (bean == null) {
            Logger.w(
                "UserRPVerifyManager",
                "verifyByTencent failed, invalid params"
            )
            dataSave.showErrorToast()
            return
        }

        TencentFaceLiveUtil.INSTANCE.startFaceVerify(context, bean, RpVerifyResultListener())
    }


}
