/*
 * Starts a password login keyed by phoneWithCountryCode. An empty password ends the attempt at
 * once with a -2 failure result on the model's callback. Otherwise the MD5 digest of the password
 * is handed to sendCommand, with LoginWithPswCallback behind a LoginCallback proxy.
 */
package com.yy.huanju.login.newlogin.model

import android.text.TextUtils
import app.ListenerProxyFactory
import app.logging.Logger as AppLogger
import app.login.dispatch.ProtoHelper
import app.login.model.LoginModelExtension
import app.login.model.LoginWithPswCallback
import app.threading.sendCommand
import app.notification2.LoginCallback
import sg.bigo.sdk.stat.util.MD5Utils
class LoginWithPswTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            val phonePsw = loginInfo.thirdPartyTicket

            // TextUtils.isEmpty is true for both null and an empty string, so either case returns
            // before the attempt is logged or anything is sent.
            if (TextUtils.isEmpty(phonePsw)) {
                AppLogger.warn("login-LoginModel", "loginWithPsw: psw is null")
                callback.onLoginResult(ProtoHelper.failResult(-2))
                return
            }

            AppLogger.info("login-LoginModel", "loginWithPsw: ${getLoginTypeInfo()}${getStateDesc()}")

            val phoneStr = MD5Utils.md5(phonePsw)

            val callbackProxy = ListenerProxyFactory.create(
                    LoginCallback::class.java, LoginWithPswCallback(this)
            )

            sendCommand(
                    loginInfo.phoneWithCountryCode, phoneStr, callbackProxy
            )

        }
    }
}
