package client.app.core.diygift.model

import app.core.protocol.gift.store.GiftInfo
import main.app.module.diygift.data.GiftCategory

/** A gift of the store house: a bought gift ready to send, or a DIY record to buy again. */
abstract class GiftItem(name: String, val giftId: Int, imageUrl: String, val giftInfo: GiftInfo) :
    GiftCategory<GiftInfo>(name, imageUrl, giftInfo) {
    val customGiftId: Long
        get() = giftInfo.customGiftId
}

/** A gift in the user's store house, sent from there to a room's mic users. */
open class StoreGiftItem(name: String, giftId: Int, imageUrl: String, giftInfo: GiftInfo) :
    GiftItem(name, giftId, imageUrl, giftInfo)

/** A gift the user customised before; buying it again makes the same gift. */
open class DiyRecordGiftItem(name: String, giftId: Int, imageUrl: String, giftInfo: GiftInfo) :
    GiftItem(name, giftId, imageUrl, giftInfo)

/** Stands for "no gift" in a list's selection: valid while the list is still loading, invalid once it came back empty. */
interface GiftPlaceholder {
    fun isValid(): Boolean
}

class EmptyStoreGiftItem(private val valid: Boolean) : StoreGiftItem("", 0, "", GiftInfo()), GiftPlaceholder {
    override fun isValid(): Boolean = valid
}

class EmptyDiyRecordItem(private val valid: Boolean) : DiyRecordGiftItem("", 0, "", GiftInfo()), GiftPlaceholder {
    override fun isValid(): Boolean = valid
}
