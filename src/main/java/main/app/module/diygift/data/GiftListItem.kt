package main.app.module.diygift.data

import app.main.core.diygift.proto.GiftInfo

/** A gift of the DIY market: its id, name, price in diamonds, icon and the gift's full info. */
class GiftListItem(val id: Int, name: String, val price: Long, icon: String, val displayInfo: GiftInfo) :
    GiftCategory<GiftInfo>(name, icon, displayInfo)
