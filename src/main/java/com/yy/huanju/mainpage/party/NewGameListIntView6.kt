/*
 * Callback that makes filter tab 2 visible. With no match info it shows a fallback string as
 * secondary text; otherwise it shows the match's name as primary text.
 */
package com.yy.huanju.mainpage.party

import app.gametab.view.StatusTextController
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment
import com.yy.huanju.dorvotor.config.data.GameMatchInfo
import dora.voice.changer.R

class NewGameListIntView6(private val list: MainPagePartyRoomFragment.NewGameList,
                          private val fragment: MainPagePartyRoomFragment) : (GameMatchInfo?) -> Unit {
    override fun invoke(it : GameMatchInfo?) {
        val statusTextController = list.tagFilterHelper?.findById(2) as? StatusTextController
        statusTextController?.setVisible(true)
        if (it == null) {
            statusTextController?.onSecondaryText(fragment.getString(R.string.a_6))
        } else {
            // A null mName is shown as empty primary text, without falling back to the secondary
            // string.
            statusTextController?.onPrimaryText(it.mName ?: "")
        }
    }
}
