package com.yy.sdk.multiaccount

import app.logging.Logger

/**
 * Adds the account to the shared map under the uid passed in, not data.uid.
 */
internal class AddNewAccountCallback(private val manager: MultiAccountServiceManager,
                                     private val data: AccountData
) : (Int) -> Unit {

    override fun invoke(uid: Int) {
        manager.allAccountData.put(uid, data)
        Logger.info("MultiAccountServiceManager", "addNewAccount: ${data}")
    }
}
