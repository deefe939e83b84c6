/*
 * Receives the first page (page 0, 50 items) of music requested by
 * MyMusicLabelManager.fetchMusicListByLabel for a set of label ids. On success it converts the
 * server records, queues them for saving to the local database and appends them to the
 * MatrixCursor cached under the sorted ids. It then tells the manager's Music4LabelListener on the
 * main thread, with isFullLoad true. The page counter in loadMoreCounts, keyed by the comma-joined
 * sorted ids, decides whether more pages remain; if they do, it bumps the counter and requests the
 * next page with a MyMusicLabelManager$12 callback. Failures and timeouts go to
 * dispatchMusic4LabelFail.
 */
package com.yy.huanju.musiccenter.manager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.music.info.MusicInfoEntity;
import app.music.download.MusicRequestSender;
import base.app.shared.proto.music.GetMusicByLabelRes;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

// Handles the first page of music fetched by label.
public class MyMusicLabelManager$11 extends RequestUICallback<GetMusicByLabelRes> {

    /**
     * sortedLabelIds forms the loadMoreCounts and cache key. labelIds keeps the caller's order and
     * is used for the next request and for listener calls.
     */
    public MyMusicLabelManager$11(MyMusicLabelManager manager, List sortedLabelIds, List labelIds) {
        this.manager = manager;
        this.sortedLabelIds = sortedLabelIds;
        this.labelIds = labelIds;
    }

    public final MyMusicLabelManager manager;
    public final List sortedLabelIds;
    public final List labelIds;

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "fetchMusicListByLabel timeout");
        // -1 marks a timeout.
        MyMusicLabelManager.dispatchMusic4LabelFail(manager, labelIds, -1);
    }

    @Override
    public void onUIResponse(GetMusicByLabelRes fetchRes) {
        if (fetchRes != null && fetchRes.resCode == 200) {
            // Gives an empty list when the server sent no music; records that
            // MusicInfoEntity.fromSource cannot convert are dropped.
            List<MusicInfoEntity> musicList = MyMusicLabelManager.convertMusicInfos(fetchRes.musics, fetchRes.extras);
            // local cache
            MyMusicLabelManager.postMusicList(manager, musicList);
            for (MusicInfoEntity musicInfo: musicList) {
                // The entries are marked local before fillCursor writes them, so the cursor rows
                // carry isLocal 1.
                musicInfo.isLocal = 1;
            }
            // fill cursor
            MyMusicLabelManager.fillCursor(manager, sortedLabelIds, musicList);
            final List<MusicInfoEntity> musicList2 = musicList;
            // fetchMusicListByLabel set this counter to 0, so it holds the index of the page just
            // received.
            Short loadMoreCount = manager.loadMoreCounts.get(TextUtils.join(",", sortedLabelIds));
            // Loading is done when the total is 0, the page is empty, no counter exists, or the
            // pages so far cover the total. With counter 0 and total 50, (0+1)*50 >= 50, so
            // loading ends; with total 120 it goes on to page 1.
            final boolean isLoadOver = fetchRes.total == 0 || AppUtils2.isEmpty(
                    musicList2) || loadMoreCount == null
                    || (loadMoreCount + 1) * 50 >= fetchRes.total;
            // callback
            final MyMusicLabelManager.Music4LabelListenerProxy callback = manager.music4LabelListener;
            if (callback != null) {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetMusic4LabelSuccess(labelIds, musicList2,
                                true, isLoadOver);
                    }
                });
            }
            // update load-more count
            if (isLoadOver) {
                // Removing the key leaves no counter, so any later response for this label set
                // reports the load as over.
                manager.loadMoreCounts.remove(TextUtils.join(",", sortedLabelIds));
            } else {
                // The next page index is the counter plus one. It is stored before the request so
                // that $12 reads the page it asked for.
                Short loadMoreCount2 = (short) (loadMoreCount + 1);
                manager.loadMoreCounts.put(TextUtils.join(",", sortedLabelIds), loadMoreCount2);
                // fetch load-more music list
                List<Integer> sortedLabelIdList = new ArrayList<Integer>(labelIds);
                // This sorted copy goes to $12 for fillCursor. getCachedCursor joins ids as given,
                // so they must be sorted to match the key written by fetchMusicListByLabel.
                Collections.sort(sortedLabelIdList);
                MusicRequestSender.requestMusicByLabels(loadMoreCount2, 50, labelIds,
                        new MyMusicLabelManager$12(manager, sortedLabelIds,
                                sortedLabelIdList, labelIds));
            }
        } else {
            // -3 is reported when the response is null.
            int resCode = fetchRes == null ? -3 : fetchRes.resCode;
            MyMusicLabelManager.dispatchMusic4LabelFail(manager, labelIds, resCode);
        }
    }
}
