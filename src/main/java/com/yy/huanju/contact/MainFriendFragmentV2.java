package com.yy.huanju.contact;

import androidx.fragment.app.Fragment;

import com.yy.huanju.commonView.BaseFragment;

/**
 * Parent of the friend relation pages. Switching between all friends and friends in rooms is
 * passed on to every child page that listens for the show mode.
 */
public class MainFriendFragmentV2 extends BaseFragment {
    public static final int MODE_ALL = 0;
    public static final int MODE_IN_ROOM = 1;

    public interface ShowModeListener {
        void onSwitchMode(int mode);
    }

    public void switchToAllMode() {
        switchMode(MODE_ALL);
    }

    public void switchToInRoomMode() {
        switchMode(MODE_IN_ROOM);
    }

    private void switchMode(int mode) {
        if (!isAdded()) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ShowModeListener) {
                ((ShowModeListener) fragment).onSwitchMode(mode);
            }
        }
    }
}
