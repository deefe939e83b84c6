/*
 * Handles each further page of music by label, chained from MyMusicLabelManager$11 and then from
 * itself until no more data is reported. It reads the current page index from loadMoreCounts,
 * caches and appends the page as the first page is, and calls the listener with isFullLoad false.
 * It then either clears the counter or stores the next index and sends another request with a new
 * instance of itself. Timeouts and failed responses are reported through dispatchMusic4LabelFail.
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

// Handles a further page of music fetched by label.
public class MyMusicLabelManager$12 extends RequestUICallback<GetMusicByLabelRes> {

    /**
     * sortedLabelIds and sortedIds hold the same ids in sorted order; the first forms the counter
     * key and the second is handed to fillCursor.
     */
    public MyMusicLabelManager$12(MyMusicLabelManager manager, List sortedLabelIds, List sortedIds, List labelIds) {
        this.manager = manager;
        this.sortedLabelIds = sortedLabelIds;
        this.sortedIds = sortedIds;
        this.labelIds = labelIds;
    }

    public final MyMusicLabelManager manager;
    public final List sortedLabelIds;
    public final List sortedIds;

    public final List labelIds;

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "loadMore onUITimeout");
        // -1 marks a timeout; the counter is left as it is.
        MyMusicLabelManager.dispatchMusic4LabelFail(manager, labelIds, -1);
    }

    @Override
    public void onUIResponse(GetMusicByLabelRes fetchRes) {
        Logger.info(MyMusicLabelManager.TAG, "loadMore:" + fetchRes);
        if (fetchRes != null && fetchRes.resCode == 200) {
            // The counter holds the index of the page this response answers, for example 1 for the
            // first load-more.
            Short mCurrPage = manager.loadMoreCounts.get(TextUtils.join(",", sortedLabelIds));
            List<MusicInfoEntity> musicList = MyMusicLabelManager.convertMusicInfos(fetchRes.musics, fetchRes.extras);
            // local cache
            /**
             * 新增的歌曲信息、标签信息
             */
            MyMusicLabelManager.postMusicList(manager, musicList);
            // fill cursor
            MyMusicLabelManager.fillCursor(manager, sortedIds, musicList);
            final List<MusicInfoEntity> musicList2 = musicList;
            // Same end rule as the first page: with counter 2 and total 130, (2+1)*50 = 150 >=
            // 130, so paging stops.
            final boolean noMoreData = fetchRes.total == 0 || AppUtils2.isEmpty(musicList)
                    || mCurrPage == null || (mCurrPage + 1) * 50 >= fetchRes.total;
            // callback
            final MyMusicLabelManager.Music4LabelListenerProxy callback = manager.music4LabelListener;
            if (callback != null) {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // false marks this as a load-more page, whereas $11 passes true for the
                        // first page.
                        callback.onGetMusic4LabelSuccess(labelIds, musicList2,
                                false, noMoreData);
                    }
                });
            }
            // update load-more count
            if (noMoreData) {
                manager.loadMoreCounts.remove(TextUtils.join(",", sortedLabelIds));
            } else {
                // Stored before the request, so the next response reads the index it was sent for.
                Short loadMoreCount2 = (short) (mCurrPage + 1);
                manager.loadMoreCounts.put(TextUtils.join(",", sortedLabelIds), loadMoreCount2);
                // fetch load-more music list
                List<Integer> sortedLabelIdList = new ArrayList<Integer>(labelIds);
                Collections.sort(sortedLabelIdList);
                // Each page creates a fresh callback that carries the same keys, so the chain
                // continues until noMoreData, a failure or a timeout.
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
