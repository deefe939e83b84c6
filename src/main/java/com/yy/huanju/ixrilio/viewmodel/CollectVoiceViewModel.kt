/*
 * Holds the state of the collected-voice list on top of BaseVoiceViewModel. The paging extension
 * functions fill voiceItems and publish it through itemsLiveData, and isHaveCollectVoiceLD is
 * derived from that. nextBeginOffset and isLoadingMore are shared with those functions, and the
 * companion constants set the first-page offset, the page size and the success code. The click
 * overrides add a status check and statistics reporting around the base handling.
 * initMoreFunctionData sets up the single report-reason entry in the more-function popup.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.pref.TouristChecker
import app.voicechanger.model.MoreFunctionData
import ixrilio.data.VoiceItemData
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.shareChannelMap
import dora.voice.changer.R
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2
import sg.bigo.arch.mvvm.PublishData

/**
 * 收藏的声音的数据管理类
 */
class CollectVoiceViewModel : BaseVoiceViewModel() {

    /**
     * 是否有收藏数据
     */
    val isHaveCollectVoiceLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // This is recomputed on every itemsLiveData emission. It is true whenever the emitted list
        // has any element, and that includes the footer entry that loadMoreCollectVoiceData can
        // append.
        addSource(itemsLiveData) {
            setLiveValue(
                this@apply,
                it.isNotEmpty()
            )
        }
    }

    /**
     * 是否有更多
     */
    val hasMoreData: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 刷新结果
     */
    val refreshResult: PublishData<Boolean> = PublishLiveData()

    /**
     * 加载更多结果
     */
    val loadMoreResult: PublishData<Boolean> = PublishLiveData()
    override fun getReportKey() = "1"
    override fun getVoiceType() = 9

    /**
     * 下一个偏移量
     */
    var nextBeginOffset = INITIAL_OFFSET

    /**
     * 是否正在加载更多
     */
    var isLoadingMore = false

    /**
     * The base handling runs first, then the send-to event is reported for currentItem. A missing
     * item or an unknown option in shareChannelMap is reported as an empty string.
     */
    override fun reportEvent(option: Int) {
        super.reportEvent(option)
        VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_SEND_TO.ReportParams(
            audioId = currentItem?.voiceId?.toString() ?: "",
            sendTo = shareChannelMap[option]?.shareChannelName ?: "",
            audioPackId = currentItem?.ixriLioId?.toString() ?: ""
        ).report()
    }

    /**
     * (收藏)list item 单击事件
     */
    override fun onVoiceItemClick(voiceItemData: VoiceItemData) {
        // Any status other than 1, including null, shows a message and returns, so neither the
        // report nor the base click handling runs.
        if (voiceItemData.voiceStatusLD.value != 1) {
            messageData.emit(AppUtils2.getString2(R.string.cb5))
            return
        }
        // clickType is read before the base handler runs, so it reflects the playing state at the
        // moment of the click: "0" when playing and "1" otherwise.
        VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_ITEM.ReportParams(
            audioId = voiceItemData.voiceId.toString(),
            audioPackId = voiceItemData.ixriLioId.toString(),
            clickType = if (voiceItemData.isPlayingLD.value == true) "0" else "1"
        ).report()
        super.onVoiceItemClick(voiceItemData)
    }

    /**
     * (收藏)list item 更多按钮点击事件
     */
    override fun onMoreFunctionClick(voiceItemData: VoiceItemData) {
        if (voiceItemData.voiceStatusLD.value != 1) {
            messageData.emit(AppUtils2.getString2(R.string.cb5))
            return
        }
        // Unlike the item click, this event is reported after the base handler has run.
        super.onMoreFunctionClick(voiceItemData)
        VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_MORE_FUNC.ReportParams(
            audioId = voiceItemData.voiceId.toString(),
            audioPackId = voiceItemData.ixriLioId.toString()
        ).report()
    }

    /**
     * (收藏)list item 收藏click事件
     */
    override fun onCollectClick(voiceItemData: VoiceItemData) {
        // Locked items and tourists skip the report. buttonType is "2" when the item is not yet
        // collected and "3" when it is, read before the base handler runs. The base handling runs
        // in every case.
        if (voiceItemData.isLockedLD.value != true && !TouristChecker.isTourist()) {
            //游客模式不上报
            VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_COLLECT.ReportParams(
                audioId = voiceItemData.voiceId.toString(),
                buttonType = if (voiceItemData.isCollectedLD.value != true) "2" else "3",
                audioPackId = voiceItemData.ixriLioId.toString()
            ).report()
        }

        super.onCollectClick(voiceItemData)
    }

    /** 收藏声音的更多功能：举报原因 */
    fun initMoreFunctionData() {
        // Clearing first means repeated calls always leave exactly one entry, whose click goes to
        // MoreFunctionReasonClick.
        items.clear()
        items.add(MoreFunctionData(R.drawable.b2j, AppUtils2.getString2(R.string.cb0), MoreFunctionReasonClick(this)))
    }

    /**
     * 第一个声音可用时播放它
     */
    internal fun playFirstVoice() {
        voiceItems.run {
            // Autoplay happens only when the list is non-empty and its first item has status 1.
            // Otherwise nothing plays.
            if (size >= 1 && this[0].voiceStatusLD.value == 1) {
                playVoiceItem(this[0])
            }
        }
    }

    /**
     * These are used by the paging extensions: offset 0 fetches the first page, each request asks
     * for 20 items, and a rescode of 0 counts as success.
     */
    companion object {
        /**
         * 初始偏移量
         */
        internal const val INITIAL_OFFSET = 0

        /**
         * 每页数量
         */
        internal const val PAGE_SIZE = 20

        /**
         * 请求成功的返回码
         */
        internal const val BASE_SUCCESS_RES_CODE = 0
    }
}
