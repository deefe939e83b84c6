/*
 * Callback that makes filter tab 1 visible and sets its text from a status code: 0 sets secondary
 * text, while 1 and 2 set different primary texts.
 */
package com.yy.huanju.mainpage.party

import app.gametab.view.StatusTextController
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment
import dora.voice.changer.R

class NewGameListIntView5(val list: MainPagePartyRoomFragment.NewGameList,
                          private val fragment: MainPagePartyRoomFragment) : (Int) -> Unit {
    override fun invoke(it : Int) {
        val statusTextController = list.tagFilterHelper?.findById(1) as? StatusTextController
        statusTextController?.setVisible(true)
        // Any code outside 0..2 throws IllegalStateException, after the tab has already been made
        // visible.
        when(it){
            0-> {
                statusTextController?.onSecondaryText(fragment.getString(R.string.a_0))
            }
            1->statusTextController?.onPrimaryText(fragment.getString(R.string.bs6))
            2->statusTextController?.onPrimaryText(fragment.getString(R.string.bs7))
            else ->  throw IllegalStateException("Unexpected value: $it")
        }
    }
}
