package main.app.module.diygift.option.skin

/** Picks a skin of the DIY market; the binders ask it which one shows as selected. */
interface SkinSelector {
    fun selectSkin(skin: SkinListItem)

    fun isSkinSelected(skin: SkinListItem): Boolean
}
