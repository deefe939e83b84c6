/*
 * Builds a log message showing the sender's PB URL and its replacement.
 */
package sg.bigo.sdk.stat.sender.http

class PbUrlChangeLog(private val sender: HttpSender, private val url: String) :
    Function0<String> {
  override fun invoke(): String = "Set PB report url: ${sender.pbUrl} --> $url"
}
