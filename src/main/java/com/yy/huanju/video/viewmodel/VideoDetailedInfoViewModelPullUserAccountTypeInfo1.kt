/*
 * Loads account-type info for playerIndex, converted to an unsigned long, into accountTypeInfo. A
 * null lookup returns early and leaves the previous value in place.
 */
package com.yy.huanju.video.viewmodel

import app.video.bottombar.VideoInfoViewModel as VideoDetailedInfoViewModel
import app.base.core.time.toUnsignedLong as toUid
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil

suspend fun VideoDetailedInfoViewModel.pullUserAccountTypeInfo() {
    val myAccountTypeInfo =
        UserAccountTypeInfoUtil
            .getUserAccountTypeInfo(playerIndex.toUid()) ?: return

    setLiveValue(accountTypeInfo, myAccountTypeInfo)
}
