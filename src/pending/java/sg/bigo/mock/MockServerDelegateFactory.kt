package sg.bigo.mock

import app.pref.devPref

object MockServerDelegateFactory : () -> MockServerDelegate {

    override fun invoke(): MockServerDelegate {
        val url = devPref.debugProtocolServerAddress.get()
        // Port 9999 here matches the port that PcIpAddressProvider appends.
        return MockServerDelegate(url, 9999)
    }
}
