package com.draravik.musiccenter;

import androidx.lifecycle.Observer;

/** Shows the activity's progress while MusicSortViewModel sends a new order (sortingState). */
public class SortStateObserver implements Observer<Boolean> {
    private final MusicCenterActivity mActivity;

    public SortStateObserver(MusicCenterActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onChanged(Boolean sorting) {
        if (Boolean.TRUE.equals(sorting)) {
            mActivity.showProgress();
        } else {
            mActivity.hideProgress();
        }
    }
}
