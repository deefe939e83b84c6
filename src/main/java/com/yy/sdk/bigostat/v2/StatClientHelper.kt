package com.yy.sdk.bigostat.v2

import app.login.YYGlobals
import app.callbacks.RennoRexUtils
import app.pref.Preferences
import sg.bigo.sdk.stat.StatClient
import sg.bigo.sdk.stat.sender.http.HttpSender

object StatClientHelper {

    /**
     * Created only on first access of the lazy value, so the receiver is not built until something
     * asks for it.
     */
    val statReceiverLazy = lazy { StatReceiver() }

    /**
     * Read once when the object is first initialised; later preference changes do not affect it.
     */
    @JvmField
    val isEnabled: Boolean = Preferences.getLaunchPref().statV2Config.getValue() == 2

    var prefix: String? = null

    @JvmField var httpSender: HttpSender? = null

    /**
     * Uses the bound session's uid when available, otherwise the stored environment uid.
     */
    fun buildDeviceKey(): String {
        val uid = if (YYGlobals.isBound())
            RennoRexUtils.getMyUid()
        else Preferences.environment.uid.getValue()
        // A zero uid contributes nothing; otherwise it is written as an unsigned value
        return (prefix ?: "") + if (uid != 0) uid.toLong().and(0xFFFFFFFF).toString() else ""
    }

    /** The stat client built at application start (BaseApplication2); null until then. */
    @JvmField
    @Volatile
    var statClient: StatClient? = null
}
