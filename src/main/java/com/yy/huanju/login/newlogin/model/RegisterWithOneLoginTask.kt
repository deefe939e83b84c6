/*
 * Sends a registration packet built from two sources: a numeric id taken from the config manager's
 * thirdUserId, and a payload of the UTF-8 bytes of loginInfo.unionId. Results go to
 * PhoneRegisterAltCallback.
 */
package com.yy.huanju.login.newlogin.model

import android.os.RemoteException
import app.logging.Logger as AppLogger
import app.login.model.LoginModelExtension
import app.login.model.PhoneRegisterAltCallback
import app.download2.StringUtils as StringUtil
import app.threading.sendPacket
import app.login.YYGlobals
import com.yy.sdk.config2.IConfig

class RegisterWithOneLoginTask(
        private val loginModelExtension: LoginModelExtension
) : Function0<Unit> {
    override fun invoke() {
        loginModelExtension.loginModel.apply {
            var uid:String? = null
            var config: IConfig? = YYGlobals.getConfigManager()
            if (config != null) {
                try {
                    uid = config.thirdUserId
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }

            AppLogger.info("login-LoginModel", "registerWithOneLogin: $uid-${getLoginTypeInfo()}${getStateDesc()}")
            // A missing config, a RemoteException or a null thirdUserId all leave uid null here.
            // Replacing it lets the checks below run on a non-null value, and any uid that is not
            // numeric is sent as 0L.
            if (uid == null) {
                uid = ""
            }

            sendPacket(if (StringUtil.isNumeric(uid)) uid.toLong() else 0L, loginInfo.unionId.toByteArray(), "", false, PhoneRegisterAltCallback(this))

        }
    }
}
