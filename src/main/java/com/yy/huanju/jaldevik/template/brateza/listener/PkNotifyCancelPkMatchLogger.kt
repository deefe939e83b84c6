/*
 * Logs the result code of the cancel-PK-match request sent on room logout.
 */
package com.yy.huanju.jaldevik.template.brateza.listener

import app.logging.Logger

val PkNotifyCancelPkMatchLogger = { it: Int? -> Logger.info("PkNotifyManager", "log out room, cancel pk match request result: $it") }
