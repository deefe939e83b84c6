package app.main.core.diygift

/**
 * The 3D DIY gift state the app keeps for the current user (the gift in use, its skins, whether
 * it or its flash effect expired, its background and extra info); the gift service resets it.
 */
object DiyGiftState {
    var guid = 0L
    var giftId = 0
    var isExpired = false
    var subGiftType = 0
    var skinIds = IntArray(0)
    var isFlashExpired = false
    var backgroundUrl = ""
    var extraInfo = ""
}
