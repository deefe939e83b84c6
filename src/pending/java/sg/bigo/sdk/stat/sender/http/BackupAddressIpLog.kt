package sg.bigo.sdk.stat.sender.http

import app.stat.core.send.BackupSource

class BackupAddressIpLog(private val ips: Array<String>, private val source: BackupSource) :
    Function0<String> {
  override fun invoke(): String = "Set Backup Address IP: $ips, source:$source"
}
