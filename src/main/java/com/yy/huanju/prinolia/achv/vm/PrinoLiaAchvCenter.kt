/*
 * Thin suspend wrappers that forward each gift-achievement request unchanged to the helper
 * function of the same name.
 */
package com.yy.huanju.prinolia.achv.vm


suspend fun fetchGiftAchv(uid: Int, tabId: Int, offset: Long) = app.helper.fetchGiftAchv(uid, tabId, offset)

suspend fun fetchGiftAchvStat(uid: Int) = app.helper.fetchGiftAchvStat(uid)

suspend fun fetchGiftAchvTab(uid: Int) = app.helper.fetchGiftAchvTab(uid)

suspend fun fetchGiftDetail(uid: Int, giftId: Int) = app.helper.fetchGiftDetail(uid, giftId)
