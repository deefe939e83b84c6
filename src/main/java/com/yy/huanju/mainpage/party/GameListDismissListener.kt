/*
 * When a game list panel is dismissed, removes the panel's container from the fragment's root view
 * if that root is a FrameLayout. It then deselects the filter tab with the given index if that tab
 * is selected, and disposes the optional subscription.
 */
package com.yy.huanju.mainpage.party

import android.widget.FrameLayout
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment as MainPagePartyRoomFragment
import app.gametab.view.DismissListener
import app.lifecycle.dispose.Disposable

class GameListDismissListener(
    private val fragment: MainPagePartyRoomFragment,
    private val holder: MainPagePartyRoomFragment.NewGameList.PanelHolder,
    private val list:MainPagePartyRoomFragment.NewGameList,
    private val index : Int,
    private val disposable: Disposable?,
) : DismissListener {
    override fun onDismiss(){
        (fragment.view as? FrameLayout)?.removeView(holder.container)
        list.tagFilterHelper?.findById(index)?.takeIf { it.isSelected }?.deselect()
        disposable?.dispose()
    }
}
