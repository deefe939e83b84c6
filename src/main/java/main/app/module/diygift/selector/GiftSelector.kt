package main.app.module.diygift.selector

import main.app.module.diygift.data.GiftCategory

/** Picks a gift of a DIY gift list; the list's binder asks it which tile shows as selected. */
interface GiftSelector {
    fun selectGift(gift: GiftCategory<*>)

    fun isGiftSelected(gift: GiftCategory<*>): Boolean
}
