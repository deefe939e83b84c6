package lib.core.main.gift

/**
 * The look a 3D gift animation is drawn with: styles, decorations, text and skin. The Cocos view
 * keeps the last set it applied, so only the parts that change are pushed again.
 */
data class GiftAttr(
    val animId: Int,
    val animated: Boolean,
    val primaryStyle: Int,
    val secondaryStyle: Int,
    val decorations: IntArray?,
    val text: String?,
    val skin: SkinInfo?,
    val preview: Boolean,
)

/** A 3D gift skin: its id and its name (or the local path of its resource). */
data class SkinInfo(val id: Int, val name: String?)
