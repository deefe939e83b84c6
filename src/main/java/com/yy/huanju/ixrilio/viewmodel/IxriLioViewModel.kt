package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppState
import app.ixrilio.listener.IxriLioRefreshCallback
import app.media.transfer.VoiceUtils
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import app.voicechanger.model.MoreFunctionData
import com.yy.sdk.proto.linkd.Listener
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import app.apm.util.AppUtils2 as AppUtils
import app.livedata.PublishLiveData
import dora.voice.changer.R
import ixrilio.data.IxriLioData
import ixrilio.data.VoiceCategoryTagData
import ixrilio.data.VoiceItemData
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

/**
 * 声音推荐页：分类标签、所选分类下的推荐声音和推荐声音包（声音包可加载更多）
 */
class IxriLioViewModel : BaseVoiceViewModel() {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
        private const val PAGE_SIZE = 20

        /** 灰色模式切换时同步到每个推荐声音包 */
        @JvmStatic
        fun updateTopItemsState(viewModel: IxriLioViewModel, isGrayMode: Boolean) {
            viewModel.voicePackagesLiveData.value?.forEach {
                (it as? IxriLioData)?.isGrayModeEnabledLD?.let { ld -> viewModel.setLiveValue(ld, isGrayMode) }
            }
        }
    }

    @JvmField
    val activityConfigList: LiveData<List<CommonActivityConfig>?> = MutableLiveData()

    val voiceTagsLiveData: LiveData<List<VoiceCategoryTagData>> = MutableLiveData()

    val voicePackagesLiveData: LiveData<List<Any>> = MutableLiveData()

    val recommendDataStatus: StateFlow<RecommendDataStatus> = MutableStateFlow(RecommendDataStatus.HAVE_ALL_DATA)

    val hasMoreData: StateFlow<Boolean> = MutableStateFlow(true)

    // 刷新结果
    val voiceLoadResult: PublishData<Boolean> = PublishLiveData()

    // 加载更多声音包结果
    val packageLoadResult: PublishData<Boolean> = PublishLiveData()

    @JvmField
    var selectedTag: VoiceCategoryTagData? = null

    private val voicePackages = mutableListOf<Any>()

    private var pageIndex = DEFAULT_PAGE_INDEX

    private var isLoading = false

    val voiceSyncListener = IxriLioRefreshCallback(this)

    // 长连重连后，若还没有拉到分类则重新拉取
    val linkdStateListener = object : Listener() {
        override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
            if (state.isLaterReconnected && voiceTagsLiveData.value.isNullOrEmpty()) {
                initIxriLioTabData()
            }
        }
    }

    // 游客登录成功后刷新收藏、解锁状态
    val visitorStateListener = object : VisitorStateListener {
        override fun onVisitorStateChange(newState: VisitorState) {
            if (newState is VisitorState.IdleState) {
                refreshRecommendData()
            }
        }
    }

    override fun getVoiceType() = 7

    fun updateActivityConfigs(liveData: LiveData<List<CommonActivityConfig>?>, configs: List<CommonActivityConfig>?) {
        setLiveValue(liveData, configs)
    }

    fun initIxriLioTabData() {
        scope().launch {
            val res = VoiceUtils.pullVoiceTags()
            if (res == null || res.rescode != 200) {
                (recommendDataStatus as MutableStateFlow).value = RecommendDataStatus.NO_DATA
                return@launch
            }
            val tags = res.tagInfosList.map { VoiceCategoryTagData(it.voiceTagId, it.voiceTagName) }
            setLiveValue(voiceTagsLiveData, tags)
            selectTab(0, false)
            refreshRecommendData()
        }
    }

    /** 切换分类；用户点击切换时停止正在播放的声音 */
    fun selectTab(position: Int, byClick: Boolean) {
        selectedTag = voiceTagsLiveData.value?.getOrNull(position)
        if (byClick) {
            resetPlayingState()
        }
    }

    fun refreshRecommendData() {
        val tagId = selectedTag?.voiceTagId ?: return
        if (isLoading) return
        isLoading = true
        scope().launch {
            val voiceReq = async { VoiceUtils.pullRecommendVoiceList(tagId, DEFAULT_PAGE_INDEX, PAGE_SIZE) }
            val pkgReq = async { VoiceUtils.pullRecommendVoicePkgList(tagId, DEFAULT_PAGE_INDEX, PAGE_SIZE) }
            val voiceRes = voiceReq.await()
            val pkgRes = pkgReq.await()
            val voiceOk = voiceRes != null && voiceRes.rescode == 200
            val pkgOk = pkgRes != null && pkgRes.rescode == 200
            if (voiceOk) {
                voiceItems.clear()
                voiceItems.addAll(voiceRes!!.voiceInfosList.map { VoiceUtils.toVoiceItem(it) })
                updateVoiceCollectStatus(voiceItems)
                setLiveValue(itemsLiveData, voiceItems.toList())
            }
            if (pkgOk) {
                voicePackages.clear()
                voicePackages.addAll(pkgRes!!.voicePkgInfosList.map { VoiceUtils.toVoicePkgItem(it) })
                setLiveValue(voicePackagesLiveData, voicePackages.toList())
                pageIndex = DEFAULT_PAGE_INDEX + 1
                (hasMoreData as MutableStateFlow).value = !pkgRes.isFinish
            }
            val noVoice = voiceItems.isEmpty()
            val noPackage = voicePackages.isEmpty()
            (recommendDataStatus as MutableStateFlow).value = when {
                noVoice && noPackage -> RecommendDataStatus.NO_DATA
                noVoice -> RecommendDataStatus.NO_VOICE_DATA
                noPackage -> RecommendDataStatus.NOT_VOICE_PACKAGE_DATA
                else -> RecommendDataStatus.HAVE_ALL_DATA
            }
            emit(voiceLoadResult, voiceOk && pkgOk)
            isLoading = false
        }
    }

    fun loadMoreRecommendIxriLioData() {
        val tagId = selectedTag?.voiceTagId ?: return
        if (isLoading) return
        isLoading = true
        scope().launch {
            val res = VoiceUtils.pullRecommendVoicePkgList(tagId, pageIndex, PAGE_SIZE)
            if (res != null && res.rescode == 200) {
                voicePackages.addAll(res.voicePkgInfosList.map { VoiceUtils.toVoicePkgItem(it) })
                setLiveValue(voicePackagesLiveData, voicePackages.toList())
                pageIndex++
                (hasMoreData as MutableStateFlow).value = !res.isFinish
                emit(packageLoadResult, true)
            } else {
                emit(packageLoadResult, false)
            }
            isLoading = false
        }
    }

    /** 推荐声音的更多功能：举报原因 */
    fun initMoreFunctionData() {
        items.clear()
        items.add(
            MoreFunctionData(R.drawable.b2j, AppUtils.getString(R.string.cb0)) {
                pendingItem?.let { VoiceUtils.openReasonPage(AppState.getTopActivity(), it.voiceId) }
            }
        )
    }
}
