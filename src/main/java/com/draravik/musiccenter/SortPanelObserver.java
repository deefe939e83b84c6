package com.draravik.musiccenter;

import androidx.lifecycle.Observer;

/** Opens or closes MusicCenterActivity's sort panel as MusicSortViewModel.sortPanelVisible changes. */
public class SortPanelObserver implements Observer<Boolean> {
    private final MusicCenterActivity mActivity;

    public SortPanelObserver(MusicCenterActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onChanged(Boolean visible) {
        if (Boolean.TRUE.equals(visible)) {
            mActivity.showSortMyMusicPanel();
        } else {
            mActivity.hideSortMyMusicPanel();
        }
    }
}
