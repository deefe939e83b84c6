/*
 * Invoked with a uid, it logs the removal and deletes that uid's entry from allAccountData while
 * holding the manager's monitor.
 */
package com.yy.sdk.multiaccount

import app.logging.Logger

internal class RemoveAccountCallback(private val manager: MultiAccountServiceManager) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        Logger.info("MultiAccountServiceManager", "removeAccount succeed:$uid")
        synchronized(manager) { manager.allAccountData.remove(uid) }
        "removeAccount allAccountData:${manager.allAccountData}"
    }
}
