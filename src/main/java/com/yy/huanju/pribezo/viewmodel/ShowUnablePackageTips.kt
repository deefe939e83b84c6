/*
 * Suspends three seconds, then posts TipsInfo(4) to mTopOperateStatusLD; cancellation during the
 * delay skips the post.
 */
package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import kotlinx.coroutines.delay

suspend fun PribeZoPackageViewModel.showUnablePackageTips() {
    delay(3000)
    setLiveData(mTopOperateStatusLD, TipsInfo(4))
}
