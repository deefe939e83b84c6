/*
 * Invoked with a uid, it stores the held AccountData under that uid in allAccountData, replacing
 * any entry, while locking the manager.
 */
package com.yy.sdk.multiaccount

import app.logging.Logger

internal class UpdateAccountCallback(private val manager: MultiAccountServiceManager,
                                     private val data: AccountData
) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        synchronized(manager) { manager.allAccountData.put(uid, data) }
        Logger.info("MultiAccountServiceManager", "updateAccount: ${data}")
    }
}
