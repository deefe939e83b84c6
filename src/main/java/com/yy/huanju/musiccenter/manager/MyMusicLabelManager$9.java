/*
 * Receives the user's label list requested by MyMusicLabelManager.pullUserLabelList. On code 200
 * it stores the request time in seconds as the last fetch time, which makes later pulls return
 * early, and stores the per-label music limit. It replaces the stored id, name and count lists
 * with the server's, clearing them when none come back. Each listener in pendingUserLabelListeners
 * is then called on the main thread, the list is cleared and a GET_LABEL_LIST event is posted.
 * Failures and timeouts go to dispatchUserLabelListFail, which also clears the pending list.
 */
package com.yy.huanju.musiccenter.manager;

import java.util.ArrayList;
import java.util.List;

import app.pref.MusicLabelPref;
import app.pref.Preferences;
import q.y.c.music.GetUserMusicLabelRes;
import q.y.c.music.MusicLabel;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

// Handles the response of fetching the user's music labels.
public class MyMusicLabelManager$9 extends RequestUICallback<GetUserMusicLabelRes> {

    /**
     * currentTime is the send time in seconds taken by pullUserLabelList, not the time the answer
     * arrived.
     */
    public MyMusicLabelManager$9(MyMusicLabelManager manager, int currentTime) {
        this.manager = manager;
        this.currentTime = currentTime;
    }

    public final MyMusicLabelManager manager;
    public final int currentTime;

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "GetUserMusicLabelRes timeout");
        MyMusicLabelManager.dispatchUserLabelListFail(manager, -1);
    }

    @Override
    public void onUIResponse(GetUserMusicLabelRes res) {
        if (res != null && res.resCode == 200) {
            MusicLabelPref pref = Preferences.UserPrefHolder.musicLabelPref;
            // A non-zero value makes pullUserLabelList skip the network until something resets it
            // to 0.
            pref.lastFetchMusicLabelTime.set(currentTime);
            pref.labelMusicLimit.set(res.limit);
            List<MusicLabel> musicLabels = res.labels;
            if (AppUtils2.isEmpty(musicLabels)) {
                pref.saveLabels(null, null, null);
            } else {
                // The three lists are filled in the same loop, so index i refers to the same label
                // in each.
                List<Integer> ids = new ArrayList();
                List<String> labels = new ArrayList();
                List<Integer> counts = new ArrayList();
                for (MusicLabel label : musicLabels) {
                    ids.add(label.labelId);
                    labels.add(label.name);
                    counts.add(label.count);
                }
                Preferences.UserPrefHolder.musicLabelPref.saveLabels(ids, labels, counts);
            }
            // Iterating the copy-on-write list works on a snapshot; a listener added during the
            // loop is not called but is still removed by the clear below.
            for (Object obj : manager.pendingUserLabelListeners) {
                final MyMusicLabelManager.UserLabelListListener listener = (MyMusicLabelManager.UserLabelListListener) obj;
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLabelListSuccess(res.labels);
                    }
                });
            }
            manager.pendingUserLabelListeners.clear();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MusicLabelOpEvent(MusicLabelOpEvent.OP_LABEL.GET_LABEL_LIST,
                    0, null));
        } else {
            int resCode = res == null ? -3 : res.resCode;
            MyMusicLabelManager.dispatchUserLabelListFail(manager, resCode);
        }
    }
}
