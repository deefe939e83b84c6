/*
 * Supplies a fixed log message for a failed backup address set.
 */
package sg.bigo.sdk.stat.sender.http

object NoDefaultHolderLog : Function0<String> {
  override fun invoke(): String =
      "Set Backup Address fail, no default http holder, do you set custom http client?"
}
