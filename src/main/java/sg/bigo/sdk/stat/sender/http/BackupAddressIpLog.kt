/*
 * Builds a log message listing the backup address IPs and their source when invoked.
 */
package sg.bigo.sdk.stat.sender.http

import k0.a.x.h.http.BackupSource

class BackupAddressIpLog(private val ips: Array<String>, private val source: BackupSource) :
    Function0<String> {
  override fun invoke(): String = "Set Backup Address IP: ${ips.contentToString()}, source:$source"
}
