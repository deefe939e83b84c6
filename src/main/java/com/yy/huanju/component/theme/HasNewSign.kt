package com.yy.huanju.component.theme

import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.theme.ThemeConfig
import kotlinx.coroutines.withContext
import sg.bigo.kt.coroutine.AppDispatchers

suspend fun List<ThemeConfig>.hasNewSign(): Boolean {
    // Shared preferences are read off the calling thread; the caller suspends until the filter
    // finishes.
    val idList = withContext(AppDispatchers.IO) {
        // 取 newSign 的 ThemeId
        val newSignIdSet = this@hasNewSign.filter { it.isNewSign }.map { it.themeId.toString() }
        val data = SharePrefManager.getThemeNewSignRead()
        // Duplicate ids are all removed; anything left is a new theme the user has not yet seen.
        newSignIdSet.toMutableList().also { it.removeAll(data.toList()) }
    }
    return idList.isNotEmpty()
}
