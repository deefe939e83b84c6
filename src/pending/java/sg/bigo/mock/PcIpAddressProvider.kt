package sg.bigo.mock

import app.pref.devPref

object PcIpAddressProvider : () -> String {

    override fun invoke(): String {
        return devPref.debugProtocolServerAddress.get() + ":9999"
    }
}
