package com.draravik.musiccenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.music.info.MusicInfoEntity;
import app.music.sort.MusicSortViewModel;
import app.music.sort.drag.MusicDragCallback;
import hello.server.Music$UpdateUserMusicOrderReq;

/**
 * The drag callback of MusicCenterActivity's inline sort panel: moves items like MusicDragCallback
 * does for MyMusicSortFragment, and on release queues the moved song's new place in the
 * activity's MusicSortViewModel, which sends the queued orders when the panel's Done is pressed.
 */
public class SortItemTouchCallback extends MusicDragCallback {
    private final List<MusicInfoEntity> mMusics;
    private final MusicSortViewModel mSortViewModel;

    public SortItemTouchCallback(List<MusicInfoEntity> musics, boolean longPressDragEnabled, MusicSortViewModel sortViewModel) {
        super(musics, longPressDragEnabled);
        mMusics = musics;
        mSortViewModel = sortViewModel;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(viewHolder.itemView);
        int start = getStartPosition();
        int end = getEndPosition();
        // Only a drag that ended elsewhere than it started, of a song flagged isLocal, queues an
        // order: the song between its nearest neighbours with the same flag.
        if (start != -1 && end != -1 && start != end && mMusics.get(end).isLocal != 0) {
            long preMusicId = 0L;
            for (int j = end - 1; j >= 0; j--) {
                if (mMusics.get(j).isLocal == 1) {
                    preMusicId = mMusics.get(j).musicId;
                    break;
                }
            }
            long nextMusicId = 0L;
            for (int j = end + 1; j < mMusics.size(); j++) {
                if (mMusics.get(j).isLocal == 1) {
                    nextMusicId = mMusics.get(j).musicId;
                    break;
                }
            }
            mSortViewModel.getPendingOrders().add(Music$UpdateUserMusicOrderReq.MusicOrder.newBuilder()
                    .setMusicId(mMusics.get(end).musicId)
                    .setPreMusicId(preMusicId)
                    .setNextMusicId(nextMusicId)
                    .build());
        }
        setStartPosition(-1);
        setEndPosition(-1);
    }
}
