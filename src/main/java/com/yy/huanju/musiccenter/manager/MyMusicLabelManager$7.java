/*
 * Receives the answer to the request from MyMusicLabelManager.setLabelsToMusic, which replaces the
 * labels of one music. On code 200 it adjusts the stored per-label counts by comparing the old and
 * new lists. It then posts MyMusicLabelManager$7$a to write the new labels to the database,
 * removes the callback registered under the music id and runs MyMusicLabelManager$7$b with it on
 * the main thread. Other codes and timeouts go to dispatchSetLabelFail, with -3 for a null
 * response and -1 for a timeout.
 */
package com.yy.huanju.musiccenter.manager;

import java.util.List;

import app.pref.Preferences;
import q.y.c.music.MusicLabelListRes;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

// Handles the response of setting labels to a music.
public class MyMusicLabelManager$7 extends RequestUICallback<MusicLabelListRes> {
    public MyMusicLabelManager$7(MyMusicLabelManager manager, List oldLabelIdList, List labelIdList,
            long musicId) {
        this.manager = manager;
        this.oldLabelIdList = oldLabelIdList;
        this.labelIdList = labelIdList;
        this.musicId = musicId;
    }

    public final MyMusicLabelManager manager;

    public final List oldLabelIdList;

    public final List labelIdList;

    public final long musicId;

    @Override
    public void onUIResponse(MusicLabelListRes res) {
        if (res != null && res.resCode == 200) {
            // 1. local settings: update label counts based on old labels
            if (AppUtils2.isEmpty(oldLabelIdList)) {
                // With no previous labels, each label in the new list gains one music.
                for (Integer labelId : (List<Integer>) labelIdList) {
                    Preferences.UserPrefHolder.musicLabelPref.updateLabelCount(labelId, true, MyMusicLabelManager.TAG);
                }
            } else {
                // add
                for (Integer labelId : (List<Integer>) labelIdList) {
                    // Only ids in the new list but not the old one gain one. For old [1,2] and new
                    // [2,3], label 3 is incremented, label 1 is decremented and label 2 is left
                    // alone.
                    if (!oldLabelIdList.contains(labelId)) {
                        Preferences.UserPrefHolder.musicLabelPref.updateLabelCount(labelId, true, MyMusicLabelManager.TAG);
                    }
                }
                // remove
                for (Integer labelId : (List<Integer>) oldLabelIdList) {
                    // Ids dropped from the old list lose one.
                    if (!labelIdList.contains(labelId)) {
                        Preferences.UserPrefHolder.musicLabelPref.updateLabelCount(labelId, false, MyMusicLabelManager.TAG);
                    }
                }
            }
            // 2. db: update labels by MyMusicListDbHelper
            solrilin.AppUtils.getDbHandler().post(new MyMusicLabelManager$7$a(this));
            // 3. dispatch success
            MyMusicLabelManager.SetLabelListener callback2 = manager.setLabelCallbacks.remove(musicId);
            // Removing by music id means a later answer for the same music finds no callback.
            if (callback2 != null) {
                AppUtils2.runOnMainThread(new MyMusicLabelManager$7$b(this, callback2));
            }
        } else {
            int resCode = res == null ? -3 : res.resCode;
            MyMusicLabelManager.dispatchSetLabelFail(manager, musicId, resCode);
        }
    }

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "SetMusicLabelRes timeout");
        MyMusicLabelManager.dispatchSetLabelFail(manager, musicId, -1);
    }
}
