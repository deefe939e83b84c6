/*
 * Callback that ignores its argument and calls clearPanels on the given game list.
 */
package com.yy.huanju.mainpage.party

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment

class NewGameListIntView3(val list: MainPagePartyRoomFragment.NewGameList) : (Any) -> Unit {
    override fun invoke(p1 : Any) {
        list.clearPanels()
    }
}
