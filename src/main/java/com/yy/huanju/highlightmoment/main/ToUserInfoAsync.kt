/*
 * Starts an async contact lookup keyed by the view model's pageNumber; getHighlightMomentList
 * awaits it only when owner is null.
 */
package com.yy.huanju.highlightmoment.main

import contact.ContactInfoProvider
import app.highlight.list.HighlightListViewModel
import app.service.ServiceLocator
import com.yy.huanju.contacts.SimpleContactStruct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.getToUserInfoAsync(owner: HighlightListViewModel): Deferred<SimpleContactStruct?> {
    return async {
        ServiceLocator.getService(ContactInfoProvider::class.java)?.getContactInfo(owner.pageNumber)
    }
}
