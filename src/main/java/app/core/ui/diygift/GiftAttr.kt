package app.core.ui.diygift

import lib.core.main.gift.SkinInfo
import main.app.module.diygift.sign.GiftSign

/**
 * The customisation shown on the 3D DIY gift [id]: its signatures, skin, colour and avatar picture.
 * reqAnim and report tell whether a change asks for the animation again and is reported (a user's
 * edit does both; a store gift's stored customisation neither).
 */
class GiftAttr(val id: Int, val reqAnim: Boolean = false, val report: Boolean = false) {
    var sign1: GiftSign? = null
    var sign2: GiftSign? = null
    var skin: SkinInfo? = null
    var colorRgb: IntArray? = null
    var avatarPath: String? = null
}
