package com.yy.sdk.multiaccount

import app.logging.Logger

/**
 * Adds the account to the shared map under the uid passed in, not data.uid.
 */
internal class AddNewAccountCallback(private val manager: MultiAccountServiceManager,
                                     private val data: AccountData
) : (Int) -> Unit {

    override fun invoke(uid: Int) {
        synchronized(manager) { manager.allAccountData.put(uid, data) } // the binder reads the map under this lock; two saves can land at once on io threads
        Logger.info("MultiAccountServiceManager", "addNewAccount: ${data}")
    }
}
