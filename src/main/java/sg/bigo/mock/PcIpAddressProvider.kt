/*
 * Returns the stored PC server address with ":9999" appended, reading the preference again on each
 * call.
 */
package sg.bigo.mock

import app.pref.Preferences

object PcIpAddressProvider : () -> String {

    override fun invoke(): String {
        return Preferences.dev.pcServerIpAddress.get() + ":9999"
    }
}
