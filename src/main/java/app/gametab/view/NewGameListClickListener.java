package app.gametab.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

/**
 * Tapping outside closes the filter panels: hide the overlay first, then drop the panels.
 */
public final class NewGameListClickListener implements View.OnClickListener {
    public final MainPageGameFragment.NewGameList list;

    public NewGameListClickListener(MainPageGameFragment.NewGameList newGameList) {
        list = newGameList;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        MainPageGameFragment.NewGameList newGameList = list;
        Intrinsics.checkNotNullParameter(newGameList, "this$0");
        view2 = newGameList.outsideFilterPanel;
        if (view2 != null) {
            // 8 is View.GONE, so the overlay also stops taking layout space.
            view2.setVisibility(8);
        }
        newGameList.clearPanels();
    }
}
