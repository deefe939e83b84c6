/*
 * Logs the result code of the cancel-friend-PK request sent on room logout.
 */
package com.yy.huanju.jaldevik.template.brateza.listener

import app.logging.Logger

val PkNotifyCancelPkFriendLogger = { it: Int? -> Logger.info("PkNotifyManager", "log out room, cancel pk friend request result: $it") }
