/*
 * Click handler that closes the new game list's filter panel. It hides the outside overlay view if
 * one is present, then clears the panels whether or not the overlay existed.
 */
package app.mainpage.gamefilter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;

public final class NewGameListCloseListener implements View.OnClickListener {
    public final MainPagePartyRoomFragment.NewGameList gameList;

    public NewGameListCloseListener(MainPagePartyRoomFragment.NewGameList newGameList) {
        this.gameList = newGameList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainPagePartyRoomFragment.NewGameList newGameList = this.gameList;
        Intrinsics.checkNotNullParameter(newGameList, "this$0");
        View view2 = newGameList.filterPanelOutside;
        if (view2 != null) {
            // 8 is View.GONE, so the overlay stops taking layout space as well as being hidden.
            view2.setVisibility(8);
        }
        newGameList.clearPanels();
    }
}
