/*
 * Builds a log message that shows the backup host JSON text when invoked.
 */
package sg.bigo.sdk.stat.sender.http

class BackupHostJsonLog(private val json: String) : Function0<String> {
  override fun invoke(): String = "Set Backup Host Json: $json"
}
