package com.yy.huanju.component.theme

import q.y.a.theme.ThemeManager2
import app.theme.wear.ThemeNewSignStore
import com.yy.sdk.module.theme.ThemeConfig
import app.service.ServiceLocator
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun updateThemeNewSign(store: ThemeNewSignStore) {
    val tm = ServiceLocator.getService(ThemeManager2::class.java)
    // A missing ThemeManager2 gives an empty list, so the new sign is cleared rather than left
    // stale.
    val themeList = ArrayList<ThemeConfig>()
    themeList.addAll(tm?.themes ?: emptyList())
    store.updateLiveData(store.newSignLive, themeList.hasNewSign())
}

/** Refreshes the store's new-sign flag in the store's scope. */
fun ThemeNewSignStore.updateThemeNewSign() {
    viewModelScope.launch { updateThemeNewSign(this@updateThemeNewSign) }
}
