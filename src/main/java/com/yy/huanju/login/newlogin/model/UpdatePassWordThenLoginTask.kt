/*
 * Sends loginInfo.userName, the stored auth code bytes and the MD5 digest of the password to the
 * IPC service's sendMessage. Results reach UpdatePswLoginRetryCallback through a
 * LoggingResultCallback. An empty or null password ends the attempt with a -2 failure on the
 * model's callback before any reset. Client state is reset and the binding ensured before the
 * service is read. A missing service or a RemoteException posts a local failure with code 9 to the
 * same retry callback.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import android.text.TextUtils
import app.callbacks.MainThreadDispatcher
import app.logging.Logger as AppLogger
import app.login.dispatch.ProtoHelper
import app.login.model.LoginModelExtension
import app.login.model.UpdatePswLoginRetryCallback
import app.threading.resetClientState
import app.login.LoggingResultCallback
import app.login.YYGlobals
import sg.bigo.sdk.stat.util.MD5Utils
class UpdatePassWordThenLoginTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            val phonePsw = loginInfo.thirdPartyTicket
            if (TextUtils.isEmpty(phonePsw)) {
                AppLogger.warn("login-LoginModel", "updatePassWordThenLogin: psw is null")
                callback.onLoginResult(ProtoHelper.failResult(-2))
                return
            }

            AppLogger.info("login-LoginModel", "updatePassWordThenLogin: ${getLoginTypeInfo()}${getStateDesc()}")

            val phoneStr = MD5Utils.md5(phonePsw)

            val ownerUserName = loginInfo.userName
            val authCode = loginInfo.authTokenBytes

            val updatePswLoginRetryCallbackProxy = UpdatePswLoginRetryCallback(this)
            resetClientState()
            YYGlobals.ensureBound()
            val service = YYGlobals.ipcService
            if (service == null) {
                MainThreadDispatcher.postPendingResult(updatePswLoginRetryCallbackProxy, false, 9)
            } else {
                try {
                    service.sendMessage(ownerUserName, authCode, phoneStr, LoggingResultCallback(updatePswLoginRetryCallbackProxy))
                } catch (e: RemoteException) {
                    MainThreadDispatcher.postPendingResult(updatePswLoginRetryCallbackProxy, false, 9)
                    e.printStackTrace()
                }
            }

        }
    }
}
