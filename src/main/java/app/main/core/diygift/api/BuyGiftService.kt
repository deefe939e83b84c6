package app.main.core.diygift.api

import app.main.core.diygift.proto.GiftInfo
import app.main.core.diygift.proto.SkinInfo
import app.core.protocol.gift.store.GiftInfo as BuyGiftInfo

/**
 * The 3D DIY gift service: the market's gifts and their skins (cached once fetched), a signature
 * check, and buying a customised gift.
 */
interface BuyGiftService {
    /** Refreshes the gift list in the background and downloads each gift's animation. */
    fun pullAllDiyGiftListAsync()

    suspend fun pullAllDiyGiftListSync(): List<GiftInfo>

    fun getCachedGiftList(): List<GiftInfo>

    suspend fun getSkinInfoByGiftId(giftId: Int): List<SkinInfo>

    /** Drops the caches and the current gift state. */
    fun reset()

    suspend fun buyDiyGift(giftInfo: BuyGiftInfo): BuyResult

    suspend fun checkSignatureSensitive(signature: String): SignatureCheckResult
}
