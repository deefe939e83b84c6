/*
 * Builds a log message showing the sender's YY URL and its replacement.
 */
package sg.bigo.sdk.stat.sender.http

class YyUrlChangeLog(private val sender: HttpSender, private val url: String) :
    Function0<String> {
  override fun invoke(): String = "Set YY report url: ${sender.yyUrl} --> $url"
}
