/*
 * Loads one page of highlight moments into the view model's items and listState. After the page
 * request, gift details and sender and receiver contacts are fetched concurrently, gifts lacking a
 * highlight URL are fetched again, and everything is joined by id into card items. hasMore serves
 * as an in-flight guard: a call made while it is true returns at once, and the finally block
 * clears it on every later exit.
 */
package com.yy.huanju.highlightmoment.main

import app.core.DensityUtils
import app.highlight.list.HighlightListViewModel
import highlight.moment.list.HighlightMomentListInfo
import highlight.HighlightMomentService
import app.logging.Logger
import app.logging.ScreenUtils
import app.service.ServiceLocator
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.highlightmoment.main.itemdata.HighlightBottomItemData
import com.yy.huanju.highlightmoment.main.itemdata.HighlightCardItemData
import com.yy.huanju.highlightmoment.main.itemdata.HighlightEmptyItemData
import com.yy.huanju.highlightmoment.main.itemdata.HighlightHeaderItemData
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo
import com.yy.sdk.module.gift.GiftInfoV3
import kotlinx.coroutines.coroutineScope

suspend fun HighlightListViewModel.getHighlightMomentList(rearrange: Boolean) = coroutineScope{
    if (hasMore) return@coroutineScope

    hasMore = true
    try {
    val result = ServiceLocator.getService(HighlightMomentService::class.java)
        ?.fetchHighlightList(
            pageNumber,
            sortType,
            nextPage,
            20)

    // A missing service or a nonzero rescode ends the load and leaves items and listState
    // untouched.
    if (result == null || result.rescode != 0) {
        Logger.e("HighlightMomentViewModel", "getHighlightMomentList -> resCode:${result?.rescode}")
        hasMore = false
        return@coroutineScope
    }

    val giftIdList = arrayListOf<Int>()
    val fromUidList = arrayListOf<Int>()

    for (item in result.highlightListList) {
        giftIdList.add(item.giftId)
        fromUidList.add(item.fromUid)
    }

    val giftDef = getGiftAsync(giftIdList)
    val userInfoDef = getToUserInfoAsync(this@getHighlightMomentList)
    val fromUserInfoDef = getFromUserInfoAsync(fromUidList)

    val giftResult = giftDef.await()
    val fromUserInfoResult = fromUserInfoDef.await()
    // A non-null owner is used as is, but coroutineScope still waits for the unused receiver
    // lookup before it returns.
    val toUserInfoResult = owner ?: userInfoDef.await()

    // Ids of gifts with a null or blank highlightUrl are fetched again through getGiftInfos; those
    // results go into giftMap last, so they replace the first entries for the same id.
    val giftLackList = giftResult?.filter {
        it.highlightUrl == null || it.highlightUrl.isBlank()
    }?.map {
        it.mId
    } ?: arrayListOf()
    Logger.e("HighlightMomentViewModel", "getHighlightMomentList -> giftLackSize:${giftLackList.size}")

    val giftLackResult = ServiceLocator.getService(HighlightMomentService::class.java)
        ?.getGiftInfos(giftLackList.toList())

    hasMore = false
    val giftMap = mutableMapOf<Int, GiftInfoV3>()

    giftResult?.forEach {
        giftMap[it.mId] = it
    }

    giftLackResult?.forEach {
        giftMap[it.mId] = it
    }

    val fromUserInfoMap = mutableMapOf<Int, SimpleContactStruct>()

    // Null contacts and uid 0 are dropped, so the card for such a moment gets a null sender.
    fromUserInfoResult?.let {
        for (i in 0 until it.size()) {

            val key = it.keyAt(i)
            val value = it.valueAt(i)

            if (value != null && key != 0) {
                fromUserInfoMap[key] = value
            }
        }
    }

    // Only the first page, while items is still empty, adds a header, plus the empty-state item if
    // the page has no moments.
    if (items.size == 0) {
        if (result.highlightListList.isEmpty()) {
            items.add(HighlightHeaderItemData())
            items.add(HighlightEmptyItemData())
        } else {
            items.add(HighlightHeaderItemData())
        }
    }

    Logger.e("HighlightMomentViewModel", "getHighlightMomentList -> size1:${items.size}, size2:${result.highlightListList.size}")

    for (i in result.highlightListList.indices) {

        val highlightMomentInfoItem = result.highlightListList[i]
        val fromUserInfoResultItem = fromUserInfoMap[highlightMomentInfoItem.fromUid]
        val giftResultItem = giftMap[highlightMomentInfoItem.giftId]

        val dataModel = HighlightMomentInfo(
            highlightMomentInfoItem,
            giftResultItem,
            fromUserInfoResultItem,
            toUserInfoResult)

        items.add(HighlightCardItemData(dataModel))
    }

    nextPage = result.cursor
    isLoading = nextPage >= result.total

    // 当没有更多数据时，判断底部是否需要占位图
    if (isLoading) {

        // The estimate puts items two per row, header included, and takes each row's height as the
        // screen width minus 48dp, halved, then divided by 0.75; e.g. at 1080x2340 and density 3 a
        // row is 624px and maxHeight is 1755px, so 5 items make 3 rows, 1872 > 1755, and the
        // bottom item is added.
        val index = items.size
        val totalSpace = DensityUtils.dp2px(24) * 2
        val screenWidth = (ScreenUtils.getScreenWidth() - totalSpace).toDouble() / 2 / 0.75
        val maxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(147) - DensityUtils.dp2px(48)

        // 本轮数据加载完毕，底部需要占位图时需要预估屏幕能否覆盖住
        if ((index / 2 + index % 2) * screenWidth > maxHeight) {
            items.add(HighlightBottomItemData())
        }
    }

    listState.value = HighlightMomentListInfo(
        items,
        isLoading,
        rearrange
    )
    } finally {
        hasMore = false
    }
}
