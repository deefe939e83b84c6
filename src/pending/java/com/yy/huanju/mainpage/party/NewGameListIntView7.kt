package com.yy.huanju.mainpage.party

import app.gametab.list.TagText
import app.ui.tag.SelectableTabHolder

class NewGameListIntView7(
    private val list: MainPagePartyRoomFragment.NewGameList,
    private val fragment: MainPagePartyRoomFragment
) : (TagText) -> Unit {
    override fun invoke(opTx : TagText) {
        val reddot = list.tagFilterHelper?.holderAt(3) as? SelectableTabHolder
        fragment.TAG
        // Default tags use the default-text style instead of plain text.
        if (opTx.def) {
            reddot?.showDefaultText(opTx.text)
        } else {
            reddot?.setText(opTx.text)
        }
    }
}
