/*
 * Drives a screen that shows a customisable 3D gift in a Cocos view. It merges a selection index,
 * two gift-display sources and two attribute sources into display streams that only emit once the
 * animation or engine is ready. Download coroutines fill those sources: they fetch gift resources,
 * then skin, colour, signature and avatar data, and write them into a GiftAttr that is reused
 * while its id matches. A derived loading flag combines animation, engine and download status.
 * releaseCocos tears down the shared Cocos engine state tied to the current transaction.
 */
package com.yy.huanju.diy3dgift

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cocos.lib.CanvasRenderingContext2DImpl
import com.cocos.lib.CocosHelper
import com.cocos.lib.GlobalObject
import com.yy.huanju.diy3dgift.download.AvatarResManager
import com.yy.huanju.diy3dgift.download.Diy3dGiftDownloadManager
import com.yy.huanju.diy3dgift.download.SkinResourceManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.core.ui.diygift.AnimState
import app.core.ui.diygift.CocosState
import app.core.ui.diygift.GiftAttr
import app.core.ui.diygift.GiftDisplay
import app.core.ui.diygift.LoadingStatus
import app.core.ui.diygift.ReloadState
import lib.core.main.gift.SkinInfo
import com.yy.huanju.diy3dgift.download.SkinFetchObserver
import main.app.module.diygift.market.signature.SignIndex
import app.core.ui.diygift.attr.AvatarInfo
import main.app.module.diygift.sign.GiftSign
import app.main.core.diygift.api.BuyGiftService
import app.main.core.diygift.api.BuyResult
import app.main.core.diygift.proto.GiftInfo as MarketGiftInfo
import main.app.core.gift.GiftUtils
import app.callbacks.RennoRexUtils
import app.core.protocol.gift.store.GiftInfo as GiftAvatarState
import app.core.protocol.gift.store.GiftInfo
import app.logging.Logger as LogUtil
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData as MutablePublishData
import app.service.ServiceLocator
import sg.bigo.android.cocos.BigoCocosView
import sg.bigo.arch.mvvm.PublishData

/**
 * Most derived streams are built as MediatorLiveData in init, so every source they read must
 * already be initialised above the init block.
 */
class Diy3dGiftViewModel : BaseViewModel() {
    var cocosTransaction: BigoCocoTransaction? = null

    /**
     * 0: [marketAttrLiveData] / [storeAttrLiveData]
     * 1: [storeGiftLiveData] / [marketAttrSourceLiveData]
     */
    val selectedTypeLiveData: LiveData<Int> = MutableLiveData()

    val marketAttrLiveData: LiveData<GiftDisplay> = MutableLiveData()

    val storeAttrLiveData: LiveData<GiftAttr> = MutableLiveData()

    val storeGiftLiveData: LiveData<GiftDisplay> = MutableLiveData()

    val marketAttrSourceLiveData: LiveData<GiftAttr> = MutableLiveData()
    /**
     * 根据[selectedTypeLiveData]选中的礼物显示数据
     */
    val currentGiftLiveData: LiveData<GiftDisplay>
    /**
     * 根据[selectedTypeLiveData]选中的礼物属性
     */
    val currentAttrLiveData: LiveData<GiftAttr>
    /**
     * 动画加载完成且id与[currentGiftLiveData]一致时才下发[currentAttrLiveData]
     */
    val displayAttrLiveData: LiveData<GiftAttr>
    /**
     * cocos就绪时才下发[currentGiftLiveData]
     */
    val displayGiftLiveData: LiveData<GiftDisplay>

    val buyResultData: PublishData<BuyResult> = MutablePublishData()
    val giftInfoData: PublishData<GiftInfo> = MutablePublishData()

    val loadingState: LiveData<Boolean> = MutableLiveData()

    val statusLiveData: LiveData<LoadingStatus> = MutableLiveData()

    val animStateLiveData: LiveData<AnimState> = MutableLiveData()
    val cocosStateLiveData: LiveData<CocosState> = MutableLiveData()

    val loadingFlag: LiveData<Boolean>

    /**
     * Only ReloadState values change the animation state: a reload request maps to LoadFailed and
     * a non-reload one to Idle. Other displays, and null, leave it untouched.
     */
    private fun updateAnimState(value: GiftDisplay?) {
        if (value is ReloadState) {
            if (value.isReload) {
                animStateLiveData emit AnimState.LoadFailed
            } else {
                animStateLiveData emit AnimState.Idle
            }
        }
    }

    init {
        // Switching selectedTypeLiveData pushes the newly selected source's last value
        // immediately. A null value is not pushed, so the previous gift stays shown. Updates from
        // the source that is not selected are ignored until the selection changes.
        val storeGiftLocalLiveData = MediatorLiveData<GiftDisplay>()
        storeGiftLocalLiveData.addSource(selectedTypeLiveData) {
            val value = when (it) {
                0 -> marketAttrLiveData.value
                1 -> storeGiftLiveData.value
                else -> null
            }
            value?.let { storeGiftLocalLiveData.value = value }
            updateAnimState(value)
        }
        storeGiftLocalLiveData.addSource(marketAttrLiveData) {
            if (selectedTypeLiveData.value == 0) {
                storeGiftLocalLiveData.value = it
                updateAnimState(it)
            }
        }
        storeGiftLocalLiveData.addSource(storeGiftLiveData) {
            if (selectedTypeLiveData.value == 1) {
                storeGiftLocalLiveData.value = it
                updateAnimState(it)
            }
        }

        currentGiftLiveData = storeGiftLocalLiveData

        // Same switching scheme as the gift mediator, but index 0 reads storeAttrLiveData and
        // index 1 reads marketAttrSourceLiveData, and the animation state is not touched.
        val attrLocalLiveData = MediatorLiveData<GiftAttr>()
        attrLocalLiveData.addSource(selectedTypeLiveData) {
            val value = when (it) {
                0 -> storeAttrLiveData.value
                1 -> marketAttrSourceLiveData.value
                else -> null
            }
            value?.let { attrLocalLiveData.value = value }
        }
        attrLocalLiveData.addSource(storeAttrLiveData) {
            if (selectedTypeLiveData.value == 0) {
                attrLocalLiveData.value = it
            }
        }
        attrLocalLiveData.addSource(marketAttrSourceLiveData) {
            if (selectedTypeLiveData.value == 1) {
                attrLocalLiveData.value = it
            }
        }
        currentAttrLiveData = attrLocalLiveData

        // There are two triggers, the animation reaching Loaded or the attribute changing, and
        // both apply the same check. For example, if the gift has giftId 5 and is Loaded, an attr
        // with id 5 is emitted, while an attr with id 4 is held back until a matching one arrives.
        val displayAttrLocalLiveData = MediatorLiveData<GiftAttr>()
        displayAttrLocalLiveData.addSource(animStateLiveData) {
            val value = currentGiftLiveData.value
            if (it == AnimState.Loaded &&
                value != null && !value.isPlaceholder()) {
                val id = value.giftId
                currentAttrLiveData.value?.let { attr ->
                    if (id == attr.id) {
                        displayAttrLocalLiveData.value = currentAttrLiveData.value
                    }
                }
            }
        }
        displayAttrLocalLiveData.addSource(currentAttrLiveData) {
            val value = currentGiftLiveData.value
            if (animStateLiveData.value == AnimState.Loaded &&
                value != null && !value.isPlaceholder()) {
                val id = value.giftId
                it?.let { attr ->
                    if (id == attr.id) {
                        displayAttrLocalLiveData.value = it
                    }
                }
            }
        }
        displayAttrLiveData = displayAttrLocalLiveData

        // While Cocos is not Ready, gift changes are dropped here. When the state becomes Ready,
        // the latest current gift is replayed, so the view never receives a gift before the engine
        // can render it.
        val blockDisplay = MediatorLiveData<GiftDisplay>().apply {
            addSource(currentGiftLiveData) {
                if (cocosStateLiveData.value == CocosState.Ready) {
                    this.value = it
                }
            }
            addSource(cocosStateLiveData) {
                if (it == CocosState.Ready) {
                    val value = currentGiftLiveData.value
                    value?.let { this.value = value }
                }
            }
        }
        displayGiftLiveData = blockDisplay

        // The last source to fire wins. A download status of 1 can only force the flag to true and
        // never clears it; it is cleared later by a non-Loading animation state or a Stopped Cocos
        // state.
        val loading =
            LoadingFlagMediator().apply {
                addSource(animStateLiveData) {
                    this.value = (it == AnimState.Loading)
                }
                addSource(cocosStateLiveData) {
                    when (it) {
                        is CocosState.Loading -> this.value = true
                        is CocosState.Stopped -> this.value = false
                        else -> {
                            // Any other Cocos state falls back to the animation state. An
                            // animation that has not yet reported a state (null) still counts as
                            // loading.
                            animStateLiveData.value.let { type ->
                                this.value = (type == null || AnimState.Loading == type || isStatusLoading())
                            }
                        }
                    }
                }
                addSource(statusLiveData) {
                    if (isStatusLoading()) {
                        this.value = true
                    }
                }
            }
        loadingFlag = loading
    }

    private class LoadingFlagMediator : MediatorLiveData<Boolean>()

    /**
     * These listeners only translate engine callbacks into animStateLiveData, which in turn drives
     * the display-attr gate and the loading flag.
     */
    val animationListener = object : BigoCocosView.LoadListener {
        override fun onLoadFail() {
            LogUtil.error("Diy3dGiftViewModel", "onCocosAnimationLoadFail")
            animStateLiveData emit AnimState.LoadFailed
        }
        override fun onLoadDone() {
            animStateLiveData emit AnimState.Loaded
        }
    }
    val playListener: BigoCocosView.PlayListener = object : BigoCocosView.PlayListener {
        // A successful play needs no state change, so it is deliberately a no-op.
        override fun onPlayDone() {
        }
        override fun onPlayFail() {
            LogUtil.error("Diy3dGiftViewModel", "onCocosAnimationPlayFail")
            animStateLiveData emit AnimState.PlayFailed
        }
    }

    /**
     * If the service cannot be obtained or returns null, the failure is only logged and nothing is
     * published to buyResultData.
     */
    fun buyDiyGift(buyGiftInfo: GiftInfo) {
        scope().launch {
            val result = ServiceLocator.get(BuyGiftService::class.java)?.buyDiyGift(buyGiftInfo)
            if (result == null) {
                LogUtil.error("Diy3dGiftViewModel", "buyDiyGift failed !!!")
            } else {
                buyResultData.publish(result)
            }
        }
    }

    /**
     * Compares against the same status value 1 that the download coroutines emit when they start.
     */
    fun isStatusLoading(): Boolean {
        val value = statusLiveData.value
        return value != null && value.state == 1.toByte()
    }

    /**
     * Observers of the target see a ReloadState, which the gift mediator turns into LoadFailed
     * (isReload true) or Idle (false).
     */
    fun postLoadingState(data: LiveData<GiftDisplay>, isReload: Boolean) {
        data emit ReloadState(isReload)
    }

    val occupiedData: PublishData<Boolean> = MutablePublishData()

    /**
     * Does nothing if this view model holds no transaction. The global Cocos helpers are destroyed
     * only when this transaction is the current one, so another owner's engine is left alone.
     */
    @MainThread
    fun releaseCocos(cocosView: HelloCocosView?) {
        val transaction = cocosTransaction
        if (transaction == null) return

        if (cocosView != null && !cocosView.released) {
            cocosView.release()
            if (transaction.transactionId == BigoCocoTransaction.currentTransactionId) {
                CanvasRenderingContext2DImpl.destroy()
                CocosHelper.destroy()
                GlobalObject.setActivity(null)
            }
        }
        // Listeners are detached from the view even if it was already released, so no callback
        // reaches this view model afterwards.
        cocosView?.let {
            cocosView.loadListener2 = null
            cocosView.playListener2 = null
        }

        transaction.loadListener?.let {
            it.listeners.clear()
        }
        transaction.playListener?.let {
            it.listeners.clear()
        }
        transaction.loadListener = null
        transaction.playListener = null

        val newId = transaction.transactionId

        // If the ids differ, an IllegalStateException naming both ids is thrown after the
        // transaction's listeners have already been cleared. If they match, the static listeners
        // are reset, the current id becomes -1 and the engine is marked free.
        if (newId != BigoCocoTransaction.currentTransactionId) {
            throw IllegalStateException("can not release occupied with diff id: ${
                StringBuilder("curId[").append(BigoCocoTransaction.currentTransactionId).append("]")
                    .toString()
            } <-> ${StringBuilder("newId[").append(newId).append("]")
                .toString()}")
        } else {
            BigoCocosView.loadListener = null
            BigoCocosView.playListener = null
            BigoCocoTransaction.currentTransactionId = -1
            BigoCocoTransaction.occupied.value = false
            cocosTransaction = null
        }
    }

    /**
     * The existing GiftAttr is reused only when its id equals requestId. Otherwise a fresh one is
     * created with the given flags, which drops all fields from the previous gift. For example, if
     * the target holds id 7 and the request is 9, a new GiftAttr(9) is mutated and emitted. The
     * same instance is re-emitted after mutation so observers are notified.
     */
    @MainThread
    @SuppressLint("ImoNotNull")
    fun updateAttr(
        requestId: Int,
        reqAnim: Boolean,
        report: Boolean,
        target: LiveData<GiftAttr>,
        callback: (GiftAttr) -> Unit
    ) {
        var attr = target.value
        attr?.let {
            if (it.id != requestId) {
                attr = null
            }
        }
        attr?.let { callback(it); target emit it; return }
        val new = GiftAttr(requestId, reqAnim = reqAnim, report = report)
        callback(new)
        target emit new
    }

    /**
     * Only the two known signature slots are written. Any other SignIndex is ignored.
     */
    fun updateGiftSign(requestId: Int, signIndex: SignIndex, sign: GiftSign?) {
        when (signIndex) {
            is SignIndex.Sig1 -> {
                updateBaseAttr(requestId) { it.sign1 = sign }
            }
            is SignIndex.Sig2 -> {
                updateBaseAttr(requestId) { it.sign2 = sign }
            }
            else -> {}
        }
    }

    /**
     * Edits made through updateBaseAttr request animation and reporting, while market edits set
     * both flags to false. The id check in updateAttr applies to both.
     */
    fun updateBaseAttr(requestId: Int, callback: (GiftAttr) -> Unit) = updateAttr(requestId, reqAnim = true, report = true, storeAttrLiveData, callback)
    private fun updateMarketAttr(requestId: Int, callback: (GiftAttr) -> Unit) = updateAttr(requestId, reqAnim = false, report = false, marketAttrSourceLiveData, callback)

    var giftJob: Job? = null
    var marketGiftJob: Job? = null
    var animationJob: Job? = null
    var currentGiftId = -1

    var currentGiftInfo: GiftAvatarState? = null

    /**
     * A missing gift or empty material URL shows the reload state without starting a download.
     * Otherwise any earlier market download is cancelled so only the latest gift can emit.
     */
    fun updateMarketGiftDisplay(giftInfo: MarketGiftInfo?) {
        val now = giftInfo
        val local = now?.let { GiftUtils.realUrl(GiftUtils.getMaterialUrl(now.materialMap)) }
        if (now == null || local.isNullOrEmpty()) {
            postLoadingState(marketAttrLiveData, true)
            return
        }
        marketGiftJob?.cancel()
        marketGiftJob = scope().launch {
            statusLiveData emit LoadingStatus(1)
            val succeed = Diy3dGiftDownloadManager.downloadAndAwait(now.giftKey, local)
            // If the job was replaced during the download, it stops here without emitting, and the
            // closing status 3 is left to the newer job.
            ensureActive()
            if (succeed != null) {
                val store = GiftDisplay(now.id).apply {
                    resPath = succeed
                }
                marketAttrLiveData emit store
            } else {
                marketAttrLiveData emit ReloadState(true)
            }
            statusLiveData emit LoadingStatus(3)
        }
    }

    /**
     * An empty list maps to ReloadState(false), which sets the animation to Idle. Loading, a
     * missing gift or an empty URL map to ReloadState(true), which sets it to LoadFailed.
     */
    fun updateStoreGiftDisplay(giftInfo: GiftInfo?, isEmpty: Boolean, isLoading: Boolean) {
        if (isEmpty) {
            postLoadingState(storeGiftLiveData, false)
            return
        }
        if (isLoading) {
            postLoadingState(storeGiftLiveData, true)
            return
        }
        val now = giftInfo
        val local = now?.let { GiftUtils.realUrl(now.materialUrl) }
        if (now == null || local.isNullOrEmpty()) {
            postLoadingState(storeGiftLiveData, true)
            return
        }
        giftJob?.cancel()
        giftJob = scope().launch {
            statusLiveData emit LoadingStatus(1)
            val succeed = Diy3dGiftDownloadManager.downloadAndAwait(now.resKey, local)
            // The download callback resumes even a cancelled job, so a replaced job stops here.
            ensureActive()
            if (succeed == null) {
                storeGiftLiveData emit ReloadState(true)
            } else {
                val requestId = now.giftId
                val store = GiftDisplay(requestId)
                store.resPath = succeed
                storeGiftLiveData emit store
                // The attr may be reused if it has the same gift id, so the fields from a previous
                // run are cleared before the new values are filled in. Each following
                // updateMarketAttr emits separately, so observers may see partial states.
                updateMarketAttr(requestId) {
                    it.avatarPath = null
                    it.colorRgb = null
                    it.sign1 = null
                    it.sign2 = null
                    it.skin = null
                }
                // A skin is fetched only when the gift enables it and the URL is non-empty. The
                // fetch result is stored even if it is null.
                val skinUrl = now.skinUrl
                if (skinUrl != null &&
                    now.isSkinEnabled() &&
                    skinUrl.isNotEmpty()) {
                    val value = SkinResourceManager.fetchSkin(skinUrl, null)
                    updateMarketAttr(requestId) {
                        it.skin = SkinInfo(now.propId, value)
                    }
                }
                updateMarketAttr(requestId) { it.colorRgb = GiftUtils.getColorRgb(now) }
                val giftSign = GiftUtils.getSign1(now)
                giftSign?.let {
                    updateMarketAttr(requestId) { it.sign1 = giftSign }
                }
                val giftSign2 = GiftUtils.getSign2(now)
                giftSign2?.let {
                    updateMarketAttr(requestId) { it.sign2 = giftSign2 }
                }
                // An avatar is built only when the gift uses one and the current user has a
                // non-empty avatar URL. The path is set only if the fetch returns a non-empty
                // path.
                val giftAvatar = if (now.useAvatar != 0) {
                    val myAvatarUrl = RennoRexUtils.getAvatarUrl()
                    if (myAvatarUrl != null && myAvatarUrl.isNotEmpty()) {
                        GiftUtils.buildAvatarInfo(myAvatarUrl, now.avatarStyle)
                    } else null
                } else null
                val giftAvatarUrl = giftAvatar?.url
                if (giftAvatar != null && giftAvatarUrl != null && giftAvatarUrl.isNotEmpty()) {
                    val path = AvatarResManager.fetchAvatar(giftAvatarUrl, giftAvatar.width, giftAvatar.height)
                    if (!path.isNullOrEmpty()) {
                        updateMarketAttr(requestId) { it.avatarPath = path }
                    }
                }
            }
            // Reached after both success and failure, so the loading status is closed whenever the
            // job was not cancelled.
            statusLiveData emit LoadingStatus(3)
        }
    }

    /**
     * A null avatar or empty URL clears avatarPath. Otherwise the fetched path is stored as
     * returned, which may be null.
     */
    fun updateAvatarPath(giftAvatar: AvatarInfo?, giftId: Int) {
        scope().launch {
            if (giftAvatar == null) {
                updateBaseAttr(giftId) { it.avatarPath = null }
                return@launch
            }
            val giftAvatarUrl = giftAvatar.url
            if (giftAvatarUrl == null ||
                giftAvatarUrl.isEmpty()) {
                updateBaseAttr(giftId) { it.avatarPath = null }
                return@launch
            }
            val path = AvatarResManager.fetchAvatar(giftAvatar.url, giftAvatar.width, giftAvatar.height)
            updateBaseAttr(giftId) { it.avatarPath = path }
        }
    }

    fun updateGiftColorRgb(giftId: Int, rgb: IntArray?) {
        updateBaseAttr(giftId) { it.colorRgb = rgb }
    }

    /**
     * These calls are not cancelled when a newer one starts, so a slow fetch can finish after a
     * later one and overwrite its skin.
     */
    fun updateGiftSkinDisplay(url: String?, giftId: Int, status: LiveData<Byte>?, skinId: Int) {
        scope().launch {
            if (url == null ||
                url.isEmpty()) {
                updateBaseAttr(giftId) { it.skin = null }
                return@launch
            }
            // Reports fetch progress to the caller's status with the same codes used for download
            // status, 1 at start and 3 on completion.
            val con = object : SkinFetchObserver() {
                override fun onComplete() {
                    status?.let { it emit 3.toByte() }
                }

                override fun onStart() {
                    status?.let { it emit 1.toByte() }
                }
            }
            val path = SkinResourceManager.fetchSkin(url, con)
            updateBaseAttr(giftId) { it.skin = SkinInfo(skinId, path) }
        }
    }
}
