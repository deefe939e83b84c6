/*
 * Sends the stored pin code bytes through the IPC service for the number parsed from
 * phoneWithCountryCode, and reports outcomes to PinCodeLoginCallback. A one-slot array holds that
 * callback and is shared with LoginFailArrayCallback, so the remote side and the local
 * binder-failure path reach the same slot. The failure path posts from the slot and then empties
 * it.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import app.callbacks.MainThreadDispatcher
import app.logging.Logger as AppLogger
import app.login.model.LoginModelExtension
import app.login.model.PinCodeLoginCallback
import app.threading.resetClientState
import app.notification2.LoginCallback
import app.login.LoginFailArrayCallback
import app.login.YYGlobals

class LoginWithPinCodeTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            AppLogger.info("login-LoginModel", "loginWithPinCode: ${getLoginTypeInfo()}${getStateDesc()}")

            // toLong throws NumberFormatException for a value that is not a plain integer, before
            // any state is reset or any callback is reached.
            val Uid = loginInfo.phoneWithCountryCode.toLong()
            val pinCode = loginInfo.authTokenBytes

            val callback = PinCodeLoginCallback(this)

            resetClientState()

            YYGlobals.ensureBound()
            val service = YYGlobals.ipcService
            if (service == null) {
                MainThreadDispatcher.postPendingResult(callback, false, 9)
            } else {
                // The holder is cleared after a failure has been reported
                val sendPinCodeOkCallbackHolder = arrayOfNulls<LoginCallback>(1)
                sendPinCodeOkCallbackHolder[0] = callback

                try {
                    service.sendBytesFlagged(
                            Uid, pinCode, false,
                            LoginFailArrayCallback(sendPinCodeOkCallbackHolder)
                    )
                } catch (e: RemoteException) {
                    // Reads the slot rather than the local callback, so the report goes to
                    // whatever the slot still holds at this point.
                    MainThreadDispatcher.postPendingResult(
                            sendPinCodeOkCallbackHolder[0], false, 9
                    )
                    sendPinCodeOkCallbackHolder[0] = null
                    e.printStackTrace()
                }

            }

        }
    }
}
