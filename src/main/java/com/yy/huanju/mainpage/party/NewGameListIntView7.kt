/*
 * Callback that updates the text of filter tab 3: a TagText flagged def is shown as secondary
 * text, and any other TagText as primary text.
 */
package com.yy.huanju.mainpage.party

import app.gametab.list.TagText
import app.ui.tag.SelectableTabHolder
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment

class NewGameListIntView7(
    private val list: MainPagePartyRoomFragment.NewGameList,
    private val fragment: MainPagePartyRoomFragment
) : (TagText) -> Unit {
    override fun invoke(opTx : TagText) {
        // Nothing happens if the helper is missing or if tab 3 is not a SelectableTabHolder.
        val reddot = list.tagFilterHelper?.findById(3) as? SelectableTabHolder
        if (opTx.def) {
            reddot?.onSecondaryText(opTx.text)
        } else {
            reddot?.onPrimaryText(opTx.text)
        }
    }
}
