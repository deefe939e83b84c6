package com.yy.huanju.mainpage.party

class NewGameListIntView4(val list: MainPagePartyRoomFragment.NewGameList) : (Boolean) -> Unit {
    override fun invoke(it : Boolean) {
        // Mirrors the flag onto the tab holder at index 3.
        list.tagFilterHelper?.holderAt(3)?.setActive(it)
    }
}
