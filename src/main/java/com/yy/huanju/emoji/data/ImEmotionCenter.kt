/*
 * Holds shared in-memory emotion lists and wraps the add, delete and paged-list requests for
 * custom emoticons. Each suspend call builds a request, logs it, awaits the reply through
 * ensureSendCoroutine and maps it to a plain result.
 */
package com.yy.huanju.emoji.data

import q.y.a.h2.model.EmoticonBean
import q.y.a.h2.protocol.AddEmoticonReq
import q.y.a.h2.protocol.AddEmoticonRes
import q.y.a.h2.protocol.DelEmoticonReq
import q.y.a.h2.protocol.DelEmoticonRes
import q.y.a.h2.protocol.GetEmoticonReq
import q.y.a.h2.protocol.GetEmoticonRes
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.widget.recyclerview.BaseItemData
import app.ipc.client.ProtoSourceHelper

object ImEmotionCenter {
    /**
     * 选择表情后保存的list
     */
    val imEmotionItems = mutableListOf<BaseItemData>()
    /**
     * 自定义表情内容
     */
    val imCustomizeItems = mutableListOf<BaseItemData>()

    /**
     * 添加自定义表情
     * @param emotionUrl 表情的url
     * @return 添加结果
     */
    suspend fun addImCustomizeEmotion(emotionUrl: String): Int {
        val req = AddEmoticonReq()
        req.emoticonUrl = emotionUrl
        Logger.e("ImEmotionCenter",
            "addImCustomizeEmotion req:$req")
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<AddEmoticonRes>(req)
        Logger.e("ImEmotionCenter",
            "addImCustomizeEmotion res:$result")
        // With no reply, 0 is returned in place of a result code.
        return result?.rescode ?: 0
    }

    /**
     * 删除自定义表情
     */
    suspend fun deleteImCustomizeEmotion(delList: List<String>): Int {
        val req = DelEmoticonReq()
        // The strings in delList are sent unchanged, an empty list included.
        req.emoticonList = delList
        Logger.e("ImEmotionCenter",
            "deleteImCustomizeEmotion req:$req")
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<DelEmoticonRes>(req)
        Logger.e("ImEmotionCenter",
            "deleteImCustomizeEmotion res:$result")
        // As with add, a missing reply becomes 0.
        return result?.rescode ?: 0
    }

    /**
     * 获取自定义表情列表
     * @param page 页码
     */
    suspend fun getImCustomizeEmotionList(page: Int): EmoticonBean? {
        val req = GetEmoticonReq()
        req.pageIndex = page
        // The page size is fixed at 40, so callers change only pageIndex to fetch more.
        req.pageAmount = 40
        Logger.e("ImEmotionCenter",
            "getImCustomizeEmotionList req:$req")
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<GetEmoticonRes>(req)
        Logger.e("ImEmotionCenter",
            "getImCustomizeEmotionList res:$result")
        // The reply's total count, list and result code are copied into an EmoticonBean; a missing
        // reply gives null rather than an empty bean.
        if (result != null) {
            return EmoticonBean(result.totalCount, result.emoticonList, result.rescode)
        }
        return null
    }
}
