/*
 * Starts a password login keyed by loginInfo.userName. An empty or null password returns a -2
 * failure to the model's callback without sending anything. Otherwise the MD5 digest goes to
 * sendCommand, with LoginWithPswRetryCallback behind a LoginCallback proxy.
 */
package com.yy.huanju.login.newlogin.model

import android.text.TextUtils
import app.ListenerProxyFactory
import app.logging.Logger as AppLogger
import app.login.dispatch.ProtoHelper
import app.login.model.LoginModelExtension
import app.login.model.LoginWithPswRetryCallback
import app.threading.sendCommand
import app.notification2.LoginCallback
import sg.bigo.sdk.stat.util.MD5Utils
class LoginWithUserNamePswTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            val phonePsw = loginInfo.thirdPartyTicket
            if (TextUtils.isEmpty(phonePsw)) {
                AppLogger.warn("login-LoginModel", "loginWithPsw: psw is null")
                callback.onLoginResult(ProtoHelper.failResult(-2))
                return
            }

            AppLogger.info("login-LoginModel", "loginWithPsw: ${getLoginTypeInfo()}${getStateDesc()}")

            val phoneStr = MD5Utils.md5(phonePsw)

            val callbackProxy = ListenerProxyFactory.create(
                    LoginCallback::class.java, LoginWithPswRetryCallback(this)
            )

            // This task makes no resetClientState call and no service lookup; sendCommand receives
            // the name, the digest and the proxy directly.
            sendCommand(loginInfo.userName, phoneStr, callbackProxy)


        }
    }
}
