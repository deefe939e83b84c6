/*
 * Runs one login attempt over the bound IPC service, passing loginInfo's unionId, accessToken and
 * nickName as the three login arguments. Results reach AuthTokenLoginCallback through a
 * LoginCallback proxy. If no service is bound, or the binder call throws, a local failure with
 * code 9 is posted to that proxy instead. Client state is reset and the binding ensured before the
 * service is read, so every attempt starts from a reset client.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import app.ListenerProxyFactory
import app.callbacks.MainThreadDispatcher
import app.logging.Logger as AppLogger
import app.login.model.AuthTokenLoginCallback
import app.login.model.LoginModelExtension
import app.threading.resetClientState
import app.notification2.LoginCallback
import app.callbacks.ResultCallbackStub as ResultCallbackAdapter
import app.login.YYGlobals

class DoLoginWithAuthTokenTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            val ownerUserName = loginInfo.unionId
            val authToken = loginInfo.accessToken
            val gid = loginInfo.nickName

            AppLogger.info(
                    "login-LoginModel",
                    "doLoginWithAuthToken: ${getLoginTypeInfo()}${getStateDesc()}"
            )

            // The same proxy is handed to the remote wrapper and to both local failure paths, so
            // AuthTokenLoginCallback sees one interface however the attempt ends.
            val ipcThirdLoginCallbackProxy = ListenerProxyFactory.create(
                    LoginCallback::class.java,
                    AuthTokenLoginCallback(this)
            )

            resetClientState()
            YYGlobals.ensureBound()
            val service = YYGlobals.ipcService
            if (service == null) {
                MainThreadDispatcher.postPendingResult(
                        ipcThirdLoginCallbackProxy, false, 9
                )
            } else {
                try {
                    service.login(
                            ownerUserName,
                            authToken,
                            gid,
                            ResultCallbackAdapter(ipcThirdLoginCallbackProxy)
                    )
                } catch (e: RemoteException) {
                    MainThreadDispatcher.postPendingResult(
                            ipcThirdLoginCallbackProxy, false, 9
                    )
                    e.printStackTrace()
                }

            }
        }
    }
}
