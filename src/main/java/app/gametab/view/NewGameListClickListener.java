/*
 * Click handler that hides the list's outside filter panel, if there is one, and then clears all
 * of the list's panels.
 */
package app.gametab.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

public final class NewGameListClickListener implements View.OnClickListener {
    public final MainPageGameFragment.NewGameList list;

    public NewGameListClickListener(MainPageGameFragment.NewGameList newGameList) {
        list = newGameList;
    }

    @Override
    public final void onClick(View view) {
        View filterPanel;
        MainPageGameFragment.NewGameList newGameList = list;
        Intrinsics.checkNotNullParameter(newGameList, "this$0");
        filterPanel = newGameList.outsideFilterPanel;
        // A null filter panel is skipped, but clearPanels still runs after it.
        if (filterPanel != null) {
            filterPanel.setVisibility(View.GONE);
        }
        newGameList.clearPanels();
    }
}
