/*
 * Sends a phone registration packet with the number parsed from phoneWithCountryCode and the
 * stored auth token bytes, and reports to PhoneRegisterCallback. It neither resets client state
 * nor checks for a bound service.
 */
package com.yy.huanju.login.newlogin.model

import app.logging.Logger as AppLogger
import app.login.model.LoginModelExtension
import app.login.model.PhoneRegisterCallback
import app.threading.sendPacket

class RegisterWithPhoneTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            AppLogger.info(
                    "login-LoginModel",
                    "registerWithPhone: ${getLoginTypeInfo()}${getStateDesc()}"
            )

            sendPacket(
                    loginInfo.phoneWithCountryCode.toLong(),
                    loginInfo.authTokenBytes,
                    "",
                    false,
                    PhoneRegisterCallback(this)
            )

        }

    }
}
