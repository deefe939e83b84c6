package com.yy.huanju.diy3dgift.market

/**
 * What the user last picked in the DIY gift market (gift, skin, avatar slots, signatures, colour), kept
 * in memory while the process lives so reopening the market restores it.
 */
object DiyGiftSelectionState {
    var selectedGiftId: Int = 0
    var selectedSkinId: Int = 0
    var skinEnabled: Boolean = false
    var avatarIndex: Int = 0
    var avatarSlots: IntArray = intArrayOf()
    var useDiyAvatar: Boolean = false
    var signature1Text: String = ""
    var signature2Text: String = ""
    var colorRgb: IntArray = intArrayOf()
}
