package main.app.module.diygift.option.avatar

/** An avatar choice of the DIY market: its price in diamonds and the picture put on the gift. */
open class DiyAvatarItem(val price: Long, val imageUrl: String?)
