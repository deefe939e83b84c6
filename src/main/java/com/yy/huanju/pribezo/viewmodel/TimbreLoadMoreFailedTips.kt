/*
 * A suspend block that waits three seconds before updating the model's top-operation status
 * LiveData. Cancelling its coroutine during that wait means the status is never set.
 */
package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimbreLoadMoreFailedTips(private val model: PribeZoPackageViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //延迟3s
        delay(3000L)
        // After the delay, TipsInfo(4) is posted through mTopOperateStatusLD.
        model.setLiveData(
            model.mTopOperateStatusLD,
            TipsInfo(4)
        )
    }
}
