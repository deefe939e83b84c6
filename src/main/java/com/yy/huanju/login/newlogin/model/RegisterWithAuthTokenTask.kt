/*
 * Registers through the IPC service, using the value from loginInfo.getAuthToken as the
 * third-party user id, and sends results to RegisterCallback. An empty or null id is refused first
 * with a -2 failure on the model's own callback. Otherwise client state is reset, the binding
 * ensured and bindNameCallback called. Both failure paths log under the ClientLet tag before
 * posting.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import android.text.TextUtils
import app.callbacks.MainThreadDispatcher
import app.logging.Logger as AppLogger
import app.login.dispatch.ProtoHelper
import app.login.model.LoginModelExtension
import app.login.model.RegisterCallback
import app.threading.resetClientState
import app.notification2.ResultCallbackStub
import app.login.YYGlobals

class RegisterWithAuthTokenTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {

            val thirdUserId = loginInfo.getAuthToken()
            if (TextUtils.isEmpty(thirdUserId)) {
                AppLogger.warn(
                        "login-LoginModel", "registerWithAuthToken: " +
                        "thirdUserId is null.${getLoginTypeInfo()}${getStateDesc()}"
                )
                callback.onLoginResult(ProtoHelper.failResult(-2))
                return
            }

            AppLogger.info(
                    "login-LoginModel",
                    "registerWithAuthToken: ${getLoginTypeInfo()}${getStateDesc()}"
            )

            // From here on this local value shadows the login model's callback, so every result
            // after this line goes to RegisterCallback and not to the model's callback used in the
            // empty-id check above.
            val callback = RegisterCallback(this)

            resetClientState()
            YYGlobals.ensureBound()
            val service = YYGlobals.ipcService
            // A missing service is reported to RegisterCallback with the same code as a binder
            // failure.
            if (service == null) {
                AppLogger.warn("ClientLet", "client is null")
                MainThreadDispatcher.postPendingResult(
                        callback, false, 9
                )
                return
            } else {
                try {
                    service.bindNameCallback(
                            thirdUserId,
                            ResultCallbackStub(callback)
                    )
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    AppLogger.error("ClientLet", "thirdPartyRegister exception ", e)
                    MainThreadDispatcher.postPendingResult(
                            callback, false, 9
                    )
                }

            }

        }
    }
}
