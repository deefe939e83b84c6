package app.main.core.diygift.api

import app.core.protocol.gift.store.GiftInfo

/** The outcome of buying a 3D DIY gift: the server's code (null without an answer; 200 is success) and the bought gift. */
data class BuyResult(val code: Int?, val giftInfo: GiftInfo?)
