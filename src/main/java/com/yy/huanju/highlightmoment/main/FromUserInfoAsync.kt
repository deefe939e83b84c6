/*
 * Starts an async lookup of contact records for the given uids; the Deferred yields null when no
 * ContactInfoProvider service is registered.
 */
package com.yy.huanju.highlightmoment.main

import contact.ContactInfoProvider
import q.y.a.sparse.KeyedSparseArray
import app.service.ServiceLocator
import com.yy.huanju.contacts.SimpleContactStruct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.getFromUserInfoAsync(uidList: List<Int>): Deferred<KeyedSparseArray<SimpleContactStruct>?> {
    return async {
        ServiceLocator.getService(ContactInfoProvider::class.java)?.getContactInfos(uidList)
    }
}
