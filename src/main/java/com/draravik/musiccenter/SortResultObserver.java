package com.draravik.musiccenter;

import androidx.lifecycle.Observer;

import com.yy.huanju.musiccenter.MyMusicFragment;

import java.util.List;

/** Hands the order the server accepted (MusicSortViewModel.musicIds) to the my-music page. */
public class SortResultObserver implements Observer<List<Long>> {
    private final MusicCenterActivity mActivity;

    public SortResultObserver(MusicCenterActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onChanged(List<Long> musicIds) {
        MyMusicFragment myMusicFragment = mActivity.getMyMusicFragment();
        if (myMusicFragment != null && musicIds != null) {
            myMusicFragment.onMusicSortUpdate(musicIds);
        }
    }
}
