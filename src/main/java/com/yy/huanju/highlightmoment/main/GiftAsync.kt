/*
 * Starts an async fetch of gift details for the given ids with the flag set to true; the Deferred
 * yields null when no HighlightMomentService is registered.
 */
package com.yy.huanju.highlightmoment.main

import highlight.HighlightMomentService
import app.service.ServiceLocator
import com.yy.sdk.module.gift.GiftInfoV3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.getGiftAsync(giftIdList: List<Int>): Deferred<List<GiftInfoV3>?> {
    return async {
        ServiceLocator.getService(HighlightMomentService::class.java)?.getGiftInfosWithFlag(giftIdList, true)
    }
}
