/*
 * Pending task for the game tab page helper; it only holds the given fragment and declares no
 * methods of its own.
 */
package app.gametab.view;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import app.media.transfer.GameTabPageHelper;

public final class FragmentCallback implements GameTabPageHelper.PendingTask {
    public final MainPageGameFragment fragment;

    public FragmentCallback(MainPageGameFragment mainPageGameFragment) {
        fragment = mainPageGameFragment;
    }
}
