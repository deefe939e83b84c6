/*
 * Extension functions that load one user's gift achievement counts, noble level and contact info
 * by the view model's uid. Each runs in its own viewModelScope coroutine, which is cancelled with
 * the view model, and publishes its result through emit. The three are independent and may be
 * called in any order.
 */
package com.yy.huanju.prinolia.achv.vm

import androidx.lifecycle.viewModelScope
import q.y.a.v2.prinolia.viewmodel.PrinoLiaUserViewModel
import contact.ContactInfoProvider
import com.yy.huanju.prinolia.achv.vm.fetchGiftAchvStat
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import app.service.ServiceLocator
import kotlinx.coroutines.launch

fun PrinoLiaUserViewModel.getGiftAchvStat() {
    viewModelScope.launch {
        val pcs_getGiftAchvStatRes = fetchGiftAchvStat(uid)
        // A null result emits null to both counts, unlike the other two loaders, which emit
        // nothing when there is no result.
        emit(giftCount, pcs_getGiftAchvStatRes?.giftAchvCount)
        emit(lightedCount, pcs_getGiftAchvStatRes?.lightedCount)
    }
}

fun PrinoLiaUserViewModel.getNobleLevelInfo() {
    viewModelScope.launch {
        BatchUserNobleLevelUtil.getInstance().loadCached(uid, false) { entity ->
            if (entity != null) {
                emit(nobleInfo, entity)
            }
        }
    }
}

fun PrinoLiaUserViewModel.getUserInfo() {
    viewModelScope.launch {
        val provider = ServiceLocator.get(ContactInfoProvider::class.java)
        val contactInfo = provider?.getContactInfo(uid)
        if (contactInfo != null) {
            emit(this@getUserInfo.contactInfo, contactInfo)
        }
    }
}
