package main.app.module.diygift.option.avatar

/** The default choice: no avatar on the gift, free. */
class DiyAvatarTypeA : DiyAvatarItem(0L, null)
