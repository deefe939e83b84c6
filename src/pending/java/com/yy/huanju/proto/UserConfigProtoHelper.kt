/*
 * Suspending shortcut that fetches the channel config from RennoRexUtils, passing null.
 */
package com.yy.huanju.proto

import app.callbacks.RennoRexUtils

suspend fun getChannelConfig() = RennoRexUtils.getChannelConfig(null)
