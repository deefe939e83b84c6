package app.core.ui.diygift

/** A gift to show in the cocos view: its id and the local path of its downloaded resource. */
open class GiftDisplay(val giftId: Int) {
    var resPath: String? = null

    /** A placeholder stands for no real gift, so no attrs are applied to it. */
    open fun isPlaceholder(): Boolean = false
}

/** Placeholder display: isReload asks for a reload (load failed), otherwise the slot is empty. */
class ReloadState(val isReload: Boolean) : GiftDisplay(0) {
    override fun isPlaceholder(): Boolean = true
}
