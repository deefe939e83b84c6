package com.draravik.prinolia.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helper.fetchGiftAchvTab
import kotlinx.coroutines.launch
import q.y.a.v2.prinolia.data.GiftAchvTabData
import q.y.a.v2.prinolia.viewmodel.GiftAchvTabViewModel

/** Loads the viewed user's gift achievement tabs into tabList; a failed request leaves it as it was. */
fun GiftAchvTabViewModel.getGiftAchvTabList() {
    viewModelScope.launch {
        val tabs = fetchGiftAchvTab(uid) ?: return@launch
        (tabList as MutableLiveData).value = tabs.map { GiftAchvTabData(it) }
    }
}
