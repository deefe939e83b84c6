package main.app.module.diygift.option.avatar

/** Picks an avatar choice of the DIY market; the binders ask it which one shows as selected. */
interface AvatarSelector {
    fun selectAvatar(avatar: DiyAvatarItem)

    fun isAvatarSelected(avatar: DiyAvatarItem): Boolean
}
