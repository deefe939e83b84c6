@file:JvmName("HttpSenderUrls")

package sg.bigo.sdk.stat.sender.http

import app.stat.core.log.LogHelper

/**
 * Points [sender] at a new YY report url (its module-internal yyUrl), logging the change first;
 * OverwallStatUrlUpdater calls it when the overwall statistics domain changes.
 */
fun setYYUrl(sender: HttpSender, url: String) {
    LogHelper.post(YyUrlChangeLog(sender, url))
    sender.yyUrl = url
}
