/*
 * Supplies a fixed log message for when no device id could be read from stored preferences.
 */
package sg.bigo.sdk.stat.packer

object DeviceIdMissingMessage : () -> String {
    override fun invoke(): String {
        return "Read deviceId from SharedPreference is null"
    }
}
