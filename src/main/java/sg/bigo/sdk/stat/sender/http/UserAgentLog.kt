/*
 * Builds a log message showing the user agent being set.
 */
package sg.bigo.sdk.stat.sender.http

class UserAgentLog(private val ua: String) : Function0<String> {
  override fun invoke(): String = "Set UserAgent: $ua"
}
