/*
 * Runs a DIY gift shop screen. On creation it pulls the gift list and picks a starting gift. It
 * then loads that gift's skin, avatar and signature options and keeps a running total price. Every
 * choice is mirrored into the shared DiyGiftSelectionState object so it can be restored later, and
 * switching gifts wipes that state and reloads every option. Gifts and skins come from suspending
 * service calls in viewModelScope, while avatar and signature options are read at once from the
 * cached gift list. The totalPrice and canApplySignature mediators recompute whenever a selection
 * or signature flag changes.
 */
package com.yy.huanju.diy3dgift.market

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.callbacks.RennoRexUtils
import app.main.core.diygift.api.BuyGiftService as IDiy3dGiftApi
import main.app.module.diygift.data.GiftCategory
import main.app.module.diygift.data.GiftListItem
import main.app.module.diygift.option.avatar.AvatarSelector
import main.app.module.diygift.option.avatar.DiyAvatarItem
import main.app.module.diygift.option.avatar.DiyAvatarTypeA
import main.app.module.diygift.market.signature.SignIndex
import main.app.module.diygift.market.signature.SignatureStatus
import main.app.module.diygift.option.skin.SkinCategory
import main.app.module.diygift.option.skin.SkinListItem
import main.app.module.diygift.option.skin.SkinSelector
import main.app.module.diygift.selector.GiftSelector
import main.app.module.diygift.sign.GiftSign
import main.app.core.gift.GiftUtils
import app.logging.Logger
import app.lifecycle.viewmodel.SafeLiveData as SafeMutableLiveData
import app.core.ui.diygift.attr.AvatarInfo
import app.lifecycle.viewmodel.BaseViewModel
import app.livedata.PublishLiveData as MutablePublishData
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.PublishData

/**
 * Acts as the gift, skin and avatar selector for the views, so each pick lands in the select
 * methods below and updates both the LiveData and DiyGiftSelectionState.
 */
class DiyGiftMarketViewModel : BaseViewModel(), GiftSelector, SkinSelector, AvatarSelector {
    /**
     * 从内存中恢复的 giftId
     */
    var memoryGiftId = 0

    /**
     * Resolved on first use, which happens inside the init coroutine, so a missing service throws
     * IllegalStateException there.
     */
    private val diyMarketApi by lazy {
        ServiceLocator.get(IDiy3dGiftApi::class.java)
            ?: throw IllegalStateException("IDiy3dGiftApi has not been initialized")
    }
    /**
     * Read once from the service cache and never reloaded; avatar, signature and avatar-info
     * lookups all search this snapshot rather than giftListLD, and initSignatureData throws when
     * the selected gift is absent from it.
     */
    val originalGiftList by lazy { diyMarketApi.getCachedGiftList() }

    val giftCount: LiveData<Int> = MutableLiveData()
    val skinCount: LiveData<Int> = MutableLiveData()
    /**
     * Exposed as read-only LiveData but backed by MutableLiveData; this class writes these fields
     * through setLiveValue.
     */
    val giftListLD: LiveData<List<GiftListItem>> = MutableLiveData()
    val giftIndex: LiveData<Int> = MutableLiveData()
    /**
     * Emits nothing until the first list is set, so empty-state views get no value until the pull
     * has finished.
     */
    val isGiftListEmpty: LiveData<Boolean> = giftListLD.map { it.isEmpty() }
    val selectedGift: LiveData<GiftListItem> = MutableLiveData()

    val skinListLD: LiveData<List<SkinListItem>> = MutableLiveData()
    val isSkinListEmpty: LiveData<Boolean> = skinListLD.map { it.isEmpty() }
    val selectedSkin: LiveData<SkinListItem> = MutableLiveData()
    val skinEnabled = SafeMutableLiveData<Boolean>()

    val avatarIndex: LiveData<Int> = MutableLiveData()
    val avatarListLD: LiveData<List<DiyAvatarItem>> = MutableLiveData()
    val isAvatarListEmpty: LiveData<Boolean> = avatarListLD.map { it.isEmpty() }
    val selectedAvatar: LiveData<DiyAvatarItem> = MutableLiveData()

    val isSignatureSupported: LiveData<Boolean> = MutableLiveData()
    /**
     * Written only for gifts with a non-zero signType; computeTotalPrice reads its price only
     * while canApplySignature is true.
     */
    val signatureConfig: LiveData<SignatureConfig> = MutableLiveData()
    val signature1Status = SafeMutableLiveData<SignatureStatus>()
    val signature2Status = SafeMutableLiveData<SignatureStatus>()

    /**
     * Carries string resource ids, published by applyDiySignature.
     */
    val toastMessage: PublishData<Int> = MutablePublishData()

    // true when the gift supports signatures and at least one signature text is saved
    val canApplySignature = MediatorLiveData<Boolean>().apply {
        // Each source only triggers a re-check, since isSignatureReady reads the stored texts, not
        // the status values. Any saved text must therefore be written before a status change
        // fires.
        addSource(isSignatureSupported) { value = isSignatureReady() }
        addSource(signature1Status) { value = isSignatureReady() }
        addSource(signature2Status) { value = isSignatureReady() }
    }

    private fun isSignatureReady() =
        isSignatureSupported.value == true &&
            (DiyGiftSelectionState.signature1Text.isNotEmpty() || DiyGiftSelectionState.signature2Text.isNotEmpty())

    /**
     * Each source assigns only when the sum actually changed, so observers never get a repeated
     * price. As a MediatorLiveData it follows its sources only while it has an active observer, so
     * getTotalPriceValue can lag when nothing observes it.
     */
    val totalPrice = MediatorLiveData<Long>().apply {
        addSource(selectedGift) {
            val price = computeTotalPrice()
            if (price != getTotalPriceValue()) value = price
        }
        addSource(selectedSkin) {
            val price = computeTotalPrice()
            if (price != getTotalPriceValue()) value = price
        }
        addSource(selectedAvatar) {
            val price = computeTotalPrice()
            if (price != getTotalPriceValue()) value = price
        }
        addSource(canApplySignature) {
            val price = computeTotalPrice()
            if (price != getTotalPriceValue()) value = price
        }
    }

    /**
     * Missing selections count as 0. Example: gift 100, skin 20, avatar 0 and signature price 30
     * give 150 while canApplySignature is true, and 120 otherwise.
     */
    private fun computeTotalPrice(): Long {
        val giftPrice = getSelectedGift()?.price ?: 0L
        val skinPrice = getSelectedSkin()?.price ?: 0L
        val avatarPrice = getSelectedAvatar()?.price ?: 0L
        val signaturePrice = if (canApplySignature.value == true) signatureConfig.value?.price
            ?: 0L else 0L
        return giftPrice + skinPrice + avatarPrice + signaturePrice
    }

    init {
        initGiftList()
    }

    private fun initGiftList() {
        viewModelScope.launch {
            // The list must be set before checkAndSelectLastMemoryGift runs, because that method
            // reads giftListLD.value. memoryGiftId is read only after this call returns.
            val gifts = diyMarketApi.pullAllDiyGiftListSync()
            giftListLD.setLiveValue(gifts.map {
                GiftListItem(it.id, it.name ?: "", it.price, it.icon ?: "", it)
            })
            checkAndSelectLastMemoryGift()
        }
    }

    /**
     * Chooses the starting gift, preferring memoryGiftId, then the stored gift id, then the last
     * list entry. It then decides whether the stored choices survive.
     */
    private fun checkAndSelectLastMemoryGift() {
        val list = giftListLD.value
        if (list.isNullOrEmpty()) {
            Logger.w(TAG, "checkAndSelectLastMemoryGift: no data!")
            return
        }

        // A remembered id that differs from the stored gift means the stored skin, avatar and
        // signatures belong to another gift, so all of them are zeroed. This also makes giftId
        // below 0.
        if (memoryGiftId != 0 && DiyGiftSelectionState.selectedGiftId != memoryGiftId) {
            // the remembered selection belongs to another gift, reset it
            DiyGiftSelectionState.selectedGiftId = 0
            DiyGiftSelectionState.selectedSkinId = 0
            DiyGiftSelectionState.skinEnabled = false
            DiyGiftSelectionState.avatarIndex = 0
            DiyGiftSelectionState.avatarSlots = intArrayOf()
            DiyGiftSelectionState.useDiyAvatar = false
            DiyGiftSelectionState.signature1Text = ""
            DiyGiftSelectionState.signature2Text = ""
        }

        val giftId = DiyGiftSelectionState.selectedGiftId
        // Example: memoryGiftId 7 present in the list gives 7. With memoryGiftId 0 and stored id 5
        // present, 5 is chosen. With memoryGiftId 7 missing, the last entry is chosen without
        // trying the stored id.
        val item = when {
            memoryGiftId != 0 -> list.firstOrNull { it.id == memoryGiftId }
            giftId != 0 -> list.firstOrNull { it.id == giftId }

            // give last item as default value directly
            else -> null
        } ?: list.last()

        Logger.i(TAG, "memory giftId = ${item.id}")

        selectedGift.setLiveValue(item)
        giftIndex.setLiveValue(list.indexOf(item))
        // Passing true keeps the stored skin, avatar and signature choices, so they can be
        // restored for this gift; they are kept only when they were stored for this gift.
        refreshSelection(item.id == giftId)

        // Has to follow refreshSelection, because a false argument there sets selectedGiftId to 0.
        DiyGiftSelectionState.selectedGiftId = item.id
    }

    /**
     * The cast throws ClassCastException for any other GiftCategory type. Stored choices are
     * always cleared here, even when the same gift is picked again.
     */
    override fun selectGift(gift: GiftCategory<*>) {
        gift as GiftListItem
        selectedGift.setLiveValue(gift)
        refreshSelection(false)
        DiyGiftSelectionState.selectedGiftId = gift.id
    }

    /**
     * Compares by equals, as do the skin and avatar checks below.
     */
    override fun isGiftSelected(gift: GiftCategory<*>): Boolean {
        return selectedGift.value == gift
    }

    override fun selectSkin(skin: SkinListItem) {
        selectedSkin.setLiveValue(skin)
        DiyGiftSelectionState.selectedSkinId = skin.id
    }

    override fun isSkinSelected(skin: SkinListItem): Boolean {
        return selectedSkin.value == skin
    }

    /**
     * Any avatar other than DiyAvatarTypeA is recorded as the DIY avatar, which initAvatarList
     * later uses to restore the choice.
     */
    override fun selectAvatar(avatar: DiyAvatarItem) {
        selectedAvatar.setLiveValue(avatar)
        DiyGiftSelectionState.useDiyAvatar = avatar !is DiyAvatarTypeA
    }

    override fun isAvatarSelected(avatar: DiyAvatarItem): Boolean {
        return selectedAvatar.value == avatar
    }

    /**
     * Returns 0 when nothing is selected.
     */
    fun getSelectedGiftId() = selectedGift.value?.id ?: 0

    fun getSelectedGift() = selectedGift.value

    fun getSelectedSkin() = selectedSkin.value

    fun getSelectedAvatar() = selectedAvatar.value

    fun getTotalPriceValue(): Long = totalPrice.value ?: 0L

    /**
     * Passing false empties the skin and avatar lists, turns off skin and signature support and
     * zeroes all stored choices, including selectedGiftId, so callers must store the gift id
     * afterwards. Passing true keeps the stored choices, and both paths then reload every option
     * for the selected gift.
     */
    fun refreshSelection(isClearData: Boolean) {
        if (!isClearData) {
            skinListLD.setLiveValue(emptyList())
            skinEnabled.setLiveValue(false)

            avatarListLD.setLiveValue(emptyList())

            isSignatureSupported.setLiveValue(false)

            DiyGiftSelectionState.selectedGiftId = 0
            DiyGiftSelectionState.selectedSkinId = 0
            DiyGiftSelectionState.skinEnabled = false
            DiyGiftSelectionState.avatarIndex = 0
            DiyGiftSelectionState.avatarSlots = intArrayOf()
            DiyGiftSelectionState.useDiyAvatar = false
            DiyGiftSelectionState.signature1Text = ""
            DiyGiftSelectionState.signature2Text = ""
        }

        // Only launches the load, so the skin is selected later, while the skin flag, avatars and
        // signatures below are set before this method returns.
        initSkinList()
        skinEnabled.setLiveValue(DiyGiftSelectionState.skinEnabled)

        avatarIndex.setLiveValue(DiyGiftSelectionState.avatarIndex)
        initAvatarList()

        initSignatureData()
    }

    private fun initSkinList() {
        viewModelScope.launch {
            // If no gift is selected, error throws inside the coroutine, not in the caller.
            val giftId = selectedGift.value?.id ?: error("initSkinList fatal: cannot find selected gift")
            val rawList = diyMarketApi.getSkinInfoByGiftId(giftId)
            // Drops the result when the user switched gifts during the call, so a slow reply
            // cannot overwrite the newer gift's skins.
            if (selectedGift.value?.id != giftId) return@launch
            if (rawList.isEmpty()) {
                Logger.e(TAG, "getSkinInfoById: no skin")
                skinListLD.setLiveValue(emptyList())
                // With no skins, the default skin is still selected so selectedSkin and the stored
                // skin id are reset, while the visible list stays empty.
                selectSkin(SkinCategory()) // 默认皮肤
                return@launch
            }

            val list = mutableListOf<SkinListItem>()

            // 默认皮肤始终放在第一位
            list.add(SkinCategory())

            val skinList = rawList.map {
                SkinListItem(
                    it.id,
                    it.name ?: "",
                    it.price,
                    it.icon ?: "",
                    it.extra
                )
            }
            list.addAll(skinList)
            skinListLD.setLiveValue(list)

            // Example: raw skins 11 and 12 with stored id 11 restore 11. A stored id of 99 that
            // matches nothing falls back to the last entry, 12.
            val skin = list.firstOrNull { it.id == DiyGiftSelectionState.selectedSkinId } ?: list.last()
            selectSkin(skin)
        }
    }

    private fun initAvatarList() {
        // A gift missing from the cache is treated like one without an avatar option.
        val gift = originalGiftList.firstOrNull { selectedGift.value?.id == it.id }
        if (gift == null || gift.avatarType != 1) {
            avatarListLD.setLiveValue(emptyList())
            selectAvatar(DiyAvatarTypeA())
        } else {
            val list = mutableListOf<DiyAvatarItem>()
            list.add(DiyAvatarTypeA())
            // The second entry is the DIY avatar, priced by the gift's avatarPrice, so choosing it
            // adds that amount to totalPrice.
            list.add(DiyAvatarItem(gift.avatarPrice, RennoRexUtils.getAvatarUrl()))
            avatarListLD.setLiveValue(list)
            // Restores the DIY entry only when the stored flag says it was chosen; after a reset
            // that flag is false, so the default is picked.
            if (DiyGiftSelectionState.useDiyAvatar) {
                selectAvatar(list[1])
            } else {
                selectAvatar(list[0])
            }
        }
    }

    private fun initSignatureData() {
        val readyState = SignatureStatus.Ready
        val emptyState = SignatureStatus.Empty

        // Unlike initAvatarList, a gift missing from the cache throws here.
        val gift = originalGiftList.firstOrNull { selectedGift.value?.id == it.id }
            ?: error("initSignatureData fatal: cannot find selected gift")

        // A signType of 0 only marks signatures unsupported, leaving signatureConfig and both
        // statuses as they were.
        isSignatureSupported.setLiveValue(gift.signType != 0)
        if (gift.signType != 0) {
            // isSingle is true only for signType 1. The length limits come from GiftUtils per
            // signature slot.
            signatureConfig.setLiveValue(
                SignatureConfig(
                    isSingle = gift.signType == 1,
                    price = gift.signaturePrice,
                    sig1LengthLimit = GiftUtils.getSignLimit(gift, SignIndex.Sig1),
                    sig2LengthLimit = GiftUtils.getSignLimit(gift, SignIndex.Sig2)
                )
            )
            // Status follows the stored text, so texts kept by refreshSelection(true) come back as
            // Ready, and after a reset both slots are Empty.
            setSignatureStatus(
                SignIndex.Sig1, if (DiyGiftSelectionState.signature1Text.isNotEmpty()) {
                    readyState
                } else {
                    emptyState
                }
            )
            setSignatureStatus(
                SignIndex.Sig2, if (DiyGiftSelectionState.signature2Text.isNotEmpty()) {
                    readyState
                } else {
                    emptyState
                }
            )
        }
    }

    /**
     * 获取对应角标类型的流
     */
    fun getSignatureStatusData(index: SignIndex) = when (index) {
        is SignIndex.Sig1 -> signature1Status
        is SignIndex.Sig2 -> signature2Status
    }

    /**
     * 获取某一角标的状态
     */
    fun isSignatureConfirmed(sigIndex: SignIndex) = getSignatureStatusData(sigIndex).value == SignatureStatus.Ready

    /**
     * 设置签名状态
     */
    fun setSignatureStatus(sigIndex: SignIndex, newStatus: SignatureStatus) {
        // Chooses signature1Status or signature2Status by slot, the same streams canApplySignature
        // listens to.
        val statusData = getSignatureStatusData(sigIndex)
        statusData.setValueSafely(newStatus)
    }

    /**
     * 保存角标内容，以备下次再现
     * @param text 签名内容
     */
    fun saveSignatureText(index: SignIndex, text: String) {
        // Writes only the shared state; neither the status nor canApplySignature changes until
        // setSignatureStatus is called.
        when (index) {
            is SignIndex.Sig1 -> DiyGiftSelectionState.signature1Text = text
            is SignIndex.Sig2 -> DiyGiftSelectionState.signature2Text = text
        }
    }

    /**
     * 构建发送消息需要的角标参数
     * @param index 第几个签名
     * @param content 签名内容
     */
    fun buildSignatureParam(index: SignIndex, content: String): GiftSign? {
        // Returns null when the selected gift is not cached or that slot has no template.
        val gift = originalGiftList.firstOrNull { selectedGift.value?.id == it.id } ?: return null
        val charID = when (index) {
            is SignIndex.Sig1 -> gift.sig1Template
            is SignIndex.Sig2 -> gift.sig2Template
        } ?: return null
        return GiftUtils.buildSign(content, charID)
    }

    // 过审核接口
    fun applyDiySignature(index: SignIndex, content: String) {
        // Sends the text for a server check, then either publishes a failure toast or saves it and
        // marks the slot ready.
        viewModelScope.launch {
            val result = diyMarketApi.checkSignatureSensitive(content)
            // Any code other than 200 publishes a toast and stores nothing.
            if (result.code != 200) {
                publishToast(toastMessage, R.string.po)
                return@launch
            }
            // A rejected text publishes a different toast and also stores nothing.
            if (result.isRejected) { // 签名违规
                publishToast(toastMessage, R.string.y9)
                return@launch
            }
            // Saving before setSignatureStatus lets canApplySignature, triggered by the status
            // change, see the new text and add the signature price.
            saveSignatureText(index, content)
            publishToast(toastMessage, R.string.y8)
            setSignatureStatus(index, SignatureStatus.Ready)
        }
    }

    /** Set when the user picks a colour; published false when the colour is reset. */
    val colorModified: PublishData<Boolean> = MutablePublishData()

    /** The avatar picture the selected avatar choice puts on the gift, or null for none. */
    fun getAvatarInfo(): AvatarInfo? {
        // Returns null for no selection, the default avatar or an empty image URL.
        val avatar = getSelectedAvatar()
        val url = avatar?.imageUrl
        if (avatar == null || avatar is DiyAvatarTypeA || url.isNullOrEmpty()) return null
        val gift = originalGiftList.firstOrNull { selectedGift.value?.id == it.id }
        // Uses avatarType 0 when the selected gift is not in the cached list.
        return GiftUtils.buildAvatarInfo(url, gift?.avatarType ?: 0)
    }

    /** After a purchase: drops the customisation of the selected gift (skin, colour, avatar, signatures). */
    fun clearDiyCustomizeInfo() {
        // The id is read first because refreshSelection(false) zeroes the stored gift id, and it
        // is written back right after.
        val giftId = getSelectedGiftId()
        refreshSelection(false)
        DiyGiftSelectionState.selectedGiftId = giftId
        // Also clears the stored colour and publishes false on colorModified so listeners drop the
        // custom colour.
        DiyGiftSelectionState.colorRgb = intArrayOf()
        colorModified.publish(false)
    }

    /**
     * Pricing and length limits for signatures on the selected gift, rebuilt by initSignatureData
     * for gifts with a non-zero signType.
     */
    data class SignatureConfig(
        val isSingle: Boolean,
        val price: Long,
        val sig1LengthLimit: Int,
        val sig2LengthLimit: Int
    )

    companion object {
        private const val TAG = "DiyGiftMarketViewModel"
    }
}
