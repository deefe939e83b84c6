/*
 * Callback that shows or hides filter tab 3 according to the Boolean it receives; it does nothing
 * if there is no tag filter helper.
 */
package com.yy.huanju.mainpage.party

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment

class NewGameListIntView4(val list: MainPagePartyRoomFragment.NewGameList) : (Boolean) -> Unit {
    override fun invoke(it : Boolean) {
        list.tagFilterHelper?.findById(3)?.setVisible(it)
    }
}
