/*
 * Fetches the owner's gift achievement tabs, wraps each in GiftAchvTabData and publishes the list
 * to wallItemsLd.
 */
package com.yy.huanju.contactinfo.display.honor

import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import app.helper.fetchGiftAchvTab
import q.y.a.v2.prinolia.data.GiftAchvTabData
import hello.gift_wall.access.`PrinoLiaAchv$GiftAchvTabInfo` as GiftAchvTabInfo

internal suspend fun PrinoLiaViewModel2.initPrinoLiaAchv() {
    val giftWalls: List<GiftAchvTabInfo>? = fetchGiftAchvTab(ownerUid)
    val result = arrayListOf<GiftAchvTabData>()
    // A null fetch result leaves result empty, so wallItemsLd still receives an empty list.
    giftWalls?.forEach {
        result += GiftAchvTabData(it)
    }
    setLiveValue(wallItemsLd, result)
}
