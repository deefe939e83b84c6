/*
 * Stores the contact for toUid in owner, which getHighlightMomentList prefers over its own
 * receiver lookup.
 */
package com.yy.huanju.highlightmoment.main

import contact.ContactInfoProvider
import app.highlight.list.HighlightListViewModel
import app.service.ServiceLocator

suspend fun HighlightListViewModel.initUserInfo(toUid: Int){
    owner = ServiceLocator.getService(ContactInfoProvider::class.java)
        ?.getContactInfo(toUid)
}
