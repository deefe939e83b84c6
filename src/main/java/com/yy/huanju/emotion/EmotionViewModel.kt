/*
 * Holds the state of an emotion-package screen: the chosen packageId, the emotion list and whether
 * buying is enabled. Buy and send requests run on viewModelScope, and their results go to the UI
 * through one-shot event LiveData. Set packageId before calling findPackage, buyEmotionPackage or
 * sendEmotion, because all three read it.
 */
package com.yy.huanju.emotion

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yy.huanju.emotion.service.EmotionPackageManager
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo as EmotionPackage
import app.logging.Logger
import app.callbacks.RennoRexUtils
import com.yy.huanju.emotion.item.EmotionItem
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData as EventLiveData
import app.service.ServiceLocator

class EmotionViewModel : BaseViewModel() {

    /**
     * This is the payload of previewEvent: the view to anchor to, the emotion, and its position.
     */
    data class PreviewItem(
        val anchorView: View,
        val emotionItem: EmotionItem,
        val pos: Int,
    )

    data class SendEmotionRes(val resCode: Int?, val emotionInfo: HelloEmotionInfo)

    private val emotionApi = EmotionPackageManager

    val emotionList = MutableLiveData<List<EmotionItem>>()

    val buyEnabled = MutableLiveData<Boolean>()

    val emotionInfoEvent = EventLiveData<HelloEmotionInfo>()

    // 发送表情结果
    val sendResultEvent = EventLiveData<SendEmotionRes>()

    // 购买表情包结果
    val buyPackageEvent = EventLiveData<Int?>()

    // 表情预览
    val previewEvent = EventLiveData<PreviewItem>()

    val closeEvent = EventLiveData<Unit>()

    // 表情包id
    var packageId = 0

    var isSending = false

    /**
     * 找到对应表情包
     */
    fun findPackage(): EmotionPackage? {
        // The search is linear and returns the first package whose id matches. It gives null if
        // none match or the list is empty.
        emotionApi.getEmotionPkgList().forEach {
            if (it.pkgId == packageId) {
                return it
            }
        }
        return null
    }

    /**
     * 购买表情
     */
    fun buyEmotionPackage() {
        viewModelScope.launch {
            val res = emotionApi.buyEmotionPackage(packageId)
            // A reply for a package other than the current one is logged and dropped. For example,
            // if a buy starts for 5 and packageId becomes 7, no event is published.
            if (res.packageId != packageId) {
                Logger.log("EmotionViewModel", "res.packageId(${res.packageId}) != localPackageId($packageId)")
                return@launch
            }

            buyPackageEvent.publish(res.resCode)

            // Only code 0 disables buying. Other codes are still published above.
            if (res.resCode == 0) {
                // 购买成功
                emit(buyEnabled, false)
            }
        }
    }

    /**
     * 发送表情
     */
    fun sendEmotion(emotionInfo: HelloEmotionInfo) {
        viewModelScope.launch {
            val emotionId = emotionInfo.id
            val userId = RennoRexUtils.getUid()
            val resultCode = emotionApi.sendEmotion(packageId, emotionId)
            // The result code may be null. It is sent with the emotion so observers know which
            // send it belongs to.
            sendResultEvent.publish(SendEmotionRes(resultCode, emotionInfo))
        }
    }
}
