/*
 * Sends the MD5 digest of the password, together with the stored auth code bytes, for the number
 * parsed from phoneWithCountryCode, and reports the outcome to UpdatePswLoginCallback. An empty or
 * null password is refused up front with a -2 failure on the model's callback. After client state
 * is reset and the binding ensured, a missing service and a RemoteException from sendBytes both
 * post the same local failure with code 9.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import android.text.TextUtils
import app.callbacks.MainThreadDispatcher
import app.logging.Logger as AppLogger
import app.login.dispatch.ProtoHelper
import app.login.model.LoginModelExtension
import app.login.model.UpdatePswLoginCallback
import app.threading.resetClientState
import app.login.SingleResultCallback
import app.login.YYGlobals
import sg.bigo.sdk.stat.util.MD5Utils
class LoginWithResetPswTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            val phonePsw = loginInfo.thirdPartyTicket
            if (TextUtils.isEmpty(phonePsw)) {
                AppLogger.warn("login-LoginModel", "loginWithUpdatePsw: psw is null")
                callback.onLoginResult(ProtoHelper.failResult(-2))
                return
            }

            AppLogger.info(
                    "login-LoginModel",
                    "loginWithUpdatePsw: ${getLoginTypeInfo()}${getStateDesc()}"
            )
            val phoneStr = MD5Utils.md5(phonePsw)

            // toLong throws NumberFormatException on a non-integer phone value. That happens after
            // the password check and before resetClientState, so in that case no reset occurs and
            // no callback is posted.
            val phone = loginInfo.phoneWithCountryCode.toLong()
            val authCode = loginInfo.authTokenBytes
            val updatePswLoginCallbackProxy = UpdatePswLoginCallback(
                    this
            )

            resetClientState()
            YYGlobals.ensureBound()
            val service = YYGlobals.ipcService
            if (service == null) {
                MainThreadDispatcher.postPendingResult(
                        updatePswLoginCallbackProxy, false, 9
                )
            } else {
                try {
                    service.sendBytes(
                            phone, authCode, phoneStr,
                            SingleResultCallback(updatePswLoginCallbackProxy)
                    )
                } catch (e: RemoteException) {
                    MainThreadDispatcher.postPendingResult(
                            updatePswLoginCallbackProxy, false, 9
                    )
                    e.printStackTrace()
                }
            }
        }
    }
}
