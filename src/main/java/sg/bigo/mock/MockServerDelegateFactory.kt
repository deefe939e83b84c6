/*
 * Builds a new MockServerDelegate on each call, for the PC server address stored in developer
 * preferences and port 9999.
 */
package sg.bigo.mock

import app.pref.Preferences

object MockServerDelegateFactory : () -> MockServerDelegate {

    override fun invoke(): MockServerDelegate {
        val url = Preferences.dev.pcServerIpAddress.get()
        return MockServerDelegate(url, 9999)
    }
}
