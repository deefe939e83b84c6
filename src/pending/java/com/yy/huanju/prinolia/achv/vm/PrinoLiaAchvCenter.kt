package com.yy.huanju.prinolia.achv.vm

import app.helper.AppHelper

/**
 * Offset is a Long so paging positions past the Int range still fit.
 */
suspend fun fetchGiftAchv(uid: Int, tabId: Int, offset: Long) = AppHelper.getGiftAchvList(uid, tabId, offset)

suspend fun fetchGiftAchvStat(uid: Int) = AppHelper.getGiftAchvStat(uid)

suspend fun fetchGiftAchvTab(uid: Int) = AppHelper.getGiftAchvTabs(uid)

suspend fun fetchGiftDetail(uid: Int, giftId: Int) = AppHelper.getGiftAchvDetail(uid, giftId)
